/*
 * Gives typed access to the views of the fragment_list_transport layout, whose root is a
 * LinearLayout: a container for action views, an included progress bar and a description text.
 * inflate builds the tree and passes it to bind. bind checks the three ids in order, wrapping the
 * progress bar view in a ProgressBarBinding as soon as it is found. It returns a full instance or
 * throws naming the first missing id.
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

public final class FragmentListTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ctaContainer;

  /**
   * Holds the nested binding made by bind from the included progress bar view.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView transportDescription;

  /**
   * Private; bind passes only views that have already been checked for null.
   */
  private FragmentListTransportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctaContainer, @NonNull ProgressBarBinding progressBar,
      @NonNull TextView transportDescription) {
    this.rootView = rootView;
    this.ctaContainer = ctaContainer;
    this.progressBar = progressBar;
    this.transportDescription = transportDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_list_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTransportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides what is reported. If both the progress bar and
    // transportDescription are missing, the break happens with id set to R.id.progressBar, so that
    // is the name in the message.
    missingId: {
      // The layout id is cta_container; the field ctaContainer is its camel-case form.
      id = R.id.cta_container;
      LinearLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested binding is built before transportDescription is checked. If that check fails,
      // this binding is dropped along with the exception.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.transportDescription;
      TextView transportDescription = ViewBindings.findChildViewById(rootView, id);
      if (transportDescription == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentListTransportBinding((LinearLayout) rootView, ctaContainer,
          binding_progressBar, transportDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
