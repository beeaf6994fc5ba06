/*
 * Binds the secondary_image layout, whose root must be a LinearLayout, to its single ImageView
 * secImage. Both inflate overloads build the tree and pass it to bind, which looks up secImage and
 * either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class SecondaryImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView secImage;

  private SecondaryImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView secImage) {
    this.rootView = rootView;
    this.secImage = secImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating with attach false and adding
   * afterwards keeps the layout's root, not the parent, as the view given to bind.
   */
  @NonNull
  public static SecondaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secImage;
      ImageView secImage = ViewBindings.findChildViewById(rootView, id);
      if (secImage == null) {
        break missingId;
      }

      return new SecondaryImageBinding((LinearLayout) rootView, secImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
