/*
 * Binds the fragment_transport_tablet layout: a header text, a left menu, a recycler list, a
 * fragment container and an included progress bar. inflate creates the view tree without attaching
 * it, and then bind resolves each child by id. If a child is absent, bind fails with a
 * NullPointerException that names the first absent id. The progress bar child is not exposed as a
 * raw view. It is wrapped by ProgressBarBinding.bind, so callers reach its inner views through
 * that nested binding.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentTransportTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout leftMenu;

  /**
   * Nested binding built from the view with id progressBar, not that view itself.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtHeader;

  private FragmentTransportTabletBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout leftMenu,
      @NonNull ProgressBarBinding progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.leftMenu = leftMenu;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root instead of parent, and bind depends on
    // that. Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_transport_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportTabletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any null lookup breaks to the code after it, which turns the id last
    // assigned into a resource name for the exception.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.leftMenu;
      LinearLayout leftMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up as a plain View because only its existence is checked here.
      // ProgressBarBinding.bind then receives it, and any exception from that call propagates out
      // of this bind unchanged.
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

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, so a missing child
      // is reported before a wrong root type is.
      return new FragmentTransportTabletBinding((LinearLayout) rootView, fragmentContainer,
          leftMenu, binding_progressBar, recyclerView, txtHeader);
    }
    // Example message: "Missing required view with ID: com.cydafen.mundoseat:id/leftMenu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
