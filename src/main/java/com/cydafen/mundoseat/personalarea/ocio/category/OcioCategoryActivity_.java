/*
 * Hands OcioCategoryActivity its Ocio from the launching intent, along with its toolbar views. The
 * Ocio travels under OCIO_EXTRA: IntentBuilder_.ocio writes it, and injectExtras_ reads it back in
 * init_ before the base onCreate, and again whenever setIntent replaces the intent. onCreate keeps
 * this class's notifier current during the base onCreate, so a layout set there reaches
 * onViewChanged. onViewChanged binds the views and then calls onViewInit and afterViews.
 */
package com.cydafen.mundoseat.personalarea.ocio.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.Ocio;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity subclass that binds views and fires the click handler for OcioCategoryActivity. Launch it
 * through intent() so that this class, not the base class, is the one started.
 */
public final class OcioCategoryActivity_ extends OcioCategoryActivity implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Key under which IntentBuilder_.ocio writes the Ocio and injectExtras_ reads it; an intent
     * built without this builder must use the same key for the activity to get its Ocio.
     */
    public static final String OCIO_EXTRA = "ocio";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current for init_ and the base onCreate, then restores
        // the earlier one afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the listener is registered and the Ocio is already set
        // when the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Notifies after super so the new layout's views can be found; each call reruns
        // onViewChanged, including onViewInit and afterViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OcioCategoryActivity_.IntentBuilder_ intent(Context context) {
        return new OcioCategoryActivity_.IntentBuilder_(context);
    }

    public static OcioCategoryActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new OcioCategoryActivity_.IntentBuilder_(fragment);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Null for a class never stored; putBean keeps one bean per class, replacing any earlier
        // one.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbarTitle = hasViews.internalFindViewById(R.id.toolbar_title);
        actionBar = hasViews.internalFindViewById(R.id.actionBar);
        actionBarMenuLogoImg = hasViews.internalFindViewById(R.id.actionBarMenuLogoImg);
        btnBack = hasViews.internalFindViewById(R.id.btnBack);
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        // Only a layout with btnBack gets the back click.
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClick();
                }
            });
        }
        // Called once every view field is assigned; afterViews then follows onViewInit.
        onViewInit();
        afterViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The new intent's extras are read again, so ocio follows it; an intent without the key
        // leaves the previous ocio in place.
        super.setIntent(newIntent);
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or no OCIO_EXTRA key, setOcio is not called at all, so ocio keeps
        // whatever value it had.
        if (extras_!= null) {
            if (extras_.containsKey(OCIO_EXTRA)) {
                setOcio(extras_.<Ocio>getParcelable(OCIO_EXTRA));
            }
        }
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<OcioCategoryActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, OcioCategoryActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OcioCategoryActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment builder sends the result to that fragment. An Activity context starts for
            // result with the builder's options. Any other context starts without a result,
            // leaving requestCode unused.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        public OcioCategoryActivity_.IntentBuilder_ ocio(Ocio ocio) {
            // Stores the Ocio under OCIO_EXTRA and returns the builder for chaining; injectExtras_
            // reads it back with getParcelable.
            return super.extra(OCIO_EXTRA, ocio);
        }

    }

}
