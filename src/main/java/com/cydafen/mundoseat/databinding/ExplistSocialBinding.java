/*
 * Binds the explist_social layout, a LinearLayout root with six required ImageViews exposed as
 * public final fields. inflate produces the tree and defers to bind, which checks the six ids in a
 * fixed order. bind constructs the binding only when all six views are present. The constructor is
 * private and reached only from bind, so none of the fields can be null.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class ExplistSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnFacebookWork;

  @NonNull
  public final ImageView btnLinkedin;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final ImageView btnTwitterWork;

  private ExplistSocialBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFacebook,
      @NonNull ImageView btnFacebookWork, @NonNull ImageView btnLinkedin,
      @NonNull ImageView btnShare, @NonNull ImageView btnTwitter,
      @NonNull ImageView btnTwitterWork) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnFacebookWork = btnFacebookWork;
    this.btnLinkedin = btnLinkedin;
    this.btnShare = btnShare;
    this.btnTwitter = btnTwitter;
    this.btnTwitterWork = btnTwitterWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplistSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With false, the caller is responsible for adding getRoot() to a hierarchy.
   */
  @NonNull
  public static ExplistSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explist_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplistSocialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed and stop at the first miss, so only one id is ever reported.
    // If btnShare and btnTwitter were both absent, id would hold R.id.btnShare at the break and
    // the message would name that one.
    missingId: {
      id = R.id.btnFacebook;
      ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnFacebookWork;
      ImageView btnFacebookWork = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookWork == null) {
        break missingId;
      }

      id = R.id.btnLinkedin;
      ImageView btnLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkedin == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      ImageView btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btnTwitterWork;
      ImageView btnTwitterWork = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitterWork == null) {
        break missingId;
      }

      return new ExplistSocialBinding((LinearLayout) rootView, btnFacebook, btnFacebookWork,
          btnLinkedin, btnShare, btnTwitter, btnTwitterWork);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
