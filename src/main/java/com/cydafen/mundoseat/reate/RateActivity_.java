/*
 * Extends RateActivity with view binding and an intent builder. onCreate makes this activity's
 * notifier current while init_ registers the activity as a listener, then restores the previous
 * notifier. Each setContentView overload notifies listeners, so onViewChanged looks up the six
 * views and attaches a click handler to each one that exists. A tap on the next label goes to
 * onNext, a tap on the exit icon to onExit, and the radio buttons and circle views go to the like
 * or dislike handlers. IntentBuilder_ launches the activity from a context or a support fragment.
 */
package com.cydafen.mundoseat.reate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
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

public final class RateActivity_
    extends RateActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration has to happen before the parent's onCreate, whose setContentView call goes
        // through the override below and fires onViewChanged.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflates the layout again; the notification rebinds the fields and listeners to the new
        // views.
        setContentView(R.layout.activity_rate);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of the wrong type throws ClassCastException where the result is
        // assigned, while a missing id yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // No beans are created here, unlike the comment screen.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Without this notification the fields would stay null and no click handler would be
        // attached.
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
        // Returns null for a class that was never put.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        btnLike = ((RadioButton) hasViews.internalFindViewById(R.id.btnLike));
        btnDislike = ((RadioButton) hasViews.internalFindViewById(R.id.btnDislike));
        // The circle views are kept as plain Views, so only background and click listener are used
        // on them.
        dislikeV = hasViews.internalFindViewById(R.id.dislikeV);
        likeV = hasViews.internalFindViewById(R.id.likeV);
        tvNext = ((TextView) hasViews.internalFindViewById(R.id.tv_next));
        exit = ((ImageView) hasViews.internalFindViewById(R.id.exit));
        // Each null check lets a layout that lacks a view skip only that handler.
        if (tvNext!= null) {
            tvNext.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onNext();
                }

            }

            );
        }
        if (exit!= null) {
            exit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onExit();
                }

            }

            );
        }
        // The circle and the radio button for each choice are both clickable and lead to
        // equivalent handlers.
        if (likeV!= null) {
            likeV.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onViewClick();
                }

            }

            );
        }
        if (btnLike!= null) {
            btnLike.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onBtnClick();
                }

            }

            );
        }
        if (btnDislike!= null) {
            btnDislike.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onbtnClickDislike();
                }

            }

            );
        }
        if (dislikeV!= null) {
            dislikeV.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onViewClickDislike();
                }

            }

            );
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RateActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RateActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // getActivity supplies the context, so the fragment must be attached when the builder
            // is created.
            super(fragment.getActivity(), RateActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment start sends the result to that fragment; with an Activity context
            // ActivityCompat passes lastOptions, and any other context uses startActivity, which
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

    }

}
