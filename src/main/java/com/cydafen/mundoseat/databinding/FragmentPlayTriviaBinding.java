/*
 * Gives typed access to the fourteen required children of R.layout.fragment_play_trivia, a
 * ConstraintLayout-rooted screen. Those children are eight TextView instances, an image, a rating
 * bar, a progress bar, a RecyclerView and two LinearLayout containers. inflate builds the view
 * tree and passes its root to bind. bind resolves each child in field order, stops at the first
 * one missing and throws with its resource name. A successful bind yields an object of final
 * fields that only references views owned by the inflated tree.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentPlayTriviaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed ConstraintLayout because bind
   * casts the passed view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bonusContainer;

  @NonNull
  public final RatingBar bonusRating;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBonusSubtitle;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsCumulative;

  private FragmentPlayTriviaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bonusContainer, @NonNull RatingBar bonusRating,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout pointsContainer,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView3, @NonNull TextView tvBonusSubtitle,
      @NonNull TextView tvBonusTitle, @NonNull TextView tvCat, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsCumulative) {
    this.rootView = rootView;
    this.bonusContainer = bonusContainer;
    this.bonusRating = bonusRating;
    this.ivAvatar = ivAvatar;
    this.pointsContainer = pointsContainer;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.tvBonusSubtitle = tvBonusSubtitle;
    this.tvBonusTitle = tvBonusTitle;
    this.tvCat = tvCat;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvPointsCumulative = tvPointsCumulative;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout parameters from a container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentPlayTriviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the parent's layout parameters on the root. It
    // also makes the inflater return the layout's own root, which bind needs; asked to attach, it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_play_trivia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayTriviaBinding bind(@NonNull View rootView) {
    // The labelled block lets every failed lookup share one error path. Each step first stores its
    // id, so a break leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.bonus_container;
      LinearLayout bonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusContainer == null) {
        break missingId;
      }

      id = R.id.bonus_rating;
      RatingBar bonusRating = ViewBindings.findChildViewById(rootView, id);
      if (bonusRating == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.points_container;
      LinearLayout pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      // Resolved by R.id.progress as a framework ProgressBar, not wrapped in ProgressBarBinding as
      // the personal area bindings do with their progress views.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_bonus_subtitle;
      TextView tvBonusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus_title;
      TextView tvBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_cumulative;
      TextView tvPointsCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCumulative == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Eight of them are TextView,
      // so a swap would still compile but wire the wrong views to fields.
      return new FragmentPlayTriviaBinding((ConstraintLayout) rootView, bonusContainer, bonusRating,
          ivAvatar, pointsContainer, progress, recyclerView, textView3, tvBonusSubtitle,
          tvBonusTitle, tvCat, tvDesc, tvName, tvPoints, tvPointsCumulative);
    }
    // Example: with bonusContainer through recyclerView present but textView3 absent, id equals
    // R.id.textView3. The message then carries that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
