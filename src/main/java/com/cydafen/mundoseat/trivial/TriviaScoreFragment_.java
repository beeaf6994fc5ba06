/*
 * Subclass of TriviaScoreFragment that carries a category and score data as arguments and sends
 * the score off the UI thread. FragmentBuilder_ writes both into the arguments bundle, and
 * onCreate reads them back in injectFragmentArguments_ before super.onCreate, along with creating
 * prefs and wsCaller. onCreateView supplies fragment_trivial_score, and onViewCreated fires
 * onViewChanged, which binds the ten score widgets and then calls afterViews. notifyApi runs the
 * superclass work on a background executor.
 */
package com.cydafen.mundoseat.trivial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydafen.mundoseat.trivial.game.TriviaGameHelper;
import com.cydafen.mundoseat.webservice.WSCaller_;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory;

import org.androidannotations.api.BackgroundExecutor;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TriviaScoreFragment_
    extends TriviaScoreFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * These keys are shared with the builder's literals; category is stored as a Serializable and
     * scoreData as a Parcelable.
     */
    public final static String CATEGORY_ARG = "category";
    public final static String SCORE_DATA_ARG = "scoreData";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to this fragment's notifier, which stays current only until
        // the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // No view means no widgets, so null comes back rather than an exception.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the superclass returns null.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_trivial_score, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Every widget bound in onViewChanged is cleared with the view and bound again when a new
        // view is created.
        point = null;
        progress = null;
        tvPoints = null;
        textPoints = null;
        tvWrong = null;
        tvCorrect = null;
        tvTime = null;
        tvCatName = null;
        tvPlay = null;
        rankings = null;
    }

    private void init_(Bundle savedInstanceState) {
        prefs = new SharedPrefs_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        wsCaller = WSCaller_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs once the view exists, so lookups succeed.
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
        point = ((ImageView) hasViews.internalFindViewById(R.id.point));
        progress = ((ProgressBar) hasViews.internalFindViewById(R.id.progress));
        tvPoints = ((TextView) hasViews.internalFindViewById(R.id.tvPoints));
        textPoints = ((TextView) hasViews.internalFindViewById(R.id.textPoints));
        tvWrong = ((TextView) hasViews.internalFindViewById(R.id.tvWrong));
        tvCorrect = ((TextView) hasViews.internalFindViewById(R.id.tvCorrect));
        tvTime = ((TextView) hasViews.internalFindViewById(R.id.tvTime));
        tvCatName = ((TextView) hasViews.internalFindViewById(R.id.tvCatName));
        tvPlay = ((TextView) hasViews.internalFindViewById(R.id.tvPlay));
        // rankings is cast only to View, so any view type in the layout fits.
        rankings = ((View) hasViews.internalFindViewById(R.id.rankings));
        // afterViews runs after all ten fields are bound; any missing id leaves its field null.
        afterViews();
    }

    @Override
    public void notifyApi(final TriviaGameHelper.FinalScoreData score) {
        // The call returns at once while the superclass notifyApi runs on a background thread with
        // no delay, so it does not block the UI thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // super skips this override, which would otherwise schedule itself again.
                    TriviaScoreFragment_.super.notifyApi(score);
                } catch (final Throwable e) {
                    // Failures go to the default uncaught exception handler, as if they had been
                    // thrown on that thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Each argument is assigned only if its key is present; missing ones keep their earlier
        // values.
        if (args_!= null) {
            if (args_.containsKey(CATEGORY_ARG)) {
                category = ((TrivialCategory) args_.getSerializable(CATEGORY_ARG));
            }
            if (args_.containsKey(SCORE_DATA_ARG)) {
                scoreData = args_.getParcelable(SCORE_DATA_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TriviaScoreFragment>
    {

        @Override
        public TriviaScoreFragment build() {
            TriviaScoreFragment_ fragment_ = new TriviaScoreFragment_();
            // The bundle filled by category and scoreData becomes the fragment's arguments, which
            // injectFragmentArguments_ reads in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ category(TrivialCategory category) {
            args.putSerializable("category", category);
            return this;
        }

        public FragmentBuilder_ scoreData(TriviaGameHelper.FinalScoreData scoreData) {
            args.putParcelable("scoreData", scoreData);
            return this;
        }

    }

}
