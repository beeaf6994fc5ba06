/*
 * Sets up the trivia rankings activity on top of TriviaRankingsActivity. It binds toolbar views
 * after the content view is set, connects the back button and offers intent builders to start the
 * screen. onCreate registers the activity on its own notifier before the superclass runs. Any of
 * the three setContentView overloads then fire the notifier, which calls onViewChanged. That
 * method binds five views, attaches the back click, and calls onViewInit followed by afterViews.
 */
package com.cydafen.mundoseat.trivial.ranking;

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

@SuppressWarnings({ "uncheked"})
public final class TriviaRankingsActivity_
    extends TriviaRankingsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    // Registered in onCreate and fired from every setContentView overload, so setting the content
    // view always rebinds the toolbar fields.
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity's notifier is made current around init_ and super.onCreate, so the listener
        // registration lands on it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // The static call registers on whichever notifier onCreate made current.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the superclass has installed the content. If content
        // is set more than once, onViewChanged runs again and attaches another click listener.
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

    // The context form suits starts from an activity or other context; the fragment form routes
    // results back to that fragment.
    public static TriviaRankingsActivity_.IntentBuilder_ intent(Context context) {
        return new TriviaRankingsActivity_.IntentBuilder_(context);
    }

    public static TriviaRankingsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new TriviaRankingsActivity_.IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    // The fields are filled before the click wiring and the hooks, so onViewInit and afterViews
    // can use them.
    public void onViewChanged(HasViews hasViews) {
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbar_title));
        actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg));
        btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
        toolbarContainer = ((View) hasViews.internalFindViewById(R.id.toolbar_container));
        {
            // btnBack is looked up again here, and the listener is attached only if the layout
            // contains it.
            View view = ((View) hasViews.internalFindViewById(R.id.btnBack));
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Each tap calls the inherited onBackClick.
                        TriviaRankingsActivity_.this.onBackClick();
                    }

                }
                );
            }
        }
        // onViewInit always runs before afterViews.
        onViewInit();
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<TriviaRankingsActivity_.IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor; it decides which path startForResult takes.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TriviaRankingsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the builder's context, so the fragment should be
            // attached when this is called.
            super(fragment.getActivity(), TriviaRankingsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting from the fragment delivers the result to that fragment's onActivityResult.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    // An activity context starts for a result and also passes any options set on
                    // the builder.
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A non-activity context cannot receive results, so the request code is
                    // dropped and a plain start is made.
                    context.startActivity(intent);
                }
            }
            // The returned starter wraps the same context the builder was given.
            return new PostActivityStarter(context);
        }

    }

}
