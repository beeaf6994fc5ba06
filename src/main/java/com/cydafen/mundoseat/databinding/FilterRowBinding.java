/*
 * Binds the filter_row layout, whose LinearLayout root must contain a CheckBox with id rowChoice.
 * The inflate overloads build the tree and call bind. bind returns a binding only after finding
 * that CheckBox; otherwise it throws.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FilterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; the root itself is reached through getRoot().
   */
  @NonNull
  public final CheckBox rowChoice;

  private FilterRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rowChoice) {
    this.rootView = rootView;
    this.rowChoice = rowChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rowChoice;
      // findChildViewById returns null when no matching view is found, and that null is what
      // triggers the break to the error path below.
      CheckBox rowChoice = ViewBindings.findChildViewById(rootView, id);
      if (rowChoice == null) {
        break missingId;
      }

      return new FilterRowBinding((LinearLayout) rootView, rowChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, never as a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
