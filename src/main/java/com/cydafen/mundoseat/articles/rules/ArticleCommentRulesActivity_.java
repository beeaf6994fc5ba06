/*
 * Subclass of ArticleCommentRulesActivity that sets the rules layout, calls the parent's init()
 * once views are in place, and offers static intent builders to launch the screen. During onCreate
 * it swaps in its own OnViewChangedNotifier so that the registration in init_ attaches to this
 * instance, then restores the previous notifier. Each setContentView overload then fires that
 * notifier, which calls onViewChanged and so init(). A map keyed by class holds beans that other
 * code puts and gets.
 */
package com.cydafen.mundoseat.articles.rules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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

public final class ArticleCommentRulesActivity_
    extends ArticleCommentRulesActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is replaced only around init_ and super.onCreate, so listeners
        // registered in that window attach to this activity's notifier. Restoring the previous one
        // keeps other screens' registrations apart.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The overridden setContentView notifies onViewChangedNotifier_, and this call is what
        // leads to onViewChanged and init().
        setContentView(R.layout.activity_article_comment_rules);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Used by view-changed listeners to look up views. It returns null while no content is set
        // or when the id is absent from the layout.
        return findViewById(id);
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

    public static ArticleCommentRulesActivity_.IntentBuilder_ intent(Context context) {
        return new ArticleCommentRulesActivity_.IntentBuilder_(context);
    }

    public static ArticleCommentRulesActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ArticleCommentRulesActivity_.IntentBuilder_(fragment);
    }

    @Override
    public<T> T getBean(Class<T> clazz) {
        // This is an unchecked cast and gives null for a class never stored with putBean. Keys are
        // exact classes, so a bean stored under a subclass is not found by its superclass.
        return((T) beans_.get(clazz));
    }

    @Override
    public<T> void putBean(Class<T> clazz, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs on every setContentView call, so setting content again runs init() again.
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ArticleCommentRulesActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ArticleCommentRulesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The host activity becomes the builder's context, and the fragment is kept so a
            // result started from it returns to that fragment.
            super(fragment.getActivity(), ArticleCommentRulesActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Picks how to start the screen. A fragment receives the result itself. An Activity
            // context starts with the builder's lastOptions. Any other context starts without a
            // result, so requestCode is dropped.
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
