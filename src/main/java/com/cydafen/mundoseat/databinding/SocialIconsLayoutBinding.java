/*
 * Binds the social_icons_layout view tree, a LinearLayout root with three ImageView icons, to
 * typed fields. Inflation ends in bind, which resolves the icons in declaration order and fails on
 * the first one that is missing, so a returned binding has no null fields.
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

public final class SocialIconsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView socialIconFacebook;

  @NonNull
  public final ImageView socialIconTwitter;

  @NonNull
  public final ImageView socialIconWWW;

  private SocialIconsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView socialIconFacebook, @NonNull ImageView socialIconTwitter,
      @NonNull ImageView socialIconWWW) {
    this.rootView = rootView;
    this.socialIconFacebook = socialIconFacebook;
    this.socialIconTwitter = socialIconTwitter;
    this.socialIconWWW = socialIconWWW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent LayoutParams and stays detached until a caller adds it
   * somewhere.
   */
  @NonNull
  public static SocialIconsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialIconsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_icons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialIconsLayoutBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to one shared error path. Because id is set
    // just before each lookup, the exception names the entry that failed; if the first two icons
    // are found, for example, it names socialIconWWW.
    int id;
    missingId: {
      id = R.id.socialIconFacebook;
      ImageView socialIconFacebook = ViewBindings.findChildViewById(rootView, id);
      if (socialIconFacebook == null) {
        break missingId;
      }

      id = R.id.socialIconTwitter;
      ImageView socialIconTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialIconTwitter == null) {
        break missingId;
      }

      id = R.id.socialIconWWW;
      ImageView socialIconWWW = ViewBindings.findChildViewById(rootView, id);
      if (socialIconWWW == null) {
        break missingId;
      }

      return new SocialIconsLayoutBinding((LinearLayout) rootView, socialIconFacebook,
          socialIconTwitter, socialIconWWW);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
