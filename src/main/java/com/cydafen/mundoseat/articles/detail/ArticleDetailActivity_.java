/*
 * Subclass of ArticleDetailActivity that fills its extras and view fields. onCreate installs a
 * local notifier, registers itself and reads the intent extras before the parent onCreate runs.
 * Each setContentView call then fires onViewChanged, which binds the toolbar views, attaches the
 * back click, and calls onViewInit and then init. IntentBuilder_ writes the same two extra keys
 * that injectExtras_ reads back.
 */
package com.cydafen.mundoseat.articles.detail;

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

public final class ArticleDetailActivity_
    extends ArticleDetailActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final static String EXTRA_ARTICLE_NAME_EXTRA = "extraArticleName";
    public final static String EXTRA_IS_COMMENTS_CLICKED_EXTRA = "extraIsCommentsClicked";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering the listener goes to whichever notifier is current, so the local one must be
        // in place before init_. The previous notifier is restored after super.onCreate so that
        // later registrations go elsewhere.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are read before super.onCreate, so the parent's setup already sees the intent's
        // article name and comments flag.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T
        extends View > T internalFindViewById(int id) {
        // Unchecked cast: an id missing from the layout yields null, and a wrong T fails with
        // ClassCastException where the result is assigned.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Every setContentView variant notifies. Each content change therefore rebinds the view
        // fields and runs init again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ArticleDetailActivity_.IntentBuilder_ intent(Context context) {
        return new ArticleDetailActivity_.IntentBuilder_(context);
    }

    public static ArticleDetailActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ArticleDetailActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public<T> T getBean(Class<T> clazz) {
        // One bean per class; a later put replaces the earlier one, and a class never put returns
        // null.
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id missing from the current layout leaves its inherited field null.
        toolbarTitle = hasViews.internalFindViewById(R.id.toolbar_title);
        actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        actionBarMenuLogoImg = hasViews.internalFindViewById(R.id.actionBarMenuLogoImg);
        btnBack = hasViews.internalFindViewById(R.id.btnBack);
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        // The back button is looked up again only to attach the click handler. The null check
        // skips it for layouts without that id.
        View view_btnBack = hasViews.internalFindViewById(R.id.btnBack);
        if (view_btnBack!= null) {
            view_btnBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleDetailActivity_ .this.onBackClick();
                }

            }
            );
        }
        // onViewInit runs before init, so the toolbar title set in init applies to views just
        // bound.
        onViewInit();
        init();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // A missing key keeps the field's current value. With no extras the name stays null until
        // init replaces it, and the flag stays false.
        if (extras_!= null) {
            if (extras_.containsKey(EXTRA_ARTICLE_NAME_EXTRA)) {
                extraArticleName = extras_.getString(EXTRA_ARTICLE_NAME_EXTRA);
            }
            if (extras_.containsKey(EXTRA_IS_COMMENTS_CLICKED_EXTRA)) {
                extraIsCommentsClicked = extras_.getBoolean(EXTRA_IS_COMMENTS_CLICKED_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading the extras makes the fields follow the new intent. Nothing here rebuilds the
        // fragment already shown.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ArticleDetailActivity_.IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor. When present, the result goes back to that
         * fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ArticleDetailActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ArticleDetailActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fallback order: fragment first, then an activity context with any launch options. A
            // plain context starts the activity without a result, so the request code is dropped.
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

        public ArticleDetailActivity_.IntentBuilder_ extraArticleName(String extraArticleName) {
            // The key must match the one injectExtras_ reads, or the value is silently ignored.
            return super.extra(EXTRA_ARTICLE_NAME_EXTRA, extraArticleName);
        }

        public ArticleDetailActivity_.IntentBuilder_ extraIsCommentsClicked(boolean extraIsCommentsClicked) {
            return super.extra(EXTRA_IS_COMMENTS_CLICKED_EXTRA, extraIsCommentsClicked);
        }

    }

}
