/*
 * Gives typed access to the views of the fragment_ocio_banner layout, whose root is a
 * ConstraintLayout. These are two guidelines, an image and three text views. inflate builds the
 * tree and calls bind. bind checks all six ids in declaration order and returns an instance only
 * when every view is present; otherwise it throws, naming the first id that was not found.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentOcioBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and draw nothing themselves;
   * they are still required by bind, like the visible views.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ocioImage;

  @NonNull
  public final TextView ocioName;

  @NonNull
  public final TextView ocioSubtitle;

  @NonNull
  public final TextView ocioTitle;

  /**
   * Private; bind is the only caller, and it passes only views that have been checked for null.
   */
  private FragmentOcioBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ocioImage, @NonNull TextView ocioName, @NonNull TextView ocioSubtitle,
      @NonNull TextView ocioTitle) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ocioImage = ocioImage;
    this.ocioName = ocioName;
    this.ocioSubtitle = ocioSubtitle;
    this.ocioTitle = ocioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcioBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcioBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ocio_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcioBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so the first null result leaves that view's id in place. For
    // example, with both guidelines and the image present but ocioName missing, R.id.ocioName is
    // the id reported, even if the later text views are missing too.
    missingId: {
      id = R.id.guidelineLeft;
      // The guidelines are checked first, so a layout missing one of them fails on that id before
      // any visible view is looked up.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ocioImage;
      ImageView ocioImage = ViewBindings.findChildViewById(rootView, id);
      if (ocioImage == null) {
        break missingId;
      }

      id = R.id.ocioName;
      TextView ocioName = ViewBindings.findChildViewById(rootView, id);
      if (ocioName == null) {
        break missingId;
      }

      id = R.id.ocioSubtitle;
      TextView ocioSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ocioSubtitle == null) {
        break missingId;
      }

      id = R.id.ocioTitle;
      TextView ocioTitle = ViewBindings.findChildViewById(rootView, id);
      if (ocioTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentOcioBannerBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, ocioImage, ocioName, ocioSubtitle, ocioTitle);
    }
    // The message carries the missing view's resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
