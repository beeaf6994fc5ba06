/*
 * Gives typed access to R.layout.fragment_personalarea_webview: a WebView plus an included
 * progress bar layout held as a nested ProgressBarBinding. inflate builds the tree and passes the
 * root to bind. bind resolves both children in order and returns a holder for the FrameLayout
 * root, or throws a NullPointerException naming the first one missing.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentPersonalareaWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final WebView webView;

  private FragmentPersonalareaWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBarBinding progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalareaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalareaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, not in the inflater, so attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.fragment_personalarea_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalareaWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      // Reached only once the progress bar was found and bound. A missing WebView leaves id at
      // R.id.webView for the error message.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentPersonalareaWebviewBinding((FrameLayout) rootView, binding_progressBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
