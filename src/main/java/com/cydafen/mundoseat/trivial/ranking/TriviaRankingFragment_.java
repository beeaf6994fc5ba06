/*
 * Hosts the trivia ranking screen as a fragment subclass. It wires dependencies, inflates
 * fragment_trivia_ranking, binds its views and sets the threads for the inherited callbacks.
 * onCreate registers the fragment on its own notifier and builds prefs, the web-service caller and
 * the ranking adapter. Once the view exists, onViewCreated fires the notifier, and onViewChanged
 * binds seven views before calling afterViews and afterView. requestValue and loadStatus run on a
 * background executor, while onSuccess, onError and showPoints are handed back to the main thread.
 */
package com.cydafen.mundoseat.trivial.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.webservice.WSCaller_;
import com.cydafen.mundoseat.webservice.model.trivial.response.GetRankingResponse;
import com.cydafen.mundoseat.webservice.model.trivial.response.GetStatusResponse;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings({ "uncheked"})
public final class TriviaRankingFragment_
    extends TriviaRankingFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    // Holds the root view between onCreateView and onDestroyView. All view lookups go through it,
    // so they return null outside that window.
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    // Holds beans keyed by class for getBean and putBean; nothing is placed in it here.
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public void onCreate(Bundle savedInstanceState) {
        // init_ registers the listener through the static call, which targets the current
        // notifier. The fragment's notifier is installed around init_ and super.onCreate and then
        // the previous one is put back, so the registration lands on this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null rather than throwing when no root view exists yet, or when it has already
        // been destroyed.
        return ((T)((contentView_ == null)?null:contentView_.findViewById(id)));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only if the superclass produced no view itself. Inflation
        // passes attachToRoot false because the fragment manager adds the view to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_trivia_ranking, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every view reference lets the old hierarchy be collected. A later onCreateView
        // and onViewCreated bind fresh views.
        contentView_ = null;
        recyclerView = null;
        txtRankPoitn = null;
        txtTriviaPoitns = null;
        nick = null;
        ivAvatar = null;
        progress = null;
        group = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() is read here, which relies on onCreate running after the fragment is
        // attached.
        prefs = new SharedPrefs_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        wsCaller = WSCaller_.getInstance_(getActivity());
        // Passing this as the root fragment gives the adapter the hosting fragment alongside the
        // activity context.
        adapter = TriviaRankingAdapter_.getInstance_(getActivity(), this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only after the superclass has seen the view, and it triggers
        // onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TriviaRankingFragment_.FragmentBuilder_ builder() {
        return new TriviaRankingFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class never stored, since HashMap.get yields null on a missing key.
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerView));
        txtRankPoitn = ((TextView) hasViews.internalFindViewById(R.id.txt_rank_poitn));
        txtTriviaPoitns = ((TextView) hasViews.internalFindViewById(R.id.txt_trivia_poitns));
        nick = ((TextView) hasViews.internalFindViewById(R.id.nick));
        ivAvatar = ((ImageView) hasViews.internalFindViewById(R.id.iv_avatar));
        progress = ((ProgressBar) hasViews.internalFindViewById(R.id.progress));
        group = ((Group) hasViews.internalFindViewById(R.id.group));
        // Both hooks run only after all seven fields are assigned, afterViews first, so they can
        // use those fields.
        afterViews();
        afterView();
    }

    @Override
    public void onSuccess(final GetRankingResponse item) {
        // The superclass result handler is run on the main thread with zero delay. This lets
        // background callers report results that touch views.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                TriviaRankingFragment_.super.onSuccess(item);
            }
        }
        , 0);
    }

    @Override
    public void onError(final String msg) {
        // Error messages are moved to the main thread the same way as results.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                TriviaRankingFragment_.super.onError(msg);
            }
        }
        , 0);
    }

    @Override
    public void showPoints(final GetStatusResponse item) {
        // The points display is likewise posted to the main thread before the superclass updates
        // any views.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                TriviaRankingFragment_.super.showPoints(item);
            }
        }
        , 0);
    }

    @Override
    public void requestValue() {
        // The superclass request runs on a background thread, so callers never block the main
        // thread. The method returns at once.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    TriviaRankingFragment_.super.requestValue();
                } catch (Throwable e) {
                    // Any throwable from the background work goes to the default
                    // uncaught-exception handler instead of being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    @Override
    public void loadStatus() {
        // Loading the status follows the same background path as requestValue.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    TriviaRankingFragment_.super.loadStatus();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    // Produces instances of this subclass, so every fragment built through it gets the wiring
    // above, with the builder's arguments attached.
    public static class FragmentBuilder_
        extends FragmentBuilder<TriviaRankingFragment_.FragmentBuilder_, TriviaRankingFragment>
    {


        @Override
        public TriviaRankingFragment build() {
            TriviaRankingFragment_ fragment_ = new TriviaRankingFragment_();
            // args is the bundle gathered by the base builder and is set before the fragment is
            // returned.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
