/*
 * Subclass of TrivialLoginActivity that binds its toolbar views and is launched through an intent
 * builder. During onCreate, init_ registers the activity with its own notifier, and each
 * setContentView overload then fires it. onViewChanged then looks up the toolbar views, sends
 * back-button clicks to onBackClick, and runs onViewInit, then afterViews. Binding therefore
 * follows every setContentView call, not onCreate as such. intent() starts this class from a
 * context or from a support fragment.
 */
package com.cydafen.mundoseat.trivial;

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

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrivialLoginActivity_
    extends TrivialLoginActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ happens while this notifier is current and before super.onCreate,
        // so a setContentView made during the parent's onCreate already reaches onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Looks across the activity's window; before any setContentView it finds nothing and
        // returns null.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fired after the super call installs the layout, so onViewChanged sees the new views.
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

    public static TrivialLoginActivity_.IntentBuilder_ intent(Context context) {
        return new TrivialLoginActivity_.IntentBuilder_(context);
    }

    public static TrivialLoginActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new TrivialLoginActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T_TYPE_ extends Object> T_TYPE_ getBean(Class<T_TYPE_> beanClass) {
        return((T_TYPE_) beans_.get(beanClass));
    }

    @Override
    public <T_BEAN_ > void putBean(Class<T_BEAN_> beanClass, T_BEAN_ bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null; btnBack is checked before a
        // listener is attached to it.
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbar_title));
        actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg));
        btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClick();
                }
            });
        }
        // onViewInit runs first, then afterViews, which sets the toolbar title.
        onViewInit();
        afterViews();
    }



    public static class IntentBuilder_
        extends ActivityIntentBuilder<TrivialLoginActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TrivialLoginActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TrivialLoginActivity_.class);
            // Kept so the fragment itself starts the activity and receives the result; its current
            // activity serves as the builder's context.
            fragmentSupport_ = fragment;
        }
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment starter routes the result to the fragment, and an Activity context starts
            // for result with the builder's options. Any other context cannot take a result, so it
            // starts plainly and requestCode is ignored.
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
