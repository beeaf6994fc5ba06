/*
 * Subclass of SeatMapsActivity that binds the toolbar views, wires the back button and then runs
 * init once a content view is set. onCreate routes listener registration to this activity's own
 * notifier, and each setContentView overload fires it. onViewChanged then finds the views and
 * calls onViewInit and init in that order. It also keeps a per-activity bean map and offers intent
 * builders for starting the screen from a context or a support fragment.
 */
package com.cydafen.mundoseat.personalarea.maps;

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

public final class SeatMapsActivity_
    extends SeatMapsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier slot is static shared state. Swapping it in makes the registration in init_
        // land on this activity's notifier, and restoring the previous one afterwards leaves other
        // screens' notifiers untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // super.onCreate runs while this notifier is current, so a content view set there triggers
        // onViewChanged on this activity.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notify call comes after the super call so the layout exists before onViewChanged
        // looks up views; the other two overloads follow the same order.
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

    public static SeatMapsActivity_.IntentBuilder_ intent(Context context) {
        return new SeatMapsActivity_.IntentBuilder_(context);
    }

    public static SeatMapsActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new SeatMapsActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put; the map holds one bean per class, and a
        // second put replaces the first.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any of these lookups yields null if the layout lacks the id; only btnBack is checked
        // before use.
        toolbarTitle = hasViews.internalFindViewById(R.id.toolbar_title);
        actionBar = hasViews.internalFindViewById(R.id.actionBar);
        actionBarMenuLogoImg = hasViews.internalFindViewById(R.id.actionBarMenuLogoImg);
        btnBack = hasViews.internalFindViewById(R.id.btnBack);
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeatMapsActivity_.this.onBackClick();
                }
            });
        }
        // onViewInit runs before init, so init can rely on what it sets up, such as the toolbar
        // title view being bound.
        onViewInit();
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SeatMapsActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SeatMapsActivity_.class);
        }

        /**
         * getActivity is read at construction, so the fragment must already be attached to an
         * activity.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SeatMapsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment caller gets the result in its own onActivityResult, and an Activity
            // context goes through ActivityCompat with the stored options. Any other context
            // cannot receive a result, so the request code is dropped and a plain start is done.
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

    }

}
