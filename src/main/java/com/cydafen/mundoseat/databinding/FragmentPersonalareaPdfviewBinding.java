/*
 * Gives typed access to R.layout.fragment_personalarea_pdfview, which must hold five children, one
 * of them an included layout kept as a nested ProgressBarBinding. Each inflate overload builds the
 * tree and defers to bind. bind requires every child and stops at the first one it cannot find.
 * The resulting object only keeps final references to views of that tree.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydafen.mundoseat.R;

public final class FragmentPersonalareaPdfviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imageViewPdf;

  @NonNull
  public final FloatingActionButton nextPageButton;

  @NonNull
  public final FloatingActionButton prePageButton;

  /**
   * Unlike the other fields, this holds a binding object rather than a plain View.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RelativeLayout rlButtons;

  private FragmentPersonalareaPdfviewBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView imageViewPdf, @NonNull FloatingActionButton nextPageButton,
      @NonNull FloatingActionButton prePageButton, @NonNull ProgressBarBinding progressBar,
      @NonNull RelativeLayout rlButtons) {
    this.rootView = rootView;
    this.imageViewPdf = imageViewPdf;
    this.nextPageButton = nextPageButton;
    this.prePageButton = prePageButton;
    this.progressBar = progressBar;
    this.rlButtons = rlButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalareaPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalareaPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_personalarea_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalareaPdfviewBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so whichever check breaks out leaves the failing
    // id for the message at the end.
    int id;
    missingId: {
      id = R.id.imageViewPdf;
      PhotoView imageViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPdf == null) {
        break missingId;
      }

      id = R.id.nextPageButton;
      FloatingActionButton nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.prePageButton;
      FloatingActionButton prePageButton = ViewBindings.findChildViewById(rootView, id);
      if (prePageButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up as a plain View and handed to ProgressBarBinding.bind, whose result is what the
      // progressBar field stores.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.rl_buttons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      return new FragmentPersonalareaPdfviewBinding((FrameLayout) rootView, imageViewPdf,
          nextPageButton, prePageButton, binding_progressBar, rlButtons);
    }
    // Example: if imageViewPdf and nextPageButton are found but prePageButton is not, id still
    // equals R.id.prePageButton here. getResourceName then puts that view's full resource name
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
