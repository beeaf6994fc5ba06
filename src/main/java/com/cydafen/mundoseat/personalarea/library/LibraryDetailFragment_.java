/*
 * Concrete LibraryDetailFragment that reads the Html item from its arguments, inflates the shared
 * detail layout, binds the article views and then calls init. onCreate registers this fragment
 * with its own notifier and injects the arguments. onCreateView inflates the layout, and
 * onViewCreated fires the notifier, which runs onViewChanged. onDestroyView clears every view
 * reference so none points at a destroyed layout. FragmentBuilder_ creates instances with the item
 * stored under EXTRA_CONTENT_ARG.
 */
package com.cydafen.mundoseat.personalarea.library;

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

public final class LibraryDetailFragment_
    extends LibraryDetailFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle key shared by the builder's extraContent and by injectFragmentArguments_.
     */
    public static final String EXTRA_CONTENT_ARG = "extraContent";

    /**
     * Root view; null before onCreateView and after onDestroyView.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping before init_ makes the listener registration land on this fragment's notifier.
        // The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists or after it is destroyed, so lookups never reach a
        // stale layout.
        if (contentView_ == null) {
            return null;
        }
        return((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence; the detail layout is inflated only when
        // super returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_common_personal_area_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling these lets the next view creation rebind fresh views. extraContent is kept, so
        // init shows the same item again.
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
        // Arguments are read in onCreate, before any view exists, so init already sees
        // extraContent.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after onCreateView has returned, so contentView_ is set and the lookups in
        // onViewChanged succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LibraryDetailFragment_.FragmentBuilder_ builder() {
        return new LibraryDetailFragment_.FragmentBuilder_();
    }

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    @Override
    public<T> T getBean(Class<T> beanClass) {
        return((T) beans_.get(beanClass));
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        articleImage = hasViews.internalFindViewById(R.id.articleImage);
        articleCategory = hasViews.internalFindViewById(R.id.articleCategory);
        articleTitleText = hasViews.internalFindViewById(R.id.articleTitleText);
        articleContent = hasViews.internalFindViewById(R.id.articleContent);
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        txtHeader = hasViews.internalFindViewById(R.id.txtHeader);
        // Runs on every view creation, so coming back from the back stack redraws the item.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // A missing key leaves extraContent null. A Parcelable of another type under the key
            // fails the cast with ClassCastException.
            if (args_.containsKey(EXTRA_CONTENT_ARG)) {
                extraContent = ((Html) args_.getParcelable(EXTRA_CONTENT_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LibraryDetailFragment_.FragmentBuilder_ , LibraryDetailFragment >
    {


        @Override
        public LibraryDetailFragment build() {
            LibraryDetailFragment_ fragment_ = new LibraryDetailFragment_();
            // Attaches the bundle filled by the builder's setters before the fragment is returned.
            fragment_.setArguments(args);
            return fragment_;
        }

        public LibraryDetailFragment_.FragmentBuilder_ extraContent(Html extraContent) {
            args.putParcelable(EXTRA_CONTENT_ARG, extraContent);
            return this;
        }

    }

}
