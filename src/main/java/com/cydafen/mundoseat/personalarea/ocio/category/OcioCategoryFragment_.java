/*
 * Connects the leisure-category screen to OcioCategoryFragment. In onCreate it reads the ocio
 * argument and builds the images and events adapters; once the view exists it finds the image, the
 * three text views and the two lists, then calls afterViews. The calls come in this order:
 * onCreate registers the listener on this fragment's notifier, onCreateView keeps the root view,
 * onViewCreated fires the notifier, and onViewChanged looks the views up inside that root.
 * onDestroyView drops the root and the view fields, but the adapters stay and are reused with the
 * next view. FragmentBuilder_ puts the Ocio into the arguments that onCreate reads back.
 */
package com.cydafen.mundoseat.personalarea.ocio.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.Ocio;
import com.cydafen.mundoseat.recyclerview.ImagesAdapter_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Also a BeanHolder: getBean and putBean keep one object per class in beans_.
 */
public final class OcioCategoryFragment_ extends OcioCategoryFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * The builder's ocio() writes under this key and injectFragmentArguments_ reads it, so both
     * sides must use the same string.
     */
    public static final String OCIO_ARG = "ocio";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier is current only while init_ and super.onCreate run; the previous
        // one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Running this first means ocio and both adapters are already set when the base class's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go through the root kept by onCreateView, so they yield null while there is
        // none.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever the base class returns becomes the root, and all later lookups search only
        // inside it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the base class returns no view. It is not attached here, because the
            // container adds it.
            contentView_ = inflater.inflate(R.layout.fragment_ocio_category, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a fragment kept on the back stack does not hold a destroyed view tree.
        contentView_ = null;
        ivOcio = null;
        tvTitle = null;
        tvDesc = null;
        tvEvents = null;
        rvEvents = null;
        rvImages = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Beans are injected in onCreate, before any view exists. The presenter is one shared
        // instance, while prefs and the adapter are new for each fragment.
        injectFragmentArguments_();
        // The host activity is the context for both adapters; the events adapter copies it into
        // its own context field, which its rows are built from.
        imagesAdapter = ImagesAdapter_.getInstance_(this.getActivity(), this);
        eventsAdapter = OcioCategoryEventAdapter_.getInstance_(this.getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is notified only after super.onViewCreated, and contentView_ was set by
        // onCreateView before that, so the lookups find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OcioCategoryFragment_.FragmentBuilder_ builder() {
        return new OcioCategoryFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // A class that was never put returns null, and the cast is unchecked.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No lookup is checked here: a missing id leaves its field null.
        ivOcio = hasViews.internalFindViewById(R.id.ivOcio);
        tvTitle = hasViews.internalFindViewById(R.id.tvTitle);
        tvDesc = hasViews.internalFindViewById(R.id.tvDesc);
        tvEvents = hasViews.internalFindViewById(R.id.tvEvents);
        rvEvents = hasViews.internalFindViewById(R.id.rvEvents);
        rvImages = hasViews.internalFindViewById(R.id.rvImages);
        // afterViews runs once for each new view, after all six fields are set.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(OCIO_ARG)) {
                // Without this key setOcio is never called. For example, builder().build() with no
                // ocio() call leaves ocio as the base class set it.
                setOcio(args_.<Ocio>getParcelable(OCIO_ARG));
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<OcioCategoryFragment_.FragmentBuilder_, OcioCategoryFragment> {

        @Override
        public OcioCategoryFragment build() {
            OcioCategoryFragment_ fragment_ = new OcioCategoryFragment_();
            // The arguments stay with the fragment, so a recreated instance reads the same ocio
            // again in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public OcioCategoryFragment_.FragmentBuilder_ ocio(Ocio ocio) {
            // Ocio is stored as a Parcelable and read back later with getParcelable under
            // OCIO_ARG.
            args.putParcelable(OCIO_ARG, ocio);
            return this;
        }

    }

}
