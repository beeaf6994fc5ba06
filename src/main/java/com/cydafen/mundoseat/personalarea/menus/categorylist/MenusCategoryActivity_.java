/*
 * Subclass of MenusCategoryActivity that uses AndroidAnnotations helpers to bind the toolbar
 * views, wire the back button and then run onViewInit and init. onCreate makes the activity's own
 * OnViewChangedNotifier current and registers the activity as its listener. After that, every
 * setContentView overload notifies it, and that notice triggers onViewChanged. IntentBuilder_
 * builds the launch intent from a Context or a support Fragment and picks how to start it. A
 * class-keyed map backs getBean and putBean.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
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

public final class MenusCategoryActivity_ extends MenusCategoryActivity implements BeanHolder, HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> beans_ = new HashMap<>();

  /**
   * Registers on whichever notifier is current, which onCreate has just set to this activity's own
   * notifier.
   */
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap lasts only for creation, so registration in init_ and anything super.onCreate does
    // reach this notifier. The previous notifier is restored afterwards, leaving the shared static
    // slot as it was found.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    // init_ runs before super.onCreate, so the listener is already registered if the base class
    // sets the content view during creation.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast to the caller's type; an id missing from the layout gives null.
    return ((T) findViewById(id));
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView call notifies the listener, so every call rebinds the view fields and
    // runs init again.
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

  /**
   * Starting point for launching this screen from a Context.
   */
  public static MenusCategoryActivity_.IntentBuilder_ intent(Context context) {
    return new MenusCategoryActivity_.IntentBuilder_(context);
  }

  /**
   * The fragment is kept so startForResult can deliver the result to that fragment.
   */
  public static MenusCategoryActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new MenusCategoryActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public <T> T getBean(Class<T> key) {
    // Unchecked cast; a key that was never put gives null.
    return (T) beans_.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    beans_.put(key, value);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // These fields are inherited from the base activity; each lookup gives null when the current
    // layout lacks that id.
    toolbarTitle = hasViews.internalFindViewById(R.id.toolbar_title);
    actionBar = ((Toolbar) hasViews.internalFindViewById(R.id.actionBar));
    actionBarMenuLogoImg = hasViews.internalFindViewById(R.id.actionBarMenuLogoImg);
    btnBack = ((ImageView) hasViews.internalFindViewById(R.id.btnBack));
    toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
    // The back button is wired only when the layout actually has btnBack.
    if (btnBack != null) {
      btnBack.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          MenusCategoryActivity_.this.onBackClick();
        }
      });
    }
    // onViewInit runs before init, so the base setup is done before the title is set and the
    // fragment is placed.
    onViewInit();
    init();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<MenusCategoryActivity_.IntentBuilder_> {

    /**
     * Set only by the Fragment constructor; its presence decides the route taken in
     * startForResult.
     */
    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, MenusCategoryActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // The fragment must be attached, since its activity serves as the context for the intent.
      super(fragment.getActivity(), MenusCategoryActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // There are three routes. A fragment receives the result itself. An Activity context starts
      // through ActivityCompat with lastOptions. Any other context gets a plain start, and no
      // result comes back.
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent);
        }
      }
      // The starter wraps the same context the intent was launched from.
      return new PostActivityStarter(context);
    }

  }

}
