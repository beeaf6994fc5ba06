/*
 * Adds AndroidAnnotations wiring to the articles filter fragment. A builder places categories and
 * selected filters into the arguments, and onCreate reads them back, then creates a new adapter
 * and fetches the shared presenter before the parent's onCreate runs. onCreateView keeps the root
 * view for lookups. onViewCreated fires this fragment's notifier, so onViewChanged binds the
 * recycler view and calls afterViews, and onDestroyView drops both references.
 */
package com.cydafen.mundoseat.articles.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.ArtCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class ArticlesFilterFragment_
    extends ArticlesFilterFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    public final static String CATEGORIES_ARG = "categories";
    public final static String SELECTED_FILTERS_ARG = "selectedFilters";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with this notifier only while it is installed; the previous one comes
        // back after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T
        extends View>
            T internalFindViewById(int id) {
        // No root view exists before onCreateView or after onDestroyView, so lookups return null
        // then.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates articles_filter_fragment, unattached, only when the parent returns no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.articles_filter_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing these fields keeps no reference to the destroyed view hierarchy until the next
        // onCreateView.
        recyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // getActivity is read during onCreate, so the adapter gets the activity the fragment is
        // attached to; each onCreate creates a fresh adapter.
        adapter = ArticlesFilterAdapter_.getInstance_(getActivity(), this);
        // The presenter is one shared instance; only the first caller's context counts, reduced to
        // its application context.
        presenter = ArticlesFilterPresenter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the root view is stored, so onViewChanged finds the recycler view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ArticlesFilterFragment_.FragmentBuilder_ builder() {
        return new ArticlesFilterFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T>
        T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerView));
        // afterViews runs once recyclerView is assigned; it is null if the layout lacks that id.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = this.getArguments();
        if (args_!= null) {
            if (args_.containsKey(CATEGORIES_ARG)) {
                this.categories = args_.getParcelableArrayList(CATEGORIES_ARG);
            }
            if (args_.containsKey(SELECTED_FILTERS_ARG)) {
                // Reverses the Parceler wrapping done by the builder's selectedFilters; the cast
                // relies on that method having stored the value.
                this.selectedFilters = ((List< String > ) Parcels.unwrap(args_.getParcelable(SELECTED_FILTERS_ARG)));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ArticlesFilterFragment_.FragmentBuilder_, ArticlesFilterFragment>
    {


        @Override
        public ArticlesFilterFragment build() {
            ArticlesFilterFragment_ fragment_ = new ArticlesFilterFragment_();
            // The builder's bundle becomes the fragment's arguments, which
            // injectFragmentArguments_ reads in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public ArticlesFilterFragment_.FragmentBuilder_ categories(ArrayList<ArtCategory> categories) {
            args.putParcelableArrayList(CATEGORIES_ARG, categories);
            return this;
        }

        public ArticlesFilterFragment_.FragmentBuilder_ selectedFilters(List<String> selectedFilters) {
            // Wrapping lets an arbitrary List<String> go into the bundle as a Parcelable.
            args.putParcelable(SELECTED_FILTERS_ARG, Parcels.wrap(selectedFilters));
            return this;
        }

    }

}
