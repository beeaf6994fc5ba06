/*
 * Subclass of WorkCalendarActivity that binds its views and runs its init hook. onCreate registers
 * this object with its own OnViewChangedNotifier, and each setContentView variant then notifies
 * it. onViewChanged looks up the toolbar views, wires the back button and calls onViewInit and
 * then init. A per-instance map serves bean lookups, and the static intent methods return an
 * IntentBuilder_ for starting this screen.
 */
package com.cydafen.mundoseat.personalarea.workcalendar;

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

public final class WorkCalendarActivity_
    extends WorkCalendarActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for the duration of init_ and super.onCreate, so the
        // listener registered in init_ goes to this activity's notifier. Registering before
        // super.onCreate means a setContentView made during it already reaches onViewChanged. The
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T)(findViewById(id)));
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

    public static WorkCalendarActivity_.IntentBuilder_ intent(Context context) {
        return new WorkCalendarActivity_.IntentBuilder_(context);
    }

    public static WorkCalendarActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new WorkCalendarActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never put; the cast is unchecked, so a mismatched type
        // fails only where the result is used.
        return ((T)(beans_.get(clazz)));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up by id in the current content; an id missing from the layout gives
        // null, which is why btnBack is checked before a listener is set on it.
        toolbarTitle = hasViews.internalFindViewById(R.id.toolbar_title);
        actionBar = hasViews.internalFindViewById(R.id.actionBar);
        actionBarMenuLogoImg = hasViews.internalFindViewById(R.id.actionBarMenuLogoImg);
        btnBack = hasViews.internalFindViewById(R.id.btnBack);
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    WorkCalendarActivity_.this.onBackClick();
                }

            }
            );
        }
        // Runs only after every view field is assigned, so onViewInit and init can use them.
        onViewInit();
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<WorkCalendarActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, WorkCalendarActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), WorkCalendarActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * A builder made from a fragment starts through that fragment, so the result goes back to
         * it. An Activity context starts for result with lastOptions. Any other context starts the
         * activity plainly, with the request code unused.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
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
