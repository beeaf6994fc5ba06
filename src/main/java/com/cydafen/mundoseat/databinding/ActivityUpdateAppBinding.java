/*
 * Holds typed references to the views of the activity_update_app layout: a LinearLayout root with
 * an image, a title, a description and two text views that serve as close and update buttons.
 * inflate creates the layout and hands its root to bind. bind finds all five children by id and
 * builds the holder, or throws naming the first child it cannot find.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class ActivityUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateCloseBtn;

  @NonNull
  public final TextView updateDesc;

  @NonNull
  public final ImageView updateImg;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final TextView updateUpdateBtn;

  private ActivityUpdateAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateCloseBtn, @NonNull TextView updateDesc, @NonNull ImageView updateImg,
      @NonNull TextView updateTitle, @NonNull TextView updateUpdateBtn) {
    this.rootView = rootView;
    this.updateCloseBtn = updateCloseBtn;
    this.updateDesc = updateDesc;
    this.updateImg = updateImg;
    this.updateTitle = updateTitle;
    this.updateUpdateBtn = updateUpdateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added manually below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If updateDesc is absent,
    // updateCloseBtn has already been found, updateImg is never searched, and id still holds
    // R.id.updateDesc.
    missingId: {
      id = R.id.updateCloseBtn;
      TextView updateCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateCloseBtn == null) {
        break missingId;
      }

      id = R.id.updateDesc;
      TextView updateDesc = ViewBindings.findChildViewById(rootView, id);
      if (updateDesc == null) {
        break missingId;
      }

      id = R.id.updateImg;
      ImageView updateImg = ViewBindings.findChildViewById(rootView, id);
      if (updateImg == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.updateUpdateBtn;
      TextView updateUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateUpdateBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityUpdateAppBinding((LinearLayout) rootView, updateCloseBtn, updateDesc,
          updateImg, updateTitle, updateUpdateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
