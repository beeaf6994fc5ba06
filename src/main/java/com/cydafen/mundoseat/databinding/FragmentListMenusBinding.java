/*
 * Gives typed access to the two text buttons of the fragment_list_menus layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind. bind looks up both buttons in order and
 * throws, naming the first missing id, unless both are present.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentListMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sodexoButton;

  @NonNull
  public final TextView timechefButton;

  /**
   * Private; only bind constructs instances, and only after both lookups return non-null views.
   */
  private FragmentListMenusBinding(@NonNull LinearLayout rootView, @NonNull TextView sodexoButton,
      @NonNull TextView timechefButton) {
    this.rootView = rootView;
    this.sodexoButton = sodexoButton;
    this.timechefButton = timechefButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMenusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If sodexoButton is found and timechefButton is not, id is
    // R.id.timechefButton when control reaches the throw.
    missingId: {
      id = R.id.sodexoButton;
      TextView sodexoButton = ViewBindings.findChildViewById(rootView, id);
      if (sodexoButton == null) {
        break missingId;
      }

      id = R.id.timechefButton;
      TextView timechefButton = ViewBindings.findChildViewById(rootView, id);
      if (timechefButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentListMenusBinding((LinearLayout) rootView, sodexoButton, timechefButton);
    }
    // The message names the failing view by its resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
