/*
 * Wraps the inflated loading overlay so callers get its root typed as a FrameLayout, whether they
 * inflate the layout here or bind a view already inflated; both inflate overloads end in bind.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.mundoseat.R;

/**
 * Binding for progress_bar, the included loading overlay. Its root is a FrameLayout.
 */
public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProgressBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root rather than the parent,
    // and attaches it below by hand when asked.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new ProgressBarBinding((FrameLayout) rootView);
  }
}
