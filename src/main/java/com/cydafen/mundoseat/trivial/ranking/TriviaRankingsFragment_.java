/*
 * Hosts the trivia rankings container fragment, which holds a ViewPager with tabs and the
 * total-points texts. onCreate registers the fragment on its own notifier. onCreateView inflates
 * fragment_trivia_rankings unless the superclass already supplied a view. onViewCreated then fires
 * the notifier so that onViewChanged binds four views and calls afterViews, and onDestroyView
 * clears those references again.
 */
package com.cydafen.mundoseat.trivial.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydafen.mundoseat.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings({ "uncheked"})
public final class TriviaRankingsFragment_
    extends TriviaRankingsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    // Non-null only while the view exists. internalFindViewById depends on it, so lookups outside
    // that span return null.
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    // Class-keyed bean store behind getBean and putBean; it starts empty.
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so that init_ registers on it. The previous
        // notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T)((contentView_ == null)?null:contentView_.findViewById(id)));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates without attaching, and only when the superclass returned no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_trivia_rankings, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the fields lets the destroyed view hierarchy be collected. The next
        // onViewCreated rebinds new views.
        contentView_ = null;
        viewPager = null;
        tvTotalPoints = null;
        tabs = null;
        txtTriviaPoitns = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after the superclass has processed the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TriviaRankingsFragment_.FragmentBuilder_ builder() {
        return new TriviaRankingsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.viewPager));
        tvTotalPoints = ((TextView) hasViews.internalFindViewById(R.id.tv_total_points));
        tabs = ((TabLayout) hasViews.internalFindViewById(R.id.tabs));
        txtTriviaPoitns = ((TextView) hasViews.internalFindViewById(R.id.txt_trivia_poitns));
        // Runs after all four fields are assigned, so afterViews can set up the pager and tabs.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TriviaRankingsFragment_.FragmentBuilder_, TriviaRankingsFragment>
    {


        @Override
        public TriviaRankingsFragment build() {
            // Builds this subclass so the lifecycle wiring applies, and attaches the builder's
            // argument bundle.
            TriviaRankingsFragment_ fragment_ = new TriviaRankingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
