/*
 * Wraps the article_detail_view_more_button layout, whose root is itself a TextView, also exposed
 * as sendButton. bind performs no lookups, so it never throws a missing-view error; it only
 * rejects null and casts.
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

public final class ArticleDetailViewMoreButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sendButton;

  private ArticleDetailViewMoreButtonBinding(@NonNull TextView rootView,
      @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailViewMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailViewMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching it, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.article_detail_view_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailViewMoreButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sendButton and rootView are the same object, so changes through either reference affect the
    // one view. A root that is not a TextView throws ClassCastException at this cast.
    TextView sendButton = (TextView) rootView;

    return new ArticleDetailViewMoreButtonBinding((TextView) rootView, sendButton);
  }
}
