/*
 * Binds the fragment_trivia_cat_starting layout, a RelativeLayout with a play button, two images,
 * a category name and three instruction texts. inflate only builds the tree and optionally
 * attaches it. bind then checks seven child ids one after another before building the binding. No
 * lookup is optional, so the layout has to contain every one of these views or bind throws.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentTriviaCatStartingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup's generic result is cast to TextView on assignment, so a view with id btn_play of
   * an unrelated type fails with ClassCastException rather than coming back null.
   */
  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvCatName;

  /**
   * The three instruction views are separate fields with separate ids, not a list. Adding a fourth
   * needs a new field, constructor parameter and lookup.
   */
  @NonNull
  public final TextView txtInstr;

  @NonNull
  public final TextView txtInstr2;

  @NonNull
  public final TextView txtInstr3;

  private FragmentTriviaCatStartingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPlay, @NonNull ImageView ivCategory, @NonNull ImageView ivCircle,
      @NonNull TextView tvCatName, @NonNull TextView txtInstr, @NonNull TextView txtInstr2,
      @NonNull TextView txtInstr3) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivCategory = ivCategory;
    this.ivCircle = ivCircle;
    this.tvCatName = tvCatName;
    this.txtInstr = txtInstr;
    this.txtInstr2 = txtInstr2;
    this.txtInstr3 = txtInstr3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaCatStartingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaCatStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. Attaching is left
    // to the addView call.
    View root = inflater.inflate(R.layout.fragment_trivia_cat_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaCatStartingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven sequential lookups; the first null one stops the rest, and its id is the one named in
    // the exception.
    missingId: {
      id = R.id.btn_play;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.txtInstr;
      TextView txtInstr = ViewBindings.findChildViewById(rootView, id);
      if (txtInstr == null) {
        break missingId;
      }

      id = R.id.txtInstr2;
      TextView txtInstr2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInstr2 == null) {
        break missingId;
      }

      id = R.id.txtInstr3;
      TextView txtInstr3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInstr3 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all seven children are found.
      return new FragmentTriviaCatStartingBinding((RelativeLayout) rootView, btnPlay, ivCategory,
          ivCircle, tvCatName, txtInstr, txtInstr2, txtInstr3);
    }
    // getResourceName turns the numeric id into the package:type/name form, for instance ending in
    // id/txtInstr3 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
