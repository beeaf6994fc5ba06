/*
 * Gives typed access to the views of the fragment_list_library layout, whose root is a
 * LinearLayout: a container for action views, a description text and an included progress bar.
 * inflate builds the tree and calls bind. bind finds the container and the text, then wraps the
 * progress bar view in a ProgressBarBinding. It returns an instance holding all three, or throws
 * naming the first id it could not find.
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

public final class FragmentListLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final TextView libraryDescription;

  /**
   * A nested binding built in bind from the included progress bar view, not the raw View.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  private FragmentListLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctaContainer, @NonNull TextView libraryDescription,
      @NonNull ProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.ctaContainer = ctaContainer;
    this.libraryDescription = libraryDescription;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_list_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so the throw below reports the first view that was null.
    // For example, if the container and the description exist but the progress bar does not,
    // R.id.progressBar is reported.
    missingId: {
      // The layout id is cta_container; the field ctaContainer is its camel-case form.
      id = R.id.cta_container;
      LinearLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.libraryDescription;
      TextView libraryDescription = ViewBindings.findChildViewById(rootView, id);
      if (libraryDescription == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A plain View is enough because it is handed to ProgressBarBinding.bind rather than cast.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentListLibraryBinding((LinearLayout) rootView, ctaContainer,
          libraryDescription, binding_progressBar);
    }
    // Turns the id left in place at the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
