/*
 * Gives typed access to the fourteen required children of R.layout.fragment_play_trivia_new, whose
 * root is a ConstraintLayout. Many lookups use the same ids that FragmentPlayTriviaBinding
 * resolves, such as R.id.bonus_container and R.id.tv_points_cumulative. This layout also needs a
 * nested ConstraintLayout, an image under R.id.iv_finishtime, and text views under R.id.tv_count
 * and R.id.tv_numquestion. inflate builds the tree and hands the root to bind. bind resolves each
 * child in field order and throws on the first one missing.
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

public final class FragmentPlayTriviaNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bonusContainer;

  @NonNull
  public final RatingBar bonusRating;

  /**
   * Distinct from rootView: bind resolves this one by R.id.constraintLayout and passes it as its
   * own constructor argument, so it is a second ConstraintLayout reference.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivFinishtime;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBonusSubtitle;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumquestion;

  @NonNull
  public final TextView tvPointsCumulative;

  private FragmentPlayTriviaNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bonusContainer, @NonNull RatingBar bonusRating,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivFinishtime,
      @NonNull LinearLayout pointsContainer, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBonusSubtitle,
      @NonNull TextView tvBonusTitle, @NonNull TextView tvCat, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvNumquestion,
      @NonNull TextView tvPointsCumulative) {
    this.rootView = rootView;
    this.bonusContainer = bonusContainer;
    this.bonusRating = bonusRating;
    this.constraintLayout = constraintLayout;
    this.ivFinishtime = ivFinishtime;
    this.pointsContainer = pointsContainer;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.tvBonusSubtitle = tvBonusSubtitle;
    this.tvBonusTitle = tvBonusTitle;
    this.tvCat = tvCat;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvNumquestion = tvNumquestion;
    this.tvPointsCumulative = tvPointsCumulative;
  }

  /**
   * The covariant return type lets callers treat the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPlayTriviaNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayTriviaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the parent's layout parameters on the root.
    // It still returns the layout's own root for bind, whereas attaching in the inflater would
    // return the parent.
    View root = inflater.inflate(R.layout.fragment_play_trivia_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayTriviaNewBinding bind(@NonNull View rootView) {
    // All lookups share one failure path: each step stores its id before searching, and a break
    // leaves id pointing at the first view that was not found.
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

      // Checked after the rating bar, so if both are missing the error names R.id.bonus_rating,
      // not this one.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_finishtime;
      ImageView ivFinishtime = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishtime == null) {
        break missingId;
      }

      id = R.id.points_container;
      LinearLayout pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_numquestion;
      TextView tvNumquestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNumquestion == null) {
        break missingId;
      }

      id = R.id.tv_points_cumulative;
      TextView tvPointsCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCumulative == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Seven are TextView and two are
      // ConstraintLayout-typed, so a swapped pair would compile yet bind the wrong views.
      return new FragmentPlayTriviaNewBinding((ConstraintLayout) rootView, bonusContainer,
          bonusRating, constraintLayout, ivFinishtime, pointsContainer, progress, recyclerView,
          tvBonusSubtitle, tvBonusTitle, tvCat, tvCount, tvDesc, tvNumquestion, tvPointsCumulative);
    }
    // Example: if every view through tvDesc is found but tvNumquestion is not, id equals
    // R.id.tv_numquestion here. The thrown message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
