/*
 * Wraps the article_detail_content layout, whose root is a single TextView with no child views to
 * bind. inflate builds it, and bind only checks for null and casts.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.mundoseat.R;

public final class ArticleDetailContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ArticleDetailContentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailContentBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null succeeds in Java, so the cast below would
    // let a null root through. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ArticleDetailContentBinding((TextView) rootView);
  }
}
