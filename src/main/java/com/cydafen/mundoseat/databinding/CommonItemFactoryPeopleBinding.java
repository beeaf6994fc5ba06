/*
 * Holds the common_item_factory_people layout: a RelativeLayout root with left and right
 * LinearLayout containers, and author, subtitle and description text views for each side. inflate
 * creates the layout and passes its root to bind. bind finds all eight children by id in a fixed
 * order, checking both containers first, then the three left text views, then the three right
 * ones. It either builds the holder or throws naming the first missing view.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class CommonItemFactoryPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind looks up the text views from the root, not from this container, so where they sit inside
   * it is not checked.
   */
  @NonNull
  public final LinearLayout containerLeftPeople;

  @NonNull
  public final LinearLayout containerRightPeople;

  @NonNull
  public final TextView tvLeftPeopleAuthor;

  @NonNull
  public final TextView tvLeftPeopleDescription;

  @NonNull
  public final TextView tvLeftPeopleSubtitle;

  @NonNull
  public final TextView tvRightPeopleAuthor;

  @NonNull
  public final TextView tvRightPeopleDescription;

  @NonNull
  public final TextView tvRightPeopleSubtitle;

  private CommonItemFactoryPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLeftPeople, @NonNull LinearLayout containerRightPeople,
      @NonNull TextView tvLeftPeopleAuthor, @NonNull TextView tvLeftPeopleDescription,
      @NonNull TextView tvLeftPeopleSubtitle, @NonNull TextView tvRightPeopleAuthor,
      @NonNull TextView tvRightPeopleDescription, @NonNull TextView tvRightPeopleSubtitle) {
    this.rootView = rootView;
    this.containerLeftPeople = containerLeftPeople;
    this.containerRightPeople = containerRightPeople;
    this.tvLeftPeopleAuthor = tvLeftPeopleAuthor;
    this.tvLeftPeopleDescription = tvLeftPeopleDescription;
    this.tvLeftPeopleSubtitle = tvLeftPeopleSubtitle;
    this.tvRightPeopleAuthor = tvRightPeopleAuthor;
    this.tvRightPeopleDescription = tvRightPeopleDescription;
    this.tvRightPeopleSubtitle = tvRightPeopleSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemFactoryPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemFactoryPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.common_item_factory_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemFactoryPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. For example, if only tvRightPeopleAuthor is absent, five
    // lookups succeed (two containers, three left text views), the sixth misses with id set to
    // R.id.tvRightPeopleAuthor, and the last two views are never searched.
    missingId: {
      id = R.id.containerLeftPeople;
      LinearLayout containerLeftPeople = ViewBindings.findChildViewById(rootView, id);
      if (containerLeftPeople == null) {
        break missingId;
      }

      id = R.id.containerRightPeople;
      LinearLayout containerRightPeople = ViewBindings.findChildViewById(rootView, id);
      if (containerRightPeople == null) {
        break missingId;
      }

      id = R.id.tvLeftPeopleAuthor;
      TextView tvLeftPeopleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPeopleAuthor == null) {
        break missingId;
      }

      id = R.id.tvLeftPeopleDescription;
      TextView tvLeftPeopleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPeopleDescription == null) {
        break missingId;
      }

      id = R.id.tvLeftPeopleSubtitle;
      TextView tvLeftPeopleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPeopleSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRightPeopleAuthor;
      TextView tvRightPeopleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPeopleAuthor == null) {
        break missingId;
      }

      id = R.id.tvRightPeopleDescription;
      TextView tvRightPeopleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPeopleDescription == null) {
        break missingId;
      }

      id = R.id.tvRightPeopleSubtitle;
      TextView tvRightPeopleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPeopleSubtitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight lookups pass; a different root
      // type throws ClassCastException here.
      return new CommonItemFactoryPeopleBinding((RelativeLayout) rootView, containerLeftPeople,
          containerRightPeople, tvLeftPeopleAuthor, tvLeftPeopleDescription, tvLeftPeopleSubtitle,
          tvRightPeopleAuthor, tvRightPeopleDescription, tvRightPeopleSubtitle);
    }
    // id is the last value set in the block, which is always the id of the view that caused the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
