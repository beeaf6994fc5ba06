/*
 * Binds the share_menu layout, a LinearLayout root holding five ImageButton share buttons, each
 * resolved by its own ID. The inflate overloads build the tree and delegate to bind. bind checks
 * the buttons in the order they are declared and builds the binding only once all five are found,
 * otherwise it throws for the first missing one.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class ShareMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five buttons are stored as separate public fields, and nothing in this class sets click
   * handlers, so each share action has to be wired by the code that holds the binding.
   */
  @NonNull
  public final ImageButton emailShareButton;

  @NonNull
  public final ImageButton facebookShareButton;

  @NonNull
  public final ImageButton othersShareButton;

  @NonNull
  public final ImageButton twitterShareButton;

  @NonNull
  public final ImageButton whatsappShareButton;

  private ShareMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageButton emailShareButton,
      @NonNull ImageButton facebookShareButton, @NonNull ImageButton othersShareButton,
      @NonNull ImageButton twitterShareButton, @NonNull ImageButton whatsappShareButton) {
    this.rootView = rootView;
    this.emailShareButton = emailShareButton;
    this.facebookShareButton = facebookShareButton;
    this.othersShareButton = othersShareButton;
    this.twitterShareButton = twitterShareButton;
    this.whatsappShareButton = whatsappShareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies LayoutParams during inflation. The root is added with
   * addView afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMenuBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a break leaves it on the first missing button.
    // If emailShareButton is found but the next button is not, the message names
    // R.id.facebookShareButton.
    int id;
    missingId: {
      id = R.id.emailShareButton;
      ImageButton emailShareButton = ViewBindings.findChildViewById(rootView, id);
      if (emailShareButton == null) {
        break missingId;
      }

      id = R.id.facebookShareButton;
      ImageButton facebookShareButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookShareButton == null) {
        break missingId;
      }

      id = R.id.othersShareButton;
      ImageButton othersShareButton = ViewBindings.findChildViewById(rootView, id);
      if (othersShareButton == null) {
        break missingId;
      }

      id = R.id.twitterShareButton;
      ImageButton twitterShareButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterShareButton == null) {
        break missingId;
      }

      id = R.id.whatsappShareButton;
      ImageButton whatsappShareButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShareButton == null) {
        break missingId;
      }

      return new ShareMenuBinding((LinearLayout) rootView, emailShareButton, facebookShareButton,
          othersShareButton, twitterShareButton, whatsappShareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
