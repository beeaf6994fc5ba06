/*
 * Holds the consent_view layout: a LinearLayout root with one required CheckBox. inflate creates
 * the layout and hands the root to bind, which finds the checkbox by id or throws
 * NullPointerException naming the missing resource.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class ConsentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up by R.id.consent_check, not by a name matching the field.
   */
  @NonNull
  public final CheckBox consentCheck;

  private ConsentViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox consentCheck) {
    this.rootView = rootView;
    this.consentCheck = consentCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does that only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.consent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.consent_check;
      CheckBox consentCheck = ViewBindings.findChildViewById(rootView, id);
      if (consentCheck == null) {
        break missingId;
      }

      return new ConsentViewBinding((LinearLayout) rootView, consentCheck);
    }
    // Reached only when the checkbox is absent, so the message always ends in the consent_check
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
