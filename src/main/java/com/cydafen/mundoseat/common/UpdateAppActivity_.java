/*
 * Extends UpdateAppActivity with view binding, click wiring, a bean map and an intent builder,
 * using the AndroidAnnotations runtime. During onCreate the activity registers itself as listener
 * on its own notifier and then inflates activity_update_app. Every setContentView overload fires
 * that notifier, which runs onViewChanged to find the toolbar views, attach the back, close and
 * update click handlers, and finally call onViewInit. Other screens start it through intent(...),
 * whose builder decides how a result request is routed.
 */
package com.cydafen.mundoseat.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class UpdateAppActivity_ extends UpdateAppActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that every setContentView overload fires; the listener init_ registers
     * on it is this activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans are kept one per class for BeanHolder, so a second put for the same class replaces the
     * first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener writes to whichever notifier is currently installed, so
        // this instance's notifier is swapped in around init_ and the previous one is put back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the listener is registered, so the notify inside
        // setContentView reaches onViewChanged.
        setContentView(R.layout.activity_update_app);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static UpdateAppActivity_.IntentBuilder_ intent(Context context) {
        return new UpdateAppActivity_.IntentBuilder_(context);
    }

    public static UpdateAppActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new UpdateAppActivity_.IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean was stored for that class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null if the layout lacks that id; the field then stays null and the
        // matching click listener is not attached.
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbar_title));
        actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg));
        btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        View view_updateCloseBtn = hasViews.internalFindViewById(R.id.updateCloseBtn);
        View view_updateUpdateBtn = hasViews.internalFindViewById(R.id.updateUpdateBtn);
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdateAppActivity_.this.onBackClick();
                }

            });
        }
        if (view_updateCloseBtn!= null) {
            view_updateCloseBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdateAppActivity_.this.onCloseClick();
                }

            });
        }
        if (view_updateUpdateBtn!= null) {
            view_updateUpdateBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdateAppActivity_.this.onClick();
                }

            });
        }
        // Runs after all fields and listeners are in place; calling setContentView again repeats
        // the whole binding and calls onViewInit again.
        onViewInit();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<UpdateAppActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, UpdateAppActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the context, so the fragment must be attached
            // when the builder is made.
            super(fragment.getActivity(), UpdateAppActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment builder starts through the fragment so the result returns to it; an
            // Activity context uses ActivityCompat with any stored options; any other context
            // starts plainly, so requestCode is dropped and no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
