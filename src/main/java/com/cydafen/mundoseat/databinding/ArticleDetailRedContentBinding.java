/*
 * Holds the article_detail_red_content layout: a LinearLayout root and one required TextView found
 * by id. inflate creates the views and passes the root to bind, which returns the holder or throws
 * NullPointerException naming the missing view.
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

public final class ArticleDetailRedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redContentText;

  private ArticleDetailRedContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redContentText) {
    this.rootView = rootView;
    this.redContentText = redContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailRedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailRedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.article_detail_red_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailRedContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block has one exit. Either redContentText is found and the holder
    // is returned, or id still holds R.id.redContentText for the error message.
    missingId: {
      id = R.id.redContentText;
      TextView redContentText = ViewBindings.findChildViewById(rootView, id);
      if (redContentText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the child is found, so a wrong root type throws
      // ClassCastException here.
      return new ArticleDetailRedContentBinding((LinearLayout) rootView, redContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
