/*
 * Subclass of MainActivity that fills its fields before the parent's onCreate runs. It builds the
 * preferences and presenter, reads the "links" extra and restores the saved menu item, and after
 * every setContentView it looks up three views. It also keeps a map of beans keyed by class, runs
 * releaseBack two seconds late on the UI thread, and offers a nested builder for intents that open
 * this activity from a Context or a Fragment.
 */
package com.cydafen.mundoseat.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class MainActivity_ extends MainActivity implements BeanHolder, HasViews, OnViewChangedListener {

    public static final String LINKS_EXTRA = "links";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap both init_ and super.onCreate. init_ registers this activity on
        // whatever notifier is current, and a setContentView call inside the parent's onCreate
        // fires onViewChanged through it. Putting the previous notifier back leaves the static
        // current notifier as it was before this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs first, so prefs, presenter, links and menuItem are already set when the
        // parent's onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the caller chooses T; a wrong type fails with
        // ClassCastException where the result is assigned. A missing id gives null.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        prefs = new SharedPrefs_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = AppVersionPresenter_.getInstance_(this);
        injectExtras_();
        // Runs after the extras are read; menuItem is restored only when there is a saved bundle,
        // otherwise it keeps its field value.
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the layout is set runs onViewChanged, which binds the view fields;
        // without it they stay null.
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

    public static MainActivity_.IntentBuilder_ intent(Context context) {
        return new MainActivity_.IntentBuilder_(context);
    }

    public static MainActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new MainActivity_.IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean was put for that class; putting the same class again replaces
        // the earlier bean.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is null when the current layout lacks that id. These run again on every
        // setContentView, so the fields follow the latest layout.
        lytNewslistFragment = hasViews.internalFindViewById(R.id.lytNewslistFragment);
        bottomNavigationView = hasViews.internalFindViewById(R.id.bottomNavigationView);
        parent = hasViews.internalFindViewById(R.id.parent);
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or no "links" key, links keeps its previous value. The value is
        // unwrapped with Parceler because IntentBuilder_.links wraps it under the same key.
        if (extras_!= null) {
            if (extras_.containsKey(LINKS_EXTRA)) {
                links = ((List<String>)Parcels.unwrap(extras_.getParcelable(LINKS_EXTRA)));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reading the extras again keeps links in step with the newest intent.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key that restoreSavedInstanceState_ reads; getInt gives 0 when the key
        // is absent.
        outState.putInt("menuItem", menuItem);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        menuItem = savedInstanceState.getInt("menuItem");
    }

    @Override
    void releaseBack() {
        // The parent's releaseBack runs 2000 ms later on the UI thread. MainActivity_.super is
        // required: a plain releaseBack() would reach this override again and schedule itself
        // again every time.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MainActivity_.super.releaseBack();
            }
        }, 2000);
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<MainActivity_.IntentBuilder_> {

        /**
         * Set only by the Fragment constructor; startForResult uses it to send the result back to
         * that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MainActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the result goes to the fragment. With an Activity context,
            // ActivityCompat passes lastOptions. Any other context cannot receive a result, so
            // requestCode is dropped and a plain start is made.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity,intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        public MainActivity_.IntentBuilder_ links(List<String> links) {
            return super.extra(LINKS_EXTRA, Parcels.wrap(links));
        }

    }

}
