/*
 * Extends NotificationSettingsActivity with preference injection, view binding, click and switch
 * listeners and an intent builder. onCreate creates the SharedPrefs_ and registers this activity
 * on its own notifier. setContentView then inflates the settings layout and fires onViewChanged.
 * That method assigns the four switches, attaches popup handlers to three text views and
 * checked-change handlers to the switches. It calls init last, so init runs with prefs and views
 * in place.
 */
package com.cydafen.mundoseat.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationSettingsActivity_ extends NotificationSettingsActivity implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Notifier private to this activity. onViewChanged is registered on it during onCreate and
     * fired by each setContentView variant.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * BeanHolder storage keyed by class. getBean returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped while init_ runs so the registration lands on this
        // activity's notifier. It is restored after super.onCreate so the earlier notifier is
        // active again.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Calling setContentView here triggers the override below, so the switches are bound only
        // after prefs exists.
        setContentView(R.layout.activity_settings_notifications);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Created before super.onCreate and before the views are bound, so init and the switch
        // handlers can use it.
        prefs = new SharedPrefs_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying right after the content is set lets onViewChanged find the new views by id.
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
        // A switch field stays null when the layout lacks its id. The null checks below then skip
        // that switch's listener.
        switchPush = (SwitchCompat) hasViews.internalFindViewById(R.id.switchPush);
        switchNews = (SwitchCompat) hasViews.internalFindViewById(R.id.switchNews);
        switchCompetition = (SwitchCompat) hasViews.internalFindViewById(R.id.switchCompetition);
        switchEmployees = (SwitchCompat) hasViews.internalFindViewById(R.id.switchEmployees);
        // These text views are kept local because only their click listeners are needed. Each
        // listener passes the clicked view on to its popup handler.
        View view_employees_text_view = hasViews.internalFindViewById(R.id.employees_text_view);
        View view_news_text_view = hasViews.internalFindViewById(R.id.news_text_view);
        View view_competition_text_view = hasViews.internalFindViewById(R.id.competition_text_view);
        if (view_employees_text_view != null) {
            view_employees_text_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NotificationSettingsActivity_.this.onEmployeeShowPopupWindowClick(view);
                }
            });
        }
        if (view_news_text_view != null) {
            view_news_text_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NotificationSettingsActivity_.this.onNewsShowPopupWindowClick(view);
                }
            });
        }
        if (view_competition_text_view != null) {
            view_competition_text_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NotificationSettingsActivity_.this.onCompetitionShowPopupWindowClick(view);
                }
            });
        }
        // The checked-change listeners are attached before init runs. Any switch state that init
        // sets therefore also reaches these handlers.
        if (switchPush != null) {
            switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    NotificationSettingsActivity_.this.checkedChangeOnSwitchPush(compoundButton, b);
                }
            });
        }
        if (switchNews != null) {
            switchNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    NotificationSettingsActivity_.this.checkedChangeOnSwitchNews(compoundButton, b);
                }
            });
        }
        if (switchEmployees != null) {
            switchEmployees.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    NotificationSettingsActivity_.this.checkedChangeOnSwitchNews(compoundButton, b);
                }
            });
        }
        if (switchCompetition != null) {
            switchCompetition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    NotificationSettingsActivity_.this.checkedChangeOnSwitchNews(compoundButton, b);
                }
            });
        }
        // Runs after every field and listener is set up, so init works on bound views.
        init();
    }

    /**
     * Builds the Intent for the notification settings screen and starts it from a fragment, an
     * Activity or a plain Context.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NotificationSettingsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), NotificationSettingsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Prefers the fragment so it receives the result. An Activity context uses
            // ActivityCompat with the last options. Any other context is started without a result,
            // and the request code is dropped.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // The returned starter wraps the context, so a caller can chain a transition after the
            // start.
            return new PostActivityStarter(context);
        }

    }

}
