/*
 * Extends the seat collection activity with view binding, a back button and ways to launch it,
 * using the AndroidAnnotations notifier. During onCreate it makes its own notifier current and
 * registers itself as its listener. Any setContentView overload then fires onViewChanged, which
 * looks up the toolbar views, wires the back button and finally runs onViewInit and init. The
 * static intent methods return an IntentBuilder_ that starts the activity from a Context or from a
 * support Fragment. The bean map is a per-instance store keyed by class.
 */
package com.cydafen.mundoseat.personalarea.seatcollection;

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

public final class SeatCollectionActivity_
    extends SeatCollectionActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current before init_ means the registration in init_ lands on it.
        // init_ runs before super.onCreate, so a setContentView call made during super.onCreate
        // would already reach the listener. The previous notifier is restored afterwards, so other
        // components are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookup used by onViewChanged; it searches the activity's whole content.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the layout is in place lets onViewChanged find the views; each of the
        // three overloads does this.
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

    public static SeatCollectionActivity_.IntentBuilder_ intent(Context context) {
        return new SeatCollectionActivity_.IntentBuilder_(context);
    }

    public static SeatCollectionActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new SeatCollectionActivity_.IntentBuilder_(supportFragment);
    }

    public<T> T getBean(Class<T> beanClass) {
        // Unchecked cast; returns null when no bean was stored for that class.
        return ((T) beans_.get(beanClass));
    }

    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the current layout lacks that id, and a view of another type
        // makes the cast throw ClassCastException.
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbar_title));
        actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg));
        btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        // The click listener is attached only when the layout has a back button.
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SeatCollectionActivity_.this.onBackClick();
                }

            }
            );
        }
        // onViewInit and init run after the fields above are set, because init's setToolbarTitle
        // relies on the bound toolbar views.
        onViewInit();
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SeatCollectionActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SeatCollectionActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity is used as the context, and the fragment is kept so a
            // result can be routed back to it.
            super(fragment.getActivity(), SeatCollectionActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The result goes to the fragment when one was given, and otherwise to an Activity
            // context through ActivityCompat with the last options. A context that is not an
            // Activity cannot receive a result, so it uses plain startActivity and the requestCode
            // is dropped.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode,lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
