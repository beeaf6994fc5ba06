/*
 * Wraps the RelativeLayout root of the explist_group layout and gives typed access to its arrow
 * ImageView and its header TextView. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and either returns a binding with every field filled or
 * throws, naming the first id it could not find. A caller that already holds an inflated view can
 * call bind directly.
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

public final class ExplistGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final TextView lblListHeader;

  private ExplistGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIndicator,
      @NonNull TextView lblListHeader) {
    this.rootView = rootView;
    this.arrowIndicator = arrowIndicator;
    this.lblListHeader = lblListHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplistGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplistGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching
    // happens in the next step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.explist_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplistGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found, which the code after the block turns into the message.
    missingId: {
      id = R.id.arrowIndicator;
      ImageView arrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arrowIndicator == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      return new ExplistGroupBinding((RelativeLayout) rootView, arrowIndicator, lblListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
