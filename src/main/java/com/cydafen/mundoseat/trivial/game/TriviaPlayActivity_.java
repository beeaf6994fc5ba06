/*
 * Activity subclass that wires TriviaPlayActivity's toolbar views, back button and category extra,
 * and supplies a typed intent builder for starting it. In onCreate it registers itself with its
 * own notifier and reads the category extra before the parent's onCreate runs. Each setContentView
 * overload then fires the notifier, which calls onViewChanged to bind the views and then
 * onViewInit and afterViews. A class-keyed map stores beans put by other code.
 */
package com.cydafen.mundoseat.trivial.game;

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
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TriviaPlayActivity_
    extends TriviaPlayActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Must stay equal to the literal "category" that IntentBuilder_.category writes.
     */
    public final static String CATEGORY_EXTRA = "category";

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for init_ and the parent's onCreate, then restored, so
        // the registration targets this activity's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so category is already set when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding happens here rather than in onCreate because the views exist only once a layout
        // is set. All three overloads notify the same way.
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

    public static TriviaPlayActivity_.IntentBuilder_ intent(Context context) {
        return new TriviaPlayActivity_.IntentBuilder_(context);
    }

    public static TriviaPlayActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new TriviaPlayActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T_TYPE_ extends Object> T_TYPE_ getBean(Class<T_TYPE_> beanClass) {
        // Unchecked cast. Returns null for a class that was never put.
        return((T_TYPE_) beans_.get(beanClass));
    }

    @Override
    public <T_BEAN_ > void putBean(Class<T_BEAN_> beanClass, T_BEAN_ bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbar_title));
        actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg));
        btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        // btnBack may be absent from the layout, in which case no click handler is set.
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClick();
                }
            });
        }
        // onViewInit runs before afterViews, and both run only after every view field above is
        // assigned.
        onViewInit();
        afterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(CATEGORY_EXTRA)) {
                // A missing bundle or key leaves category unchanged.
                category = ((TrivialCategory) extras_.getSerializable(CATEGORY_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reading the extras again keeps category in step with whatever intent is passed to
        // setIntent.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<TriviaPlayActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TriviaPlayActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TriviaPlayActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting from a fragment sends the result to that fragment. An Activity context goes
            // through ActivityCompat with any stored options. Any other Context can't receive a
            // result, so the request code is dropped and the activity is started normally.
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

        public TriviaPlayActivity_.IntentBuilder_ category(TrivialCategory category) {
            // Writes the same key as CATEGORY_EXTRA, so injectExtras_ finds it.
            return super.extra("category", category);
        }

    }

}
