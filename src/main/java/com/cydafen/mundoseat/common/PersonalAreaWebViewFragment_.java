/*
 * Fills in PersonalAreaWebViewFragment with its type argument and its two views. The builder
 * stores the type in the fragment's arguments, and onCreate copies it into type before the
 * parent's onCreate. onCreateView supplies fragment_personalarea_webview when the parent returns
 * no view. onViewCreated then notifies onViewChanged, which binds the WebView and progress bar and
 * calls init(), so the page loads only once the view exists. onDestroyView clears those references
 * until the next view is created.
 */
package com.cydafen.mundoseat.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cydafen.mundoseat.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonalAreaWebViewFragment_
    extends PersonalAreaWebViewFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Key shared by the builder's type method and injectFragmentArguments_.
     */
    public static final String TYPE_ARG = "type";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier is current while init_ registers this fragment; the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Without a content view every lookup is null, so onViewChanged would hand init a null
        // webView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is only a fallback for when the parent's onCreateView returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_personalarea_webview, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Cleared with the view; onViewChanged binds fresh ones when a new view is created.
        webView = null;
        progressBar = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment, the listener registered in init_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Typical use: builder().type(AppData.PERSONAL_AREA_SEAT_CARD).build().
     */
    public static PersonalAreaWebViewFragment_.FragmentBuilder_ builder() {
        return new PersonalAreaWebViewFragment_.FragmentBuilder_();
    }

    @Override
    public<T> T getBean(Class<T> clazz) {
        // Unchecked cast of the stored bean; an unknown class gives null.
        return((T) beans_.get(clazz));
    }

    @Override
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        webView = ((WebView) hasViews.internalFindViewById(R.id.webView));
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        // Runs after both views are bound, since init uses webView and progressBar directly.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(TYPE_ARG)) {
                // When the key is absent, type keeps its value, which is 0 in a new fragment, and
                // getUrl then chooses by that 0.
                type = args_.getInt(TYPE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PersonalAreaWebViewFragment_.FragmentBuilder_, PersonalAreaWebViewFragment>
    {

        @Override
        public PersonalAreaWebViewFragment build() {
            PersonalAreaWebViewFragment_ fragment_ = new PersonalAreaWebViewFragment_();
            // The builder's args bundle becomes the arguments read in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public PersonalAreaWebViewFragment_.FragmentBuilder_ type(int type) {
            args.putInt(TYPE_ARG, type);
            return this;
        }

    }

}
