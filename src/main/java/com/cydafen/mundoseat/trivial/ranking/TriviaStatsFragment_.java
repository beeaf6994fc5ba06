/*
 * Subclass of TriviaStatsFragment that supplies its services and views and moves its network work
 * between threads. init_ sets wsCaller and the category adapter before the parent's onCreate, and
 * onCreateView keeps the parent's view or inflates fragment_trivia_stats. onViewCreated fires the
 * notifier, whose onViewChanged binds the list, progress bar and two counters, then calls
 * afterViews and afterView. requestValue runs the parent's version on a background executor, while
 * onSuccess and onError run the parent's handlers on the main thread.
 */
package com.cydafen.mundoseat.trivial.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydafen.mundoseat.R;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.webservice.WSCaller_;
import com.cydafen.mundoseat.webservice.model.trivial.response.GetStatusResponse;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TriviaStatsFragment_
    extends TriviaStatsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is current only while init_ registers and the parent creates itself.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null outside the view's lifetime, so lookups then return null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_trivia_stats, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Bound views are cleared with the root so none of the destroyed hierarchy stays
        // reachable; onViewChanged sets them again for the next view.
        recyclerView = null;
        progress = null;
        tvCorrect = null;
        tvPlayed = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        wsCaller = WSCaller_.getInstance_(getActivity());
        // Made once per fragment in onCreate, so one adapter serves every view the fragment
        // recreates.
        adapter = TriviaCatStatsAdapter_.getInstance_(getActivity(), this);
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
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerView));
        progress = ((ProgressBar) hasViews.internalFindViewById(R.id.progress));
        tvCorrect = ((TextView) hasViews.internalFindViewById(R.id.tvCorrect));
        tvPlayed = ((TextView) hasViews.internalFindViewById(R.id.tvPlayed));
        // Both hooks run after all four fields are set, afterViews first, and again for each new
        // view.
        afterViews();
        afterView();
    }

    @Override
    public void onSuccess(final GetStatusResponse item) {
        // Posts the parent's handler to the main thread with no delay, so it can touch views
        // whichever thread delivered the result.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                TriviaStatsFragment_.super.onSuccess(item);
            }
        }
        , 0L);
    }

    @Override
    public void onError(final String error) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                TriviaStatsFragment_.super.onError(error);
            }
        }
        , 0L);
    }

    @Override
    public void requestValue() {
        // Empty id and serial leave the task unnamed and unqueued, so overlapping calls may run at
        // the same time on the pool.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    TriviaStatsFragment_.super.requestValue();
                } catch (final Throwable e) {
                    // A throwable is passed to the default uncaught handler, so it is reported as
                    // on an ordinary thread instead of being lost in the pool.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TriviaStatsFragment>
    {

        @Override
        public TriviaStatsFragment build() {
            TriviaStatsFragment_ fragment_ = new TriviaStatsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
