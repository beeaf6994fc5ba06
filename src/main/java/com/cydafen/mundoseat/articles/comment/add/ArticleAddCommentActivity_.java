/*
 * Wires ArticleAddCommentActivity in a fixed order: init_ registers this activity for view
 * changes, assigns wsCaller and runs init, then the parent onCreate runs, and only after that does
 * setContentView inflate activity_add_comment. The change notice from that inflation binds the
 * alias, comment, send and title views and then calls initViews. So init sees wsCaller but no
 * views, while initViews sees both. IntentBuilder_ starts the screen from a context or a support
 * fragment.
 */
package com.cydafen.mundoseat.articles.comment.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Subclass that injects wsCaller and the extras (init), binds the layout's views (initViews) and
 * moves postComment off, and the dialogs onto, the main thread.
 */
public final class ArticleAddCommentActivity_
    extends ArticleAddCommentActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that the setContentView overloads fire, which in turn calls
     * onViewChanged here.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Our notifier is made current so the registration inside init_ lands on it; the previous
        // one is put back once the parent onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored, yet still reaches onViewChanged because it fires
        // the instance field directly.
        setContentView(R.layout.activity_add_comment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before init() so init can already use wsCaller.
        wsCaller = WSCaller_.getInstance_(this);
        init();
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
        // Unchecked cast of the stored bean; a class never put gives null.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves its field null, and nothing here checks for that.
        aliasEditText = ((EditText) hasViews.internalFindViewById(R.id.aliasEditText));
        commentEditText = ((EditText) hasViews.internalFindViewById(R.id.commentEditText));
        sendButton = ((TextView) hasViews.internalFindViewById(R.id.sendButton));
        articleTitle = ((TextView) hasViews.internalFindViewById(R.id.articleTitle));
        // Runs only after all four fields are assigned, and again on every later setContentView.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ArticleAddCommentActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ArticleAddCommentActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ArticleAddCommentActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment gets the result in its own onActivityResult, and an Activity context also
            // passes lastOptions. Any other context starts the screen plainly and drops the
            // request code.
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
    public void openSendDialog() {
        // Queues the parent's dialog on the main thread with no delay, so it may be called from
        // any thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // The qualified super reaches the parent's method; a plain call would land in this
                // override again and repost forever.
                ArticleAddCommentActivity_.super.openSendDialog();
            }

        }

        , 0L);
    }

    @Override
    public void showErrorMessage(final String message) {
        // Same hand-off as openSendDialog; message is final so the Runnable can capture it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ArticleAddCommentActivity_.super.showErrorMessage(message);
            }

        }

        , 0L);
    }

    @Override
    public void postComment(final String comment, final String nick) {
        // Queued with no delay on BackgroundExecutor, so this call returns before the comment is
        // posted.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    ArticleAddCommentActivity_.super.postComment(comment, nick);
                } catch (Throwable e) {
                    // Anything the parent throws goes to the default uncaught-exception handler
                    // instead of being swallowed by the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }

        );
    }

}
