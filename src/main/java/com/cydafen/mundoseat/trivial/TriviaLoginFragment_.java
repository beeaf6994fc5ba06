/*
 * Subclass of TriviaLoginFragment that wires the nickname form and moves login work between
 * threads. onCreate registers the fragment on its own notifier while init_ creates wsCaller and
 * prefs. onViewCreated then fires onViewChanged, which binds the nickname field and the two radio
 * buttons and attaches the ok and checked-change handlers. doLoginTask hands the superclass work
 * to a background executor, while onLoginSuccess and onLoginError pass the superclass handlers to
 * the UI thread, so they can be called from any thread.
 */
package com.cydafen.mundoseat.trivial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefsBridge_;
import com.cydafen.mundoseat.webservice.WSCaller_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TriviaLoginFragment_
    extends TriviaLoginFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current only while init_ registers with it; the earlier one
        // is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the superclass returns no view.
            contentView_ = inflater.inflate(R.layout.fragment_trivia_login, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Nulling the form widgets together with the view avoids holding a destroyed hierarchy;
        // they are rebound when a new view is made.
        txtNick = null;
        btnMale = null;
        btnFemale = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        wsCaller = WSCaller_.getInstance_(getActivity());
        // prefs comes from SharedPrefsBridge_'s factory, with this fragment passed as the root
        // object.
        prefs = SharedPrefsBridge_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T_TYPE_ extends Object> T_TYPE_ getBean(Class<T_TYPE_> beanClass) {
        return((T_TYPE_) beans_.get(beanClass));
    }

    @Override
    public <T_BEAN_ > void putBean(Class<T_BEAN_> beanClass, T_BEAN_ bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        txtNick = ((EditText) hasViews.internalFindViewById(R.id.txt_nick));
        btnMale = ((RadioButton) hasViews.internalFindViewById(R.id.btn_male));
        btnFemale = ((RadioButton) hasViews.internalFindViewById(R.id.btn_female));
        // The ok button is optional; without it no click handler is set.
        View view_btn_ok = hasViews.internalFindViewById(R.id.btn_ok);
        if (view_btn_ok!= null) {
            view_btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TriviaLoginFragment_.this.onOkClick();
                }
            });
        }
        {
            // The braces scope view so the female block can reuse the name. btn_male is fetched
            // again as a CompoundButton to attach the checked-change listener, which passes on the
            // button and its new state.
            CompoundButton view = ((CompoundButton) hasViews.internalFindViewById(R.id.btn_male));
            if (view!= null) {
                view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        TriviaLoginFragment_.this.onBtnMaleCheckedChange(buttonView, isChecked);
                    }
                });
            }
        }
        {
            CompoundButton view = ((CompoundButton) hasViews.internalFindViewById(R.id.btn_female));
            if (view!= null) {
                view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        TriviaLoginFragment_.this.onBtnFemaleCheckedChange(buttonView, isChecked);
                    }
                });
            }
        }
    }

    @Override
    public void onLoginError(final String message) {
        // Runs the superclass handler on the UI thread with zero delay, so this method can be
        // called from a background thread that must not touch views.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                // TriviaLoginFragment_.super skips this override; calling onLoginError here would
                // post itself again without end.
                TriviaLoginFragment_.super.onLoginError(message);
            }
        }
        , 0L);
    }

    @Override
    public void onLoginSuccess() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                TriviaLoginFragment_.super.onLoginSuccess();
            }
        }
        , 0L);
    }

    @Override
    public void doLoginTask(final String nick) {
        // The superclass login work runs on a background executor with no delay. This call returns
        // at once, so callers get no result from it directly.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    TriviaLoginFragment_.super.doLoginTask(nick);
                } catch (final Throwable e) {
                    // A failure on the background thread goes to the default uncaught exception
                    // handler, just as an uncaught exception on that thread would.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TriviaLoginFragment>
    {

        @Override
        public TriviaLoginFragment build() {
            TriviaLoginFragment_ fragment_ = new TriviaLoginFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
