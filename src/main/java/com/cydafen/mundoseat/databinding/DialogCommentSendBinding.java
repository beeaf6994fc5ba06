/*
 * Holds the dialog_comment_send layout: a LinearLayoutCompat root with two AppCompatButton
 * children, agree and rules. inflate creates the layout and passes the root to bind. bind finds
 * both buttons by id, agree first, and builds the holder or throws NullPointerException naming
 * whichever button is missing first.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class DialogCommentSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton agreeButton;

  @NonNull
  public final AppCompatButton rulesButton;

  private DialogCommentSendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton agreeButton, @NonNull AppCompatButton rulesButton) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.rulesButton = rulesButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both buttons are missing, only agreeButton is reported, because the block exits on the
    // first miss with id set to R.id.agreeButton.
    missingId: {
      id = R.id.agreeButton;
      AppCompatButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.rulesButton;
      AppCompatButton rulesButton = ViewBindings.findChildViewById(rootView, id);
      if (rulesButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after both lookups
      // succeed.
      return new DialogCommentSendBinding((LinearLayoutCompat) rootView, agreeButton, rulesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
