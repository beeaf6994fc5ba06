/*
 * TransportDetailFragment wired through AndroidAnnotations: onCreate reads the extraContent
 * argument and registers this fragment for view-change callbacks, onCreateView inflates the detail
 * layout, and onViewCreated fires onViewChanged, which binds the six view fields and calls init.
 * onDestroyView drops the root and view references, so lookups return null until a new view is
 * created. FragmentBuilder_ stores the item in the arguments bundle that onCreate later reads.
 */
package com.cydafen.mundoseat.personalarea.transport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TransportDetailFragment_
    extends TransportDetailFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final static String EXTRA_CONTENT_ARG = "extraContent";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registered in init_ goes onto this fragment's own notifier, which stays
        // active only until super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Null before onCreateView has run or after onDestroyView, so lookups made then find
        // nothing.
        if (view == null) {
            return null;
        } else {
            return ((T) view.findViewById(id));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the superclass takes precedence; the common detail layout is inflated only
        // when none is returned, unattached because the fragment manager adds it to the container
        // itself.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_common_personal_area_detail, container, false);
        }
        contentView_ = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        articleImage = null;
        articleCategory = null;
        articleTitleText = null;
        articleContent = null;
        progressBar = null;
        txtHeader = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires once the view exists, so every internalFindViewById in onViewChanged searches the
        // new layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TransportDetailFragment_.FragmentBuilder_ builder() {
        return new TransportDetailFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        articleImage = ((ImageView) hasViews.internalFindViewById(R.id.articleImage));
        articleCategory = ((TextView) hasViews.internalFindViewById(R.id.articleCategory));
        articleTitleText = ((TextView) hasViews.internalFindViewById(R.id.articleTitleText));
        articleContent = ((TextView) hasViews.internalFindViewById(R.id.articleContent));
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        txtHeader = ((TextView) hasViews.internalFindViewById(R.id.txtHeader));
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Without arguments or without the key, extraContent stays null and init shows nothing.
        if (args_!= null) {
            if (args_.containsKey(EXTRA_CONTENT_ARG)) {
                extraContent = ((Html) args_.getParcelable(EXTRA_CONTENT_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TransportDetailFragment>
    {


        @Override
        public TransportDetailFragment build() {
            TransportDetailFragment_ fragment_ = new TransportDetailFragment_();
            // Arguments stay with the fragment, so they are read again in onCreate when the system
            // recreates it.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ extraContent(Html extraContent) {
            // Stored as a Parcelable under EXTRA_CONTENT_ARG, the key injectFragmentArguments_
            // reads.
            args.putParcelable(EXTRA_CONTENT_ARG, extraContent);
            return this;
        }

    }

}
