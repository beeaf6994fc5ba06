/*
 * Concrete LibraryFragment. onCreate registers this fragment with a fresh notifier, reads the
 * optional LibraryMenu argument and takes the shared LibraryPresenter_. onCreateView inflates the
 * list layout, and onViewCreated fires the notifier. The notifier's onViewChanged binds the
 * progress bar, description and CTA container, then calls init, which loads the data.
 * onDestroyView drops those view references. FragmentBuilder_ makes instances with the menu stored
 * under LIBRARY_ARG.
 */
package com.cydafen.mundoseat.personalarea.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.LibraryMenu;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LibraryFragment_
    extends LibraryFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle key shared by the builder's library setter and by injectFragmentArguments_.
     */
    public static final String LIBRARY_ARG = "library";

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping first makes init_ register this fragment with its own notifier; the previous
        // one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        // Null before onCreateView or after onDestroyView, so callers get null rather than a stale
        // view.
        if (contentView_ == null) {
            return null;
        }
        return((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager attaches the returned view.
            contentView_ = inflater.inflate(R.layout.fragment_list_library, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, a new view creation rebinds the views and init requests the data again.
        contentView_ = null;
        progressBar = null;
        transportDescription = null;
        ctaContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // getInstance_ returns one process-wide presenter, so fragment instances share it and each
        // setView replaces the previous view.
        presenter = LibraryPresenter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after contentView_ is set, so onViewChanged finds the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LibraryFragment_.FragmentBuilder_ builder() {
        return new LibraryFragment_.FragmentBuilder_();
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
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        transportDescription = hasViews.internalFindViewById(R.id.transportDescription);
        ctaContainer = hasViews.internalFindViewById(R.id.cta_container);
        // init comes last because the presenter's callbacks use progressBar and ctaContainer.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(LIBRARY_ARG)) {
                // A missing key leaves library null.
                library = ((LibraryMenu) args_.getParcelable(LIBRARY_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LibraryFragment_.FragmentBuilder_ , LibraryFragment >
    {


        @Override
        public LibraryFragment build() {
            LibraryFragment_ fragment_ = new LibraryFragment_();
            // Attaches the bundle filled by the builder's setters.
            fragment_.setArguments(args);
            return fragment_;
        }

        public LibraryFragment_.FragmentBuilder_ library(LibraryMenu library) {
            args.putParcelable(LIBRARY_ARG, library);
            return this;
        }

    }

}
