/*
 * Subclass of MenusCategoryListFragment that supplies its arguments, dependencies and views.
 * onCreate reads filterName from the arguments and gets a new adapter and the shared presenter.
 * onCreateView inflates fragment_list_without_margin unless the base class returns a view.
 * onViewCreated then notifies the listener, which binds progressBar and recyclerView and runs
 * init. FragmentBuilder_ creates instances with filterName set.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.personalarea.menus.menuslist.MenusListAdapter_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenusCategoryListFragment_ extends MenusCategoryListFragment implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * Same key as the literal used by the builder and by injectFragmentArguments_.
   */
  public static final String FILTER_NAME_ARG = "filterName";

  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> beans_ = new HashMap<>();

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
    // A new adapter for each fragment creation.
    adapter = MenusListAdapter_.getInstance_(getActivity(), this);
    // The presenter is one shared instance, so the fragment that last ran init is the view it
    // reports to.
    presenter = MenusCategoryPresenter_.getInstance_(getActivity());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Same swap-and-restore as in the activity: registration during creation goes to this
    // fragment's notifier only.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // contentView_ is null before onCreateView and after onDestroyView, so lookups made then give
    // null.
    if (contentView_ == null) {
      return null;
    }
    return ((T) contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base Fragment gives null unless it was given a layout, which leads to the fallback
    // inflation below.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // attachToRoot is false because the fragment manager adds the view to the container itself.
      contentView_ = inflater.inflate(R.layout.fragment_list_without_margin, container, false);
    }
    return contentView_;
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The notice runs once the view exists, so onViewChanged finds its views; init therefore runs
    // once for each view creation.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view references are dropped with the view, while the adapter and presenter stay for the
    // fragment's lifetime.
    contentView_ = null;
    progressBar = null;
    recyclerView = null;
  }

  public static MenusCategoryListFragment_.FragmentBuilder_ builder() {
    return new MenusCategoryListFragment_.FragmentBuilder_();
  }

  @Override
  public <T> T getBean(Class<T> key) {
    return (T) beans_.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    beans_.put(key, value);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    progressBar = hasViews.internalFindViewById(R.id.progressBar);
    recyclerView = hasViews.internalFindViewById(R.id.recyclerView);
    // init runs after both views are bound, because it uses recyclerView and, through the
    // presenter, progressBar.
    init();
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      // If the key is missing, filterName stays null, which means no filtering.
      if (args_.containsKey("filterName")) {
        filterName = args_.getString("filterName");
      }
    }
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<MenusCategoryListFragment_.FragmentBuilder_, MenusCategoryListFragment> {

    @Override
    public MenusCategoryListFragment build() {
      MenusCategoryListFragment_ fragment_ = new MenusCategoryListFragment_();
      // The arguments go onto a new fragment that is not yet attached.
      fragment_.setArguments(args);
      return fragment_;
    }

    public MenusCategoryListFragment_.FragmentBuilder_ filterName(String filterName) {
      args.putString("filterName", filterName);
      return this;
    }

  }

}
