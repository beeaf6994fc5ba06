/*
 * Gives typed access to the views of the fragment_common_personal_area_detail layout, whose root
 * is a FrameLayout. These are the article's category, content, title and image, three icon
 * buttons, a tablet icon container and an included progress bar. inflate builds the tree and calls
 * bind, which checks nine ids in a fixed order. bind wraps the progress bar view in its own
 * ProgressBarBinding, then builds the instance, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentCommonPersonalAreaDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView articleCategory;

  @NonNull
  public final TextView articleContent;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitleText;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnShare;

  /**
   * A nested binding rather than a View; bind builds it from the included progress bar view it
   * finds.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final LinearLayout tabletIconsLyt;

  /**
   * Private; bind supplies every argument, and each one has been checked for null first.
   */
  private FragmentCommonPersonalAreaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView articleCategory, @NonNull TextView articleContent,
      @NonNull ImageView articleImage, @NonNull TextView articleTitleText,
      @NonNull ImageView btnFullscreen, @NonNull ImageView btnSave, @NonNull ImageView btnShare,
      @NonNull ProgressBarBinding progressBar, @NonNull LinearLayout tabletIconsLyt) {
    this.rootView = rootView;
    this.articleCategory = articleCategory;
    this.articleContent = articleContent;
    this.articleImage = articleImage;
    this.articleTitleText = articleTitleText;
    this.btnFullscreen = btnFullscreen;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.progressBar = progressBar;
    this.tabletIconsLyt = tabletIconsLyt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonPersonalAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonPersonalAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens only through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_personal_area_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonPersonalAreaDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and stop at the first absent view. If both btnSave and
    // btnShare are missing, id holds R.id.btnSave at the break, so only btnSave is named in the
    // exception.
    missingId: {
      id = R.id.articleCategory;
      TextView articleCategory = ViewBindings.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = R.id.articleContent;
      TextView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.articleImage;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleTitleText;
      TextView articleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleText == null) {
        break missingId;
      }

      id = R.id.btnFullscreen;
      ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Kept as a plain View because it is handed to ProgressBarBinding.bind instead of being cast
      // to a widget type.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested binding is built before tabletIconsLyt is looked up. If that last lookup fails,
      // this binding is simply dropped when the exception is thrown.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.tabletIconsLyt;
      LinearLayout tabletIconsLyt = ViewBindings.findChildViewById(rootView, id);
      if (tabletIconsLyt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentCommonPersonalAreaDetailBinding((FrameLayout) rootView, articleCategory,
          articleContent, articleImage, articleTitleText, btnFullscreen, btnSave, btnShare,
          binding_progressBar, tabletIconsLyt);
    }
    // The resource name of whichever id was current at the break goes into the message, for
    // example one ending in ":id/tabletIconsLyt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
