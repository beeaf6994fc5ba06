/*
 * Binds the fragment_trivia_ranking layout, a ConstraintLayout with a summary block, images, a
 * nickname, point and rank texts, a progress bar and a recycler list. inflate builds the tree, and
 * bind resolves thirteen children by id in a fixed order, handing them to the private constructor
 * in that same order. One missing child aborts the whole bind with a NullPointerException naming
 * its id. The binding holds only these references; reading or changing the views is left to the
 * caller.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentTriviaRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id among rootView's descendants, distinct from rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout constraintResumen;

  /**
   * A ConstraintLayout Group, a helper that changes the visibility of the views it references
   * together. It is not a parent of those views.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopa;

  @NonNull
  public final ImageView ivLinea;

  @NonNull
  public final ImageView ivTrivia;

  @NonNull
  public final TextView nick;

  /**
   * A plain android ProgressBar view, unlike the nested ProgressBarBinding held by other bindings
   * in this package.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtRank;

  /**
   * txtRankPoints and txtRankPoitn are two separate views with ids txt_rank_points and
   * txt_rank_poitn. The names differ only in spelling, so check which one a change targets.
   */
  @NonNull
  public final TextView txtRankPoints;

  @NonNull
  public final TextView txtRankPoitn;

  @NonNull
  public final TextView txtTriviaPoitns;

  /**
   * Parameter order must match both the field list and the argument order in bind. Several
   * parameters share a type, TextView or ImageView, so swapping two of them still compiles but
   * points fields at the wrong views.
   */
  private FragmentTriviaRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResumen, @NonNull Group group, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCopa, @NonNull ImageView ivLinea, @NonNull ImageView ivTrivia,
      @NonNull TextView nick, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtRank, @NonNull TextView txtRankPoints, @NonNull TextView txtRankPoitn,
      @NonNull TextView txtTriviaPoitns) {
    this.rootView = rootView;
    this.constraintResumen = constraintResumen;
    this.group = group;
    this.ivAvatar = ivAvatar;
    this.ivCopa = ivCopa;
    this.ivLinea = ivLinea;
    this.ivTrivia = ivTrivia;
    this.nick = nick;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.txtRank = txtRank;
    this.txtRankPoints = txtRankPoints;
    this.txtRankPoitn = txtRankPoitn;
    this.txtTriviaPoitns = txtTriviaPoitns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back because attachToRoot is false. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_trivia_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups in field order. Each sets id first, so a break leaves id on the missing
    // view.
    missingId: {
      id = R.id.constraintResumen;
      ConstraintLayout constraintResumen = ViewBindings.findChildViewById(rootView, id);
      if (constraintResumen == null) {
        break missingId;
      }

      id = R.id.group;
      // The Group is looked up like any other child and must exist for bind to succeed.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copa;
      ImageView ivCopa = ViewBindings.findChildViewById(rootView, id);
      if (ivCopa == null) {
        break missingId;
      }

      id = R.id.iv_linea;
      ImageView ivLinea = ViewBindings.findChildViewById(rootView, id);
      if (ivLinea == null) {
        break missingId;
      }

      id = R.id.iv_trivia;
      ImageView ivTrivia = ViewBindings.findChildViewById(rootView, id);
      if (ivTrivia == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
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

      id = R.id.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_rank_points;
      TextView txtRankPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtRankPoints == null) {
        break missingId;
      }

      // Example: if txt_rank_points is found but txt_rank_poitn is not, id is R.id.txt_rank_poitn
      // when the block breaks, and the message names that id.
      id = R.id.txt_rank_poitn;
      TextView txtRankPoitn = ViewBindings.findChildViewById(rootView, id);
      if (txtRankPoitn == null) {
        break missingId;
      }

      id = R.id.txt_trivia_poitns;
      TextView txtTriviaPoitns = ViewBindings.findChildViewById(rootView, id);
      if (txtTriviaPoitns == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all lookups, so a root of another type fails with
      // ClassCastException only once every child exists.
      return new FragmentTriviaRankingBinding((ConstraintLayout) rootView, constraintResumen, group,
          ivAvatar, ivCopa, ivLinea, ivTrivia, nick, progress, recyclerView, txtRank, txtRankPoints,
          txtRankPoitn, txtTriviaPoitns);
    }
    // Example message: "Missing required view with ID: com.cydafen.mundoseat:id/txt_rank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
