/*
 * Subclass that wires this activity's annotations at runtime. onCreate registers the activity as a
 * view-change listener, and each setContentView call then fires the notifier. onViewChanged looks
 * up the toolbar views, hooks the back button and runs onViewInit and init. The class also keeps a
 * class-keyed bean map and offers an intent builder that starts the activity from a context or
 * from a support fragment.
 */
package com.cydafen.mundoseat.personalarea.phones;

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

public final class InterestPhonesActivity_
    extends InterestPhonesActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{


    /**
     * Per-instance notifier that onCreate installs as the current one, so the listener registered
     * in init_ attaches to this activity's notifier and not to another screen's.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with whichever notifier is current, so the swap must come before it.
        // Restoring the previous notifier afterwards leaves the shared static state as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong expected type fails with ClassCastException where the
        // result is assigned. An id that is not in the layout yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each setContentView overload notifies only after the layout is set, so onViewChanged can
     * find the views. Calling it again rebinds the fields and runs init again.
     */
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

    /**
     * Launch entry points. The fragment overload lets a result come back to that fragment rather
     * than to its host activity.
     */
    public static InterestPhonesActivity_.IntentBuilder_ intent(Context context) {
        return new InterestPhonesActivity_.IntentBuilder_(context);
    }

    public static InterestPhonesActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new InterestPhonesActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T> T getBean(Class<T> theClass) {
        // Returns null for a class that was never put. A later put for the same class replaces the
        // earlier bean.
        return ((T) beans_.get(theClass));
    }

    @Override
    public <T> void putBean(Class<T> theClass, T bean) {
        beans_.put(theClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each of these is null if the layout lacks the id, and only btnBack is checked before
        // use.
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbar_title));
        actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg));
        btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
        toolbarContainer = ((View) hasViews.internalFindViewById(R.id.toolbar_container));
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InterestPhonesActivity_.this.onBackClick();
                }

            });
        }
        // onViewInit from the base class runs first, then this screen's init, which sets the title
        // and adds the fragment.
        onViewInit();
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<InterestPhonesActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, InterestPhonesActivity_.class);
        }

        /**
         * Uses the fragment's host activity as the context, so the fragment should already be
         * attached when the builder is created.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), InterestPhonesActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The fragment path comes first so the result reaches the fragment. Otherwise an
            // Activity context starts for result with any stored options. A plain context cannot
            // receive a result, so it just starts the activity and the requestCode is dropped.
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
