/*
 * Binds the article_tools_row layout, whose views are inflated straight into a parent supplied by
 * the caller rather than under a root of their own. inflate requires that parent, attaches the
 * layout to it and then binds the parent itself, so getRoot returns the parent container. bind
 * finds the category, publication date, comments count, likes count and three image views by id,
 * throwing on the first one that is missing.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class ArticleToolsRowBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container the layout was placed in, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView articleCategory;

  @NonNull
  public final TextView articlePublicationDate;

  @NonNull
  public final TextView comments;

  @NonNull
  public final AppCompatImageView imgComments;

  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final TextView numberLikes;

  private ArticleToolsRowBinding(@NonNull View rootView, @NonNull TextView articleCategory,
      @NonNull TextView articlePublicationDate, @NonNull TextView comments,
      @NonNull AppCompatImageView imgComments, @NonNull AppCompatImageView imgFavorite,
      @NonNull AppCompatImageView imgThumb, @NonNull TextView numberLikes) {
    this.rootView = rootView;
    this.articleCategory = articleCategory;
    this.articlePublicationDate = articlePublicationDate;
    this.comments = comments;
    this.imgComments = imgComments;
    this.imgFavorite = imgFavorite;
    this.imgThumb = imgThumb;
    this.numberLikes = numberLikes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless form here, because the views are always added to a container.
   */
  @NonNull
  public static ArticleToolsRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which lets the next line
    // find them under parent.
    inflater.inflate(R.layout.article_tools_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ArticleToolsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.articleCategory;
      TextView articleCategory = ViewBindings.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = R.id.articlePublicationDate;
      TextView articlePublicationDate = ViewBindings.findChildViewById(rootView, id);
      if (articlePublicationDate == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.imgComments;
      AppCompatImageView imgComments = ViewBindings.findChildViewById(rootView, id);
      if (imgComments == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      AppCompatImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.numberLikes;
      TextView numberLikes = ViewBindings.findChildViewById(rootView, id);
      if (numberLikes == null) {
        break missingId;
      }

      // rootView is passed without a cast, since no particular container type is required.
      return new ArticleToolsRowBinding(rootView, articleCategory, articlePublicationDate, comments,
          imgComments, imgFavorite, imgThumb, numberLikes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
