/*
 * Gives typed access to the camera button container and the workplace spinner of the
 * fragment_personalarea_baja_it layout, whose root is a ScrollView. inflate builds the tree and
 * passes it to bind. bind checks both ids in order and returns an instance only if both views
 * exist; otherwise it throws a NullPointerException naming the missing one.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentPersonalareaBajaItBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a LinearLayout, so the view with this id must be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final Spinner spinnerWorkPlace;

  /**
   * Private; only bind constructs instances, after both lookups succeed.
   */
  private FragmentPersonalareaBajaItBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnCamera, @NonNull Spinner spinnerWorkPlace) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.spinnerWorkPlace = spinnerWorkPlace;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalareaBajaItBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalareaBajaItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_personalarea_baja_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalareaBajaItBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If btnCamera exists and spinnerWorkPlace does not, id is
    // R.id.spinnerWorkPlace at the break.
    missingId: {
      id = R.id.btnCamera;
      LinearLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.spinnerWorkPlace;
      Spinner spinnerWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWorkPlace == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, otherwise this cast throws ClassCastException.
      return new FragmentPersonalareaBajaItBinding((ScrollView) rootView, btnCamera,
          spinnerWorkPlace);
    }
    // The resource name of the id left at the break tells which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
