/*
 * Extends the gallery activity with AndroidAnnotations wiring: the images model is read from the
 * launching intent, the toolbar views are bound whenever a content view is set, and a fluent
 * builder packs the model into an intent and starts the activity. onCreate registers this activity
 * with its own notifier and injects extras before the parent's onCreate runs. Each later
 * setContentView fires that notifier, so onViewChanged binds the views, hooks the back button and
 * calls onViewInit.
 */
package com.cydafen.mundoseat.articles.detail.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GalleryActivity_ extends GalleryActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-activity notifier, fired by the setContentView overrides.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds at most one bean per class; putBean replaces an earlier one, and getBean returns null
     * if none was stored.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    public final static String IMAGES_EXTRA = "images";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Install this notifier so init_ registers on it and images is read before the parent's
        // onCreate runs; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T
        extends View>
            T internalFindViewById(int id) {
        // Null when the id is absent from the current content view.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notify only after the layout is attached, so onViewChanged can find its views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static GalleryActivity_.IntentBuilder_ intent(Context context) {
        return new GalleryActivity_.IntentBuilder_(context);
    }

    public static GalleryActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new GalleryActivity_.IntentBuilder_(supportFragment);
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
        // Each field is null if the current layout lacks its id.
        toolbarTitle = hasViews.internalFindViewById(R.id.toolbar_title);
        actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg));
        btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        // Without a btnBack view, no click reaches onBackClick.
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    GalleryActivity_.this.onBackClick();
                }

            }
            );
        }
    // onViewInit runs last, with every view field already assigned.
    onViewInit();
    }

    private void injectExtras_() {
        // No extras, or no images key, leaves images unchanged.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(IMAGES_EXTRA)) {
                this.images = ((GalleryImagesModel) extras_.getSerializable(IMAGES_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras whenever the intent is replaced, so images follows a new intent that
        // carries the key.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GalleryActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GalleryActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the launch context, so the fragment must be
            // attached.
            super(fragment.getActivity(), GalleryActivity_.class);
            fragmentSupport_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            // A fragment gets the result in its own onActivityResult; an Activity context launches
            // with lastOptions and gets the result; any other context starts the activity without
            // a result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context),intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        public GalleryActivity_.IntentBuilder_ images(GalleryImagesModel images) {
            // Example: images(model) puts model under the images key, and injectExtras_ later
            // casts that value back to GalleryImagesModel in the started activity.
            return ((GalleryActivity_.IntentBuilder_) super.extra(IMAGES_EXTRA, images));
        }

    }

}
