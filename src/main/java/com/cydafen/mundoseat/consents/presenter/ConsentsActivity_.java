/*
 * Subclass of ConsentsActivity that wires it up through the AndroidAnnotations runtime. onCreate
 * fetches the presenter and reads the launch-mode extra, then setting the content view fires
 * onViewChanged. onViewChanged binds the views, hooks up the accept button and WebView, and only
 * then connects the presenter. IntentBuilder_ starts the screen, with an optional mode, for a
 * result from a fragment or an activity, and a per-class bean map backs the BeanHolder interface.
 */
package com.cydafen.mundoseat.consents.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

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

public final class ConsentsActivity_ extends ConsentsActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    public static final String MODE_EXTRA = "mode";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so init_ registers onViewChanged on it, then restores
        // the previous one once super.onCreate has returned.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored; the overrides below still notify this activity's
        // own notifier, which triggers onViewChanged.
        setContentView(R.layout.activity_consents);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of the wrong class surfaces as ClassCastException where
        // the caller uses it.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenter must exist before the views are bound, because onViewChanged calls
        // connectPresenter.
        presenter = ConsentsPresenter_.getInstance_(this, null);
        // Reads mode from the starting intent before super.onCreate, so it is set by the time the
        // views are bound.
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies, so whichever one is used binds the views.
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

    public static ConsentsActivity_.IntentBuilder_ intent(Context context) {
        return new ConsentsActivity_.IntentBuilder_(context);
    }

    public static ConsentsActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ConsentsActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never put.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        consents = (ViewGroup) hasViews.internalFindViewById(R.id.consents_parent);
        acceptBtn = (TextView) hasViews.internalFindViewById(R.id.consents_accept);
        WebView inWebView = (WebView) hasViews.internalFindViewById(R.id.webView);
        View viewAcceptBtn = acceptBtn;
        // No click listener is set when the layout lacks the accept button.
        if (viewAcceptBtn != null) {
            viewAcceptBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConsentsActivity_.this.doAccept();
                }
            });
        }
        setWebView(inWebView);
        // Last step: by now the accept button and WebView are bound, and setView and the first
        // page load rely on both.
        connectPresenter();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Without extras or the mode key, mode keeps its default of Regular.
        if (extras_!= null) {
            if (extras_.containsKey(MODE_EXTRA)) {
                // Enums are Serializable, which is how mode() stores the value.
                mode = ((ConsentsActivity.ConsentLaunchMode) extras_.getSerializable(MODE_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads extras from the new intent; mode changes only if that intent carries the mode
        // key.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<ConsentsActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ConsentsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ConsentsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment starts the activity so the result returns to the fragment, and an
            // Activity context goes through ActivityCompat with any options. Any other context
            // just starts it, and no result is delivered.
            if (fragmentSupport_!= null)
                fragmentSupport_.startActivityForResult(intent, requestCode);
            else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent);
            }
            return new PostActivityStarter(context);
        }

        public ConsentsActivity_.IntentBuilder_ mode(ConsentsActivity.ConsentLaunchMode mode) {
            // Stored under MODE_EXTRA, the same key injectExtras_ reads.
            return super.extra(MODE_EXTRA, mode);
        }

    }

}
