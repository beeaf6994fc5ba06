/*
 * Binds the fragment_trivia_rankings layout: a CoordinatorLayout with tabs, a total points text
 * and a ViewPager. inflate creates the tree, and bind verifies the three children by id before
 * returning a binding whose fields are all non-null. Any absent child makes bind throw a
 * NullPointerException naming its id.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydafen.mundoseat.R;

public final class FragmentTriviaRankingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The tabs here and the ViewPager under view_pager are only held by the binding. Nothing in it
   * connects them.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTriviaRankingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabs, @NonNull TextView tvTotalPoints, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvTotalPoints = tvTotalPoints;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is returned and bound. addView attaches
    // it afterwards on request.
    View root = inflater.inflate(R.layout.fragment_trivia_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaRankingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first of the three ids not found among the root's descendants is the one reported.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTriviaRankingsBinding((CoordinatorLayout) rootView, tabs, tvTotalPoints,
          viewPager);
    }
    // Example: with tabs and tv_total_points present but view_pager absent, id is R.id.view_pager
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
