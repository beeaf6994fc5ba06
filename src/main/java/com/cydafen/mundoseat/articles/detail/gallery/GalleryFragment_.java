/*
 * Adds AndroidAnnotations wiring to the gallery fragment. A builder stores the images model in the
 * fragment's arguments, and onCreate reads it back after registering this fragment with its own
 * notifier. onViewCreated then fires that notifier, so onViewChanged binds the pager and the
 * indicator layout and calls init. The root view is kept in contentView_ for lookups and is
 * dropped, along with the bound views, in onDestroyView.
 */
package com.cydafen.mundoseat.articles.detail.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cydafen.mundoseat.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GalleryFragment_
    extends GalleryFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    public final static String IMAGES_ARG = "images";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with this notifier only while it is installed; the previous one is
        // restored after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T
        extends View>
            T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root view, so every lookup
        // returns null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent wins; only a null result falls back to inflating
        // activity_gallery without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.activity_gallery, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears these references so the destroyed view hierarchy is not held between
        // onDestroyView and a later onCreateView.
        contentView_ = null;
        viewPagerGallery = null;
        pageIndicatorLyt = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the root view is stored, so the lookups in onViewChanged find real views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static GalleryFragment_.FragmentBuilder_ builder() {
        return new GalleryFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T>
        T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPagerGallery = ((ViewPager) hasViews.internalFindViewById(R.id.viewPagerGallery));
        pageIndicatorLyt = ((LinearLayout) hasViews.internalFindViewById(R.id.pageIndicatorLyt));
        // init runs only after viewPagerGallery and pageIndicatorLyt are assigned; each is null if
        // the layout lacks its id.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = this.getArguments();
        if (args_!= null) {
            if (args_.containsKey(IMAGES_ARG)) {
                this.images = ((GalleryImagesModel) args_.getSerializable(IMAGES_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<GalleryFragment_.FragmentBuilder_, GalleryFragment>
    {


        @Override
        public GalleryFragment build() {
            GalleryFragment_ fragment_ = new GalleryFragment_();
            // Hands the builder's bundle to the fragment, where injectFragmentArguments_ reads
            // images during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public GalleryFragment_.FragmentBuilder_ images(GalleryImagesModel images) {
            args.putSerializable(IMAGES_ARG, images);
            return this;
        }

    }

}
