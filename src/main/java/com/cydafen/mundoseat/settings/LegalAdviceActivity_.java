/*
 * Extends LegalAdviceActivity with view binding, threading and an intent builder. onCreate
 * registers this activity on its own OnViewChangedNotifier. setContentView then inflates the
 * layout and fires the notifier, so onViewChanged looks up the text view, progress layout and
 * close button and finally calls init. getLegalAdviceTextTask is moved into a BackgroundExecutor
 * task, while the success, error and progress-hiding callbacks are posted to the UI thread. As a
 * result, the network call runs off the UI thread and view updates happen on the main thread.
 */
package com.cydafen.mundoseat.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LegalAdviceActivity_ extends LegalAdviceActivity implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Per-activity store for BeanHolder lookups, keyed by class. A later putBean for the same
     * class replaces the earlier value.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap covers init_, so registerOnViewChangedListener attaches this activity
        // to its own notifier. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the content after registration makes the overridden setContentView fire
        // onViewChanged, which binds the fields and calls init.
        setContentView(R.layout.activity_legal_advice);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies only after the views exist, so the lookups in
        // onViewChanged can find them.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T t) {
        beans_.put(clazz, t);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        legalAdviceText = (TextView) hasViews.internalFindViewById(R.id.legalAdviceText);
        progressBarLyt = hasViews.internalFindViewById(R.id.progressBarLyt);
        View view_btnClose = hasViews.internalFindViewById(R.id.btnClose);
        // The close button may be absent from the layout, so the click listener is set only when
        // the lookup returns a view.
        if (view_btnClose != null) {
            view_btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LegalAdviceActivity_.this.onCloseBtnClicked();
                }
            });
        }
        // Called last so init sees legalAdviceText and progressBarLyt already assigned.
        init();
    }

    @Override
    void onLegalAdviceSuccess(final String text) {
        // Posts the base method to the UI thread with no delay, because it is reached from the
        // background task and touches a TextView.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LegalAdviceActivity_.super.onLegalAdviceSuccess(text);
            }
        }, 0L);
    }

    @Override
    void onLegalAdviceError() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LegalAdviceActivity_.super.onLegalAdviceError();
            }
        }, 0L);
    }

    @Override
    void hideProgressBar() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LegalAdviceActivity_.super.hideProgressBar();
            }
        }, 0L);
    }

    @Override
    void getLegalAdviceTextTask() {
        // Runs the base request and its result handling on a background thread. The base method's
        // calls to the success, error and hide methods reach the overrides in this class, which
        // post back to the UI thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    LegalAdviceActivity_.super.getLegalAdviceTextTask();
                } catch (Throwable e) {
                    // Forwards any failure to the default uncaught exception handler instead of
                    // letting the executor swallow it.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Builds the Intent for this activity and starts it from a fragment, an Activity or a plain
     * Context.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LegalAdviceActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context and keeps the fragment, so results
            // are delivered to the fragment.
            super(fragment.getActivity(), LegalAdviceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order of preference: first the fragment, then an Activity context through
            // ActivityCompat with the last options. A non-Activity context cannot receive results,
            // so it falls back to startActivity and the request code is dropped.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
