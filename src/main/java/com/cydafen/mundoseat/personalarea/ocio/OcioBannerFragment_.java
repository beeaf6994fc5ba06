/*
 * Extends OcioBannerFragment to read its Ocio from the arguments Bundle, inflate its layout, bind
 * four views and run init. onCreate registers the fragment with its own notifier and injects the
 * ocio argument. onCreateView inflates fragment_ocio_banner unless the superclass returns a view.
 * onViewCreated fires the notifier, whose onViewChanged finds the views, routes subtitle taps to
 * openEmail and calls init. onDestroyView clears the view references, and FragmentBuilder_ stores
 * an Ocio as a Parcelable under OCIO_ARG.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.Ocio;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OcioBannerFragment_ extends OcioBannerFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * The builder and injectFragmentArguments_ both read and write this key, so they must agree on
     * it.
     */
    public static final String OCIO_ARG = "ocio";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView this returns null, so any field looked up
        // then is null.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes precedence. attachToRoot is false because the
        // fragment framework adds the returned view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_ocio_banner, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are cleared here and filled again by onViewChanged when a new view is
        // created.
        contentView_ = null;
        ocioImage = null;
        ocioTitle = null;
        ocioSubtitle = null;
        ocioName = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notifier fires once per view creation, so init runs again each time the view is
        // rebuilt.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OcioBannerFragment_.FragmentBuilder_ builder() {
        return new OcioBannerFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ocioImage = hasViews.internalFindViewById(R.id.ocioImage);
        ocioTitle = hasViews.internalFindViewById(R.id.ocioTitle);
        ocioSubtitle = hasViews.internalFindViewById(R.id.ocioSubtitle);
        ocioName = hasViews.internalFindViewById(R.id.ocioName);
        if (ocioSubtitle != null) {
            ocioSubtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openEmail();
                }
            });
        }
        // ocio was injected in onCreate, before any view existed, so it is already set here when
        // the arguments carried it.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(OCIO_ARG)) {
                // The field is assigned only when the key is present; otherwise ocio keeps its
                // current value, which is null for a new instance.
                ocio = (Ocio) args.getParcelable(OCIO_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<OcioBannerFragment_.FragmentBuilder_, OcioBannerFragment> {

        @Override
        public OcioBannerFragment build() {
            OcioBannerFragment_ fragment_ = new OcioBannerFragment_();
            // Passing the values through setArguments lets them survive fragment recreation, and
            // injectFragmentArguments_ reads them back in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public OcioBannerFragment_.FragmentBuilder_ ocio(Ocio ocio) {
            args.putParcelable(OCIO_ARG, ocio);
            return this;
        }

    }

}
