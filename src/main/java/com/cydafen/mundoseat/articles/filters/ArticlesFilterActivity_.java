/*
 * Adds AndroidAnnotations wiring to the articles filter activity. It reads a list of categories
 * and a list of selected filter strings from the launching intent, binds the toolbar views
 * whenever a content view is set, and offers a fluent builder that packs both extras and starts
 * the activity, optionally for a result. onCreate registers this activity with its own notifier
 * and injects extras before the parent's onCreate. Each setContentView then leads to
 * onViewChanged, which binds the views, hooks the back button, and calls onViewInit followed by
 * afterViews.
 */
package com.cydafen.mundoseat.articles.filters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.ArtCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class ArticlesFilterActivity_ extends ArticlesFilterActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-activity notifier, fired by each setContentView override.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Keys shared by the builder methods and injectExtras_; a key must match on both sides or its
     * extra is never read.
     */
    public final static String CATEGORIES_EXTRA = "categories";
    public final static String SELECTED_FILTERS_EXTRA = "selectedFilters";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier so init_ registers on it; the previous notifier is
        // restored after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T
        extends View>
            T internalFindViewById(int id) {
        // Null when the id is absent from the current content view.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the layout is in place, so onViewChanged can find its views.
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

    public static ArticlesFilterActivity_.IntentBuilder_ intent(Context context) {
        return new ArticlesFilterActivity_.IntentBuilder_(context);
    }

    public static ArticlesFilterActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ArticlesFilterActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    public <T>
        T getBean(Class<T> beanClass) {
        // Null when nothing was stored for the class; putBean replaces an earlier bean of the same
        // class.
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbarTitle = hasViews.internalFindViewById(R.id.toolbar_title);
        actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg));
        btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        // With no btnBack in the layout, no click ever reaches onBackClick.
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    ArticlesFilterActivity_.this.onBackClick();
                }

            }
            );
        }
    // onViewInit runs before afterViews, and both see every view field already assigned, possibly
    // to null.
    onViewInit();
        afterViews();
    }

    private void injectExtras_() {
        // No extras leaves both fields unchanged; each key is read only when present, so one list
        // can be supplied without the other.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(CATEGORIES_EXTRA)) {
                this.categories = extras_.getParcelableArrayList(CATEGORIES_EXTRA);
            }
            if (extras_.containsKey(SELECTED_FILTERS_EXTRA)) {
                // The list arrives wrapped by Parceler; unwrap restores it, and the cast relies on
                // the builder's selectedFilters having stored it.
                this.selectedFilters = ((List< String > ) Parcels.unwrap(extras_.getParcelable(SELECTED_FILTERS_EXTRA)));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras whenever the intent is replaced, so both fields follow a new intent
        // for the keys it carries.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ArticlesFilterActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ArticlesFilterActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the launch context, so the fragment must be
            // attached.
            super(fragment.getActivity(), ArticlesFilterActivity_.class);
            fragmentSupport_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            // A fragment launch returns the result to that fragment; an Activity context launches
            // with lastOptions and gets the result; any other context starts the activity without
            // a result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context),intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        public ArticlesFilterActivity_.IntentBuilder_ categories(ArrayList<ArtCategory> categories) {
            // Categories go in as a parcelable list, which injectExtras_ reads back with
            // getParcelableArrayList.
            return ((ArticlesFilterActivity_.IntentBuilder_) super.extra(CATEGORIES_EXTRA, categories));
        }

        public ArticlesFilterActivity_.IntentBuilder_ selectedFilters(List<String> selectedFilters) {
            // Parceler wraps the plain list into a Parcelable; for example, a list of two filter
            // strings is stored wrapped under selectedFilters and unwrapped to a list of the same
            // two strings on the receiving side.
            return ((ArticlesFilterActivity_.IntentBuilder_) super.extra(SELECTED_FILTERS_EXTRA, Parcels.wrap(selectedFilters)));
        }

    }

}
