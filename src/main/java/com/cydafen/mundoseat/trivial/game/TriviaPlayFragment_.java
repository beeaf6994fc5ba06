/*
 * Fragment subclass that supplies TriviaPlayFragment's layout, views, preferences, presenter,
 * adapter and category argument. onCreate registers the fragment with its own notifier, creates
 * prefs, presenter and adapter, and reads the arguments before the parent's onCreate runs.
 * onCreateView falls back to fragment_play_trivia_new. onViewCreated fires the notifier, so
 * onViewChanged binds the views and then calls onViewHasBeenCreated and afterView. onDestroyView
 * clears those bindings, and FragmentBuilder_ packs the category into the arguments.
 */
package com.cydafen.mundoseat.trivial.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TriviaPlayFragment_
    extends TriviaPlayFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Must stay equal to the literal "category" that FragmentBuilder_.category writes.
     */
    public final static String CATEGORY_ARG = "category";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Holds the root view between onCreateView and onDestroyView and is null outside that span.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before onCreateView or after onDestroyView return null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins if it returns one. The default layout is inflated only when it
        // returns null, with attachToRoot false because the fragment manager attaches the view
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_play_trivia_new, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Nulls every view bound in onViewChanged, so a fragment kept on the back stack holds no
        // references to the destroyed view tree. The views are bound again on the next
        // onViewCreated.
        bonusRating = null;
        tvPointsCumulative = null;
        tvCat = null;
        tvCount = null;
        ivFinishtime = null;
        tvDesc = null;
        recyclerView = null;
        progress = null;
        pointsContainer = null;
        tvNumquestion = null;
        bonusContainer = null;
        tvBonusSubtitle = null;
        tvBonusTitle = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() is non-null here because onCreate follows attachment, so prefs, presenter
        // and adapter all receive the host activity as their context.
        prefs = new SharedPrefs_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // A new presenter and adapter are created on each onCreate, so a recreated fragment does
        // not reuse the old instances.
        presenter = TriviaPlayPresenter_.getInstance_(getActivity(), this);
        adapter = TriviaAnswersAdapter_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding fires only after onCreateView has stored the view in contentView_, which
        // internalFindViewById relies on.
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
        bonusRating = ((RatingBar) hasViews.internalFindViewById(R.id.bonus_rating));
        tvPointsCumulative = ((TextView) hasViews.internalFindViewById(R.id.tv_points_cumulative));
        tvCat = ((TextView) hasViews.internalFindViewById(R.id.tv_cat));
        tvCount = ((TextView) hasViews.internalFindViewById(R.id.tv_count));
        ivFinishtime = ((ImageView) hasViews.internalFindViewById(R.id.iv_finishtime));
        tvDesc = ((TextView) hasViews.internalFindViewById(R.id.tv_desc));
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerView));
        progress = ((ProgressBar) hasViews.internalFindViewById(R.id.progress));
        pointsContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.points_container));
        tvNumquestion = ((TextView) hasViews.internalFindViewById(R.id.tv_numquestion));
        bonusContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.bonus_container));
        tvBonusSubtitle = ((TextView) hasViews.internalFindViewById(R.id.tv_bonus_subtitle));
        tvBonusTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_bonus_title));
        // Both hooks run after every view field is assigned, with onViewHasBeenCreated first.
        onViewHasBeenCreated();
        afterView();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(CATEGORY_ARG)) {
                // A missing arguments bundle or key leaves category unchanged.
                category = ((TrivialCategory) args_.getSerializable(CATEGORY_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TriviaPlayFragment>
    {


        @Override
        public TriviaPlayFragment build() {
            // Creates the subclass so the wiring above applies. args carries whatever the setters
            // put into it.
            TriviaPlayFragment_ fragment_ = new TriviaPlayFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ category(TrivialCategory category) {
            // Uses the same key as CATEGORY_ARG, so injectFragmentArguments_ reads it back.
            args.putSerializable("category", category);
            return this;
        }

    }

}
