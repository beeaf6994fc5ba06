/*
 * Gives typed access to R.layout.fragment_personalarea_phones, which must contain an included
 * progress bar layout and a RecyclerView. inflate builds the tree and calls bind. bind checks the
 * children in field order and either returns a holder for the FrameLayout root or throws, naming
 * the first view it could not find.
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

public final class FragmentPersonalareaPhonesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPersonalareaPhonesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBarBinding progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalareaPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalareaPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters. When attachToParent is true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_personalarea_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalareaPhonesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      // Found as a plain View and turned into a nested ProgressBarBinding before the RecyclerView
      // is searched. So a missing progress bar is reported even when the list is also absent.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentPersonalareaPhonesBinding((FrameLayout) rootView, binding_progressBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
