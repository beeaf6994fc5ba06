/*
 * Binds the related articles layout to typed fields, one lookup per view ID. Either inflate
 * overload builds the view tree from R.layout.related_articles_layout and hands it to bind. bind
 * resolves eighteen views below the root in a fixed order, then builds an immutable binding that
 * holds them together with the root cast to LinearLayout. Callers that already hold an inflated
 * view can call bind directly. A missing ID ends the lookup at the first gap and throws an
 * exception that names it, so a returned binding never holds a null field.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.ArticleToolsRow_;

public final class RelatedArticlesLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot; bind casts the given view
   * to LinearLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tools rows and dividers are numbered per slot, like relatedArticle1 to relatedArticle3,
   * and each is found by its own ID with none optional.
   */
  @NonNull
  public final ArticleToolsRow_ articleTools1;

  @NonNull
  public final ArticleToolsRow_ articleTools2;

  @NonNull
  public final ArticleToolsRow_ articleTools3;

  @NonNull
  public final View articleToolsDivider1;

  @NonNull
  public final View articleToolsDivider2;

  @NonNull
  public final View articleToolsDivider3;

  /**
   * Each related article slot has a ConstraintLayout container plus separate description, image
   * and title fields, so code that fills a slot can reach the text and image views directly.
   */
  @NonNull
  public final ConstraintLayout relatedArticle1;

  @NonNull
  public final TextView relatedArticle1Desc;

  @NonNull
  public final ImageView relatedArticle1Image;

  @NonNull
  public final TextView relatedArticle1Title;

  @NonNull
  public final ConstraintLayout relatedArticle2;

  @NonNull
  public final TextView relatedArticle2Desc;

  @NonNull
  public final ImageView relatedArticle2Image;

  @NonNull
  public final TextView relatedArticle2Title;

  @NonNull
  public final ConstraintLayout relatedArticle3;

  @NonNull
  public final TextView relatedArticle3Desc;

  @NonNull
  public final ImageView relatedArticle3Image;

  @NonNull
  public final TextView relatedArticle3Title;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null.
   */
  private RelatedArticlesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ArticleToolsRow_ articleTools1, @NonNull ArticleToolsRow_ articleTools2,
      @NonNull ArticleToolsRow_ articleTools3, @NonNull View articleToolsDivider1,
      @NonNull View articleToolsDivider2, @NonNull View articleToolsDivider3,
      @NonNull ConstraintLayout relatedArticle1, @NonNull TextView relatedArticle1Desc,
      @NonNull ImageView relatedArticle1Image, @NonNull TextView relatedArticle1Title,
      @NonNull ConstraintLayout relatedArticle2, @NonNull TextView relatedArticle2Desc,
      @NonNull ImageView relatedArticle2Image, @NonNull TextView relatedArticle2Title,
      @NonNull ConstraintLayout relatedArticle3, @NonNull TextView relatedArticle3Desc,
      @NonNull ImageView relatedArticle3Image, @NonNull TextView relatedArticle3Title) {
    this.rootView = rootView;
    this.articleTools1 = articleTools1;
    this.articleTools2 = articleTools2;
    this.articleTools3 = articleTools3;
    this.articleToolsDivider1 = articleToolsDivider1;
    this.articleToolsDivider2 = articleToolsDivider2;
    this.articleToolsDivider3 = articleToolsDivider3;
    this.relatedArticle1 = relatedArticle1;
    this.relatedArticle1Desc = relatedArticle1Desc;
    this.relatedArticle1Image = relatedArticle1Image;
    this.relatedArticle1Title = relatedArticle1Title;
    this.relatedArticle2 = relatedArticle2;
    this.relatedArticle2Desc = relatedArticle2Desc;
    this.relatedArticle2Image = relatedArticle2Image;
    this.relatedArticle2Title = relatedArticle2Title;
    this.relatedArticle3 = relatedArticle3;
    this.relatedArticle3Desc = relatedArticle3Desc;
    this.relatedArticle3Image = relatedArticle3Image;
    this.relatedArticle3Title = relatedArticle3Title;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * and stays detached until a caller adds it.
   */
  @NonNull
  public static RelatedArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes become LayoutParams of
   * the parent's type, and attach is always passed as false. Attaching happens in a separate
   * addView call, so bind receives the layout's own root rather than the parent. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static RelatedArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_articles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedArticlesLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the labeled block leaves it on the ID that
    // was not found, and the first gap in field order wins. If article_tools_1 and article_tools_2
    // resolve but article_tools_3 does not, id equals R.id.article_tools_3 and the message names
    // that entry.
    int id;
    missingId: {
      id = R.id.article_tools_1;
      // findChildViewById searches below rootView, and null means no view with this ID exists
      // there.
      ArticleToolsRow_ articleTools1 = ViewBindings.findChildViewById(rootView, id);
      if (articleTools1 == null) {
        break missingId;
      }

      id = R.id.article_tools_2;
      ArticleToolsRow_ articleTools2 = ViewBindings.findChildViewById(rootView, id);
      if (articleTools2 == null) {
        break missingId;
      }

      id = R.id.article_tools_3;
      ArticleToolsRow_ articleTools3 = ViewBindings.findChildViewById(rootView, id);
      if (articleTools3 == null) {
        break missingId;
      }

      id = R.id.article_tools_divider_1;
      View articleToolsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (articleToolsDivider1 == null) {
        break missingId;
      }

      id = R.id.article_tools_divider_2;
      View articleToolsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (articleToolsDivider2 == null) {
        break missingId;
      }

      id = R.id.article_tools_divider_3;
      View articleToolsDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (articleToolsDivider3 == null) {
        break missingId;
      }

      id = R.id.relatedArticle1;
      ConstraintLayout relatedArticle1 = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle1 == null) {
        break missingId;
      }

      id = R.id.relatedArticle1Desc;
      TextView relatedArticle1Desc = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle1Desc == null) {
        break missingId;
      }

      id = R.id.relatedArticle1Image;
      ImageView relatedArticle1Image = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle1Image == null) {
        break missingId;
      }

      id = R.id.relatedArticle1Title;
      TextView relatedArticle1Title = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle1Title == null) {
        break missingId;
      }

      id = R.id.relatedArticle2;
      ConstraintLayout relatedArticle2 = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle2 == null) {
        break missingId;
      }

      id = R.id.relatedArticle2Desc;
      TextView relatedArticle2Desc = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle2Desc == null) {
        break missingId;
      }

      id = R.id.relatedArticle2Image;
      ImageView relatedArticle2Image = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle2Image == null) {
        break missingId;
      }

      id = R.id.relatedArticle2Title;
      TextView relatedArticle2Title = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle2Title == null) {
        break missingId;
      }

      id = R.id.relatedArticle3;
      ConstraintLayout relatedArticle3 = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle3 == null) {
        break missingId;
      }

      id = R.id.relatedArticle3Desc;
      TextView relatedArticle3Desc = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle3Desc == null) {
        break missingId;
      }

      id = R.id.relatedArticle3Image;
      ImageView relatedArticle3Image = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle3Image == null) {
        break missingId;
      }

      id = R.id.relatedArticle3Title;
      TextView relatedArticle3Title = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticle3Title == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new RelatedArticlesLayoutBinding((LinearLayout) rootView, articleTools1, articleTools2,
          articleTools3, articleToolsDivider1, articleToolsDivider2, articleToolsDivider3,
          relatedArticle1, relatedArticle1Desc, relatedArticle1Image, relatedArticle1Title,
          relatedArticle2, relatedArticle2Desc, relatedArticle2Image, relatedArticle2Title,
          relatedArticle3, relatedArticle3Desc, relatedArticle3Image, relatedArticle3Title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
