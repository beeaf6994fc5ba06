/*
 * Gives typed access to the views of R.layout.fragment_personalarea_main, whose one required child
 * is a RecyclerView. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks the child up and throws if it is absent; otherwise it returns a holder whose getRoot
 * yields the FrameLayout root.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentPersonalareaMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView subMenuRecyclerView;

  private FragmentPersonalareaMainBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView subMenuRecyclerView) {
    this.rootView = rootView;
    this.subMenuRecyclerView = subMenuRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalareaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalareaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below. So a true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personalarea_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalareaMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subMenuRecyclerView;
      RecyclerView subMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subMenuRecyclerView == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPersonalareaMainBinding((FrameLayout) rootView, subMenuRecyclerView);
    }
    // Reached only through the break, with id still holding the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
