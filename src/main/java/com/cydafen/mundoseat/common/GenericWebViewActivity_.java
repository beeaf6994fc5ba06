/*
 * Subclass of GenericWebViewActivity that reads the url and extraTitle extras into the parent's
 * fields, binds the toolbar views and the back button, and offers intent builders that write those
 * extras. init_ runs before super.onCreate while this instance's notifier is installed; it
 * registers the activity and injects extras. Whenever a content view is set, onViewChanged looks
 * up the toolbar views, wires the back button, then calls onViewInit() followed by init().
 * setIntent re-reads extras so a new intent updates the fields.
 */
package com.cydafen.mundoseat.common;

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

public final class GenericWebViewActivity_
    extends GenericWebViewActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * These extra keys are read by injectExtras_. The builder's url and extraTitle methods write
     * the same literal strings.
     */
    public final static String URL_EXTRA = "url";
    public final static String EXTRA_TITLE_EXTRA = "extraTitle";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before super.onCreate, so code in the parent's onCreate already sees
        // url and extraTitle.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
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

    public static GenericWebViewActivity_.IntentBuilder_ intent(Context context) {
        return new GenericWebViewActivity_.IntentBuilder_(context);
    }

    public static GenericWebViewActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new GenericWebViewActivity_.IntentBuilder_(fragment);
    }

    @Override
    public<T> T getBean(Class<T> clazz) {
        return((T) beans_.get(clazz));
    }

    @Override
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup gives null if the id is not in the current layout. The fields are replaced
        // on every content change.
        toolbarTitle = ((TextView) hasViews.internalFindViewById(com.cydafen.mundoseat.R.id.toolbar_title));
        actionBar = ((Toolbar) hasViews.internalFindViewById(com.cydafen.mundoseat.R.id.actionBar));
        actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(com.cydafen.mundoseat.R.id.actionBarMenuLogoImg));
        btnBack = ((ImageView) hasViews.internalFindViewById(com.cydafen.mundoseat.R.id.btnBack));
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        // The null check covers layouts without btnBack. Clicks go through onBackClick, so a
        // subclass override of it applies.
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    GenericWebViewActivity_.this.onBackClick();
                }

            });
        }
        // onViewInit runs before init(), so setup done there is in place when init() starts.
        onViewInit();
        init();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-injecting after setIntent lets a new intent's extras overwrite url and extraTitle. A
        // key missing from the new extras leaves the old value.
        super.setIntent(newIntent);
        injectExtras_();
    }

    private void injectExtras_() {
        // getExtras() is null when the intent carries no extras; both fields then keep their
        // current values.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // The check is on the key, not the value, so a key present with a null value still
            // sets the field to null.
            if (extras_.containsKey(GenericWebViewActivity_.URL_EXTRA)) {
                url = extras_.getString(GenericWebViewActivity_.URL_EXTRA);
            }
            if (extras_.containsKey(GenericWebViewActivity_.EXTRA_TITLE_EXTRA)) {
                extraTitle = extras_.getString(GenericWebViewActivity_.EXTRA_TITLE_EXTRA);
            }
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GenericWebViewActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GenericWebViewActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), GenericWebViewActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Same start logic as the other builders: a fragment gets the result, an Activity
            // context uses lastOptions, and any other context starts without a result.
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

        public GenericWebViewActivity_.IntentBuilder_ url(String url) {
            // Stored under the same key that URL_EXTRA names, so injectExtras_ finds it.
            return super.extra("url", url);
        }

        public GenericWebViewActivity_.IntentBuilder_ extraTitle(String extraTitle) {
            return super.extra("extraTitle", extraTitle);
        }

    }

}
