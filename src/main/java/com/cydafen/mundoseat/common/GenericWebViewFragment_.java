/*
 * Subclass of GenericWebViewFragment that reads the url argument into the parent's field during
 * onCreate, keeps the view returned by the parent's onCreateView, and binds webView once that view
 * exists. onViewCreated fires the notifier, which calls onViewChanged to look up R.id.webView
 * inside the stored view. onDestroyView clears both the stored view and webView. FragmentBuilder_
 * creates instances with the url placed in their arguments bundle.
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

public final class GenericWebViewFragment_
    extends GenericWebViewFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public static final String URL_ARG = "url";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view to search, so every lookup
        // gives null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that internalFindViewById searches this fragment's own view rather than the
        // whole activity.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both references are cleared so the destroyed view hierarchy is not held while the
        // fragment instance lives on.
        contentView_ = null;
        webView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before super.onCreate, so url is already set when the parent's
        // onCreate runs.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notify comes after super.onViewCreated, so webView is not yet bound while the
        // parent's onViewCreated runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public<T> T getBean(Class<T> clazz) {
        return((T) beans_.get(clazz));
    }

    @Override
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        webView = ((WebView) hasViews.internalFindViewById(R.id.webView));
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or no url key, url keeps its current value.
        if (args_!= null) {
            if (args_.containsKey(URL_ARG)) {
                url = args_.getString(URL_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<GenericWebViewFragment_.FragmentBuilder_, GenericWebViewFragment>
    {


        @Override
        public GenericWebViewFragment build() {
            // Builds the subclass so that the argument injection and view binding above apply to
            // the new fragment.
            GenericWebViewFragment_ fragment_ = new GenericWebViewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GenericWebViewFragment_.FragmentBuilder_ url(String url) {
            // The key matches URL_ARG, which injectFragmentArguments_ reads.
            args.putString("url", url);
            return this;
        }

    }

}
