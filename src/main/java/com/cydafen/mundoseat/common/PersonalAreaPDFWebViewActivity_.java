/*
 * Wires PersonalAreaPDFWebViewActivity with its launch extra, its views and its back button.
 * onCreate installs this activity's notifier, registers the activity and copies the "pdfUrl"
 * extra, all before super.onCreate. After that, every setContentView override fires the notifier,
 * and onViewChanged binds the toolbar views, hooks the back button and then calls onViewInit and
 * init. setIntent copies the extra again from the new intent. IntentBuilder_ builds the launch
 * intent from a Context or a support Fragment and starts it.
 */
package com.cydafen.mundoseat.common;

import android.annotation.SuppressLint;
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

public final class PersonalAreaPDFWebViewActivity_
    extends PersonalAreaPDFWebViewActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Same key for writing (IntentBuilder_.pdfUrl) and reading (injectExtras_).
     */
    public final static String PDF_URL_EXTRA = "pdfUrl";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * One bean per class: putBean replaces an earlier bean of that class, and getBean returns null
     * for a class never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_'s registration land on this activity's notifier; the previous
        // notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs first, so pdfUrl is already set and the listener registered when the parent's
        // onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a mismatched type shows up as a ClassCastException where the
        // result is assigned.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies, so a second call rebinds the views and runs
        // onViewInit and init again.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PersonalAreaPDFWebViewActivity_.IntentBuilder_ intent(Context context) {
        return new PersonalAreaPDFWebViewActivity_.IntentBuilder_(context);
    }

    public static PersonalAreaPDFWebViewActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new PersonalAreaPDFWebViewActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_ .get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbar_title);
        this.actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
        this.actionBarMenuLogoImg = ((ImageView) hasViews.internalFindViewById(R.id.actionBarMenuLogoImg));
        this.btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
        this.toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        // Without a btnBack in the layout, no back listener is set.
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalAreaPDFWebViewActivity_.this.onBackClick();
                }
            });
        }
        // Both hooks run only after every view field above has been bound.
        onViewInit();
        init();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps pdfUrl in step with the new intent; if that intent lacks the key, the old value
        // stays.
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Null extras or a missing key leave pdfUrl as it was.
        if (extras_!= null) {
            if (extras_.containsKey(PersonalAreaPDFWebViewActivity_.PDF_URL_EXTRA)) {
                pdfUrl = extras_.getString(PersonalAreaPDFWebViewActivity_.PDF_URL_EXTRA);
            }
        }
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<PersonalAreaPDFWebViewActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PersonalAreaPDFWebViewActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity is the context; the fragment is kept so that startForResult
            // routes through it.
            super(fragment.getActivity(), PersonalAreaPDFWebViewActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the fragment starts it. With an Activity context, ActivityCompat
            // starts it with lastOptions. Any other context uses plain startActivity, which
            // ignores requestCode.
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

        public PersonalAreaPDFWebViewActivity_.IntentBuilder_ pdfUrl(String pdfUrl) {
            // Stores the URL under PDF_URL_EXTRA and returns this builder for chaining.
            return super.extra(PDF_URL_EXTRA, pdfUrl);
        }

    }

}
