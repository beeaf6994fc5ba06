/*
 * Binds SeatCardActivity's toolbar views and starts its init when content is set, and offers an
 * intent builder for launching the screen. onCreate makes a private notifier current, registers
 * this activity on it, runs super.onCreate and then restores the previous notifier. Each
 * setContentView variant fires that notifier, which calls onViewChanged. onViewChanged looks up
 * the toolbar views, wires the back button, and calls onViewInit and then init. Because this chain
 * follows setContentView, content must be set before init can add the web fragment. A class-keyed
 * map holds beans put in through putBean.
 */
package com.cydafen.mundoseat.personalarea.seatcard;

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

public final class SeatCardActivity_ extends SeatCardActivity implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, which is restored at the end so
        // later views do not register on this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration comes before super.onCreate, so a setContentView call made during it
        // already reaches onViewChanged.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException where
     * the result is assigned.
     */
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);

    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView call notifies, so setting content again re-runs onViewChanged and
        // with it init.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SeatCardActivity_.IntentBuilder_ intent(Context context) {
        return new SeatCardActivity_.IntentBuilder_(context);
    }

    public static SeatCardActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SeatCardActivity_.IntentBuilder_(fragment);
    }


    /**
     * Gives null for a class never put; putBean replaces any earlier bean for the same class.
     */
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }


    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null; only btnBack is checked before use.
        toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbar_title);
        actionBar = (Toolbar) hasViews.internalFindViewById(R.id.actionBar);
        actionBarMenuLogoImg = (ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg);
        btnBack = (ImageView) hasViews.internalFindViewById(R.id.btnBack);
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SeatCardActivity_.this.onBackClick();
                }
            });
        }
        // onViewInit runs before init, so base toolbar setup is done before the title is set.
        onViewInit();
        init();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<SeatCardActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SeatCardActivity_.class);
        }

        /**
         * The fragment is kept so that startForResult can deliver the result to the fragment and
         * not to its activity.
         */
        public IntentBuilder_(Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), SeatCardActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        /**
         * Takes one of three paths: through the fragment, through ActivityCompat with lastOptions
         * when the context is an Activity, or as a plain startActivity for any other context,
         * where requestCode is dropped and no result comes back.
         */
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // The returned starter is built from the context alone, even on the fragment path.
            return new PostActivityStarter(context);
        }

    }
}
