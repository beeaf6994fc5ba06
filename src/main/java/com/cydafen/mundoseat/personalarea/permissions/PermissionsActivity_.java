/*
 * Concrete activity that wires PermissionsActivity. During onCreate it registers for view-change
 * notices and takes the presenter singleton. Each setContentView then triggers onViewChanged,
 * which looks up the toolbar, back button and progress bar and runs onViewInit and init. It also
 * keeps a per-activity bean map and an intent builder that starts this activity from a context or
 * a support fragment.
 */
package com.cydafen.mundoseat.personalarea.permissions;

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

public final class PermissionsActivity_
    extends PermissionsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is made current only around init_ and super.onCreate, so the
        // listener registration in init_ goes to it. The previous notifier is restored afterwards.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The presenter must be assigned before any setContentView, because that leads through
        // onViewChanged to init, which calls the presenter.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = PermissionsPresenter_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies after the layout is set, so lookups in onViewChanged see the new
        // hierarchy. Calling setContentView again reruns the lookups and init.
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

    public static PermissionsActivity_.IntentBuilder_ intent(Context context) {
        return new PermissionsActivity_.IntentBuilder_(context);
    }

    public static PermissionsActivity_.IntentBuilder_ intent(Fragment fragmentSupport) {
        return new PermissionsActivity_.IntentBuilder_(fragmentSupport);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class never stored. The map holds one bean per class, and a later
        // putBean replaces the earlier one.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbar_title));
        actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg));
        btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        // The click is hooked only when the layout has a back button, and a click goes to
        // onBackClick.
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PermissionsActivity_.this.onBackClick();
                }

            }
            );
        }
        // Runs only after every view field above is assigned. init leads to showProgress, which
        // dereferences progressBar, so the layout must contain that view.
        onViewInit();
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PermissionsActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PermissionsActivity_.class);
        }

        /**
         * Uses the fragment's activity as the context, so the fragment must already be attached.
         * The result of a later startForResult goes to the fragment.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PermissionsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Dispatch order: fragment first, then an Activity context with the stored options.
            // Otherwise it falls back to a plain start, where requestCode is ignored and no result
            // comes back.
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
