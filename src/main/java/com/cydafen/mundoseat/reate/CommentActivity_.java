/*
 * Extends CommentActivity with the view binding, bean map and threading it depends on. onCreate
 * makes this activity's notifier current, registers the activity as its listener and creates
 * wsCaller in init_, then restores the previous notifier. Each setContentView overload notifies
 * listeners, which runs onViewChanged to look up the three views and attach click handlers.
 * sendComment runs on a background task and showErrorMessage is sent back to the UI thread, so the
 * network call stays off the UI thread while the toast still runs on it. IntentBuilder_ starts the
 * activity from a context or a support fragment.
 */
package com.cydafen.mundoseat.reate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.webservice.WSCaller_;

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

public final class CommentActivity_
    extends CommentActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers while this notifier is the current one; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The parent's setContentView call already goes through the override below and triggers
        // onViewChanged.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This inflates the layout a second time, and the notification rebinds the fields and
        // listeners to the new views.
        setContentView(R.layout.activity_comment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a wrong view type fails with ClassCastException at the assignment, while
        // a missing id yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        wsCaller = WSCaller_.getInstance_(this);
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        // Returns null for any class that was never put.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvValorar = ((TextView) hasViews.internalFindViewById(R.id.tv_valorar));
        exitComment = ((ImageView) hasViews.internalFindViewById(R.id.exitComment));
        editTextTextMultiLine = ((EditText) hasViews.internalFindViewById(R.id.editTextTextMultiLine));
        // A layout without this view simply gets no handler instead of failing.
        if (tvValorar!= null) {
            tvValorar.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ontvClick();
                }

            }

            );
        }
        if (exitComment!= null) {
            exitComment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onExitComment();
                }

            }

            );
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CommentActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CommentActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context, so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), CommentActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fragment first, so that the result reaches the fragment; a non-Activity context
            // falls back to startActivity, and requestCode is then ignored.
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

    @Override
    void showErrorMessage(final String message) {
        // Called from the background send task, so the toast is posted to the UI thread with no
        // delay.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CommentActivity_.super.showErrorMessage(message);
            }

        }

        , 0L);
    }

    @Override
    void sendComment() {
        // Runs the parent's network send off the UI thread; any Throwable goes to the default
        // uncaught-exception handler rather than being lost in the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    CommentActivity_.super.sendComment();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }

        );
    }

}
