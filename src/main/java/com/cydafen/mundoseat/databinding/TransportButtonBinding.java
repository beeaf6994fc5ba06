/*
 * Binds the transport_button layout, a LinearLayout root holding two TextViews, tvHelpText and
 * tvTransportBtn. Both inflate overloads delegate to bind, which requires both views and throws a
 * NullPointerException naming the first missing one.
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

public final class TransportButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelpText;

  @NonNull
  public final TextView tvTransportBtn;

  private TransportButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHelpText,
      @NonNull TextView tvTransportBtn) {
    this.rootView = rootView;
    this.tvHelpText = tvHelpText;
    this.tvTransportBtn = tvTransportBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it after
   * inflation.
   */
  @NonNull
  public static TransportButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transport_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportButtonBinding bind(@NonNull View rootView) {
    // tv_help_text is checked before tv_transport_btn, so when both are absent the exception names
    // tv_help_text.
    int id;
    missingId: {
      id = R.id.tv_help_text;
      TextView tvHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpText == null) {
        break missingId;
      }

      id = R.id.tv_transport_btn;
      TextView tvTransportBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportBtn == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new TransportButtonBinding((LinearLayout) rootView, tvHelpText, tvTransportBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
