/*
 * Binds the fragment_article_detail layout, whose FrameLayout root holds the article's image,
 * title, tool row, action icons, comments list, scrolling content and several containers. Three
 * children are included layouts. bind wraps each of them in its own binding
 * (FormViveSeatLayoutBinding, RelatedArticlesLayoutBinding, SocialIconsLayoutBinding) instead of
 * storing a plain view. inflate creates the tree and passes it to bind, which checks all
 * twenty-one ids in order. It throws on the first id it cannot find, and a failure inside a nested
 * bind also escapes from here.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.ArticleToolsRow_;

public final class FragmentArticleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton addCommentButton;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitleText;

  /**
   * The field's type is ArticleToolsRow_, so the view in the layout under articleToolsRow must be
   * an instance of that class for the lookup's cast to succeed.
   */
  @NonNull
  public final ArticleToolsRow_ articleToolsRow;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final ImageView btnPlayVideo;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final RecyclerView commentsList;

  /**
   * contentLayout and contentLyt are distinct ids with distinct types, a ScrollView and a
   * LinearLayout; they are not two names for one view.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final LinearLayout contentLyt;

  /**
   * Holds a binding, not a view: the form's root is formLyt.getRoot(), and its inputs are reached
   * as formLyt.formEmail and so on.
   */
  @NonNull
  public final FormViveSeatLayoutBinding formLyt;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final LinearLayoutCompat linearFather;

  @NonNull
  public final TextView numberComments;

  @NonNull
  public final FrameLayout progressBarLyt;

  /**
   * A nested binding like formLyt; the constructor receives the object returned by
   * RelatedArticlesLayoutBinding.bind.
   */
  @NonNull
  public final RelatedArticlesLayoutBinding relatedArticlesLyt;

  @NonNull
  public final LinearLayout secondaryImgLyt;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final SocialIconsLayoutBinding socialiconsLyt;

  @NonNull
  public final LinearLayout tabletIconsLyt;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentArticleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton addCommentButton, @NonNull ImageView articleImage,
      @NonNull TextView articleTitleText, @NonNull ArticleToolsRow_ articleToolsRow,
      @NonNull ImageView btnFullscreen, @NonNull ImageView btnPlayVideo,
      @NonNull ImageView btnSave, @NonNull ImageView btnShare, @NonNull RecyclerView commentsList,
      @NonNull ScrollView contentLayout, @NonNull LinearLayout contentLyt,
      @NonNull FormViveSeatLayoutBinding formLyt, @NonNull LinearLayout gallery,
      @NonNull LinearLayoutCompat linearFather, @NonNull TextView numberComments,
      @NonNull FrameLayout progressBarLyt, @NonNull RelatedArticlesLayoutBinding relatedArticlesLyt,
      @NonNull LinearLayout secondaryImgLyt, @NonNull TextView seeAllButton,
      @NonNull SocialIconsLayoutBinding socialiconsLyt, @NonNull LinearLayout tabletIconsLyt) {
    this.rootView = rootView;
    this.addCommentButton = addCommentButton;
    this.articleImage = articleImage;
    this.articleTitleText = articleTitleText;
    this.articleToolsRow = articleToolsRow;
    this.btnFullscreen = btnFullscreen;
    this.btnPlayVideo = btnPlayVideo;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.commentsList = commentsList;
    this.contentLayout = contentLayout;
    this.contentLyt = contentLyt;
    this.formLyt = formLyt;
    this.gallery = gallery;
    this.linearFather = linearFather;
    this.numberComments = numberComments;
    this.progressBarLyt = progressBarLyt;
    this.relatedArticlesLyt = relatedArticlesLyt;
    this.secondaryImgLyt = secondaryImgLyt;
    this.seeAllButton = seeAllButton;
    this.socialiconsLyt = socialiconsLyt;
    this.tabletIconsLyt = tabletIconsLyt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the parent only supplies layout params; the root is added to
    // it below, and only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the listed order, so a layout missing both seeAllButton and
    // tabletIconsLyt reports seeAllButton.
    missingId: {
      id = R.id.addCommentButton;
      AppCompatButton addCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (addCommentButton == null) {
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

      id = R.id.articleToolsRow;
      ArticleToolsRow_ articleToolsRow = ViewBindings.findChildViewById(rootView, id);
      if (articleToolsRow == null) {
        break missingId;
      }

      id = R.id.btnFullscreen;
      ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      ImageView btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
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

      id = R.id.commentsList;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLyt;
      LinearLayout contentLyt = ViewBindings.findChildViewById(rootView, id);
      if (contentLyt == null) {
        break missingId;
      }

      id = R.id.formLyt;
      // Looked up as a plain View because only its presence is checked here; its concrete type is
      // enforced by FormViveSeatLayoutBinding.bind, which casts it to LinearLayout.
      View formLyt = ViewBindings.findChildViewById(rootView, id);
      if (formLyt == null) {
        break missingId;
      }
      // The nested bind runs immediately and throws its own NullPointerException if any of the
      // form's six ids is absent. In that case the outer ids after it, such as gallery, are never
      // checked, and the nested exception escapes instead of the one built below.
      FormViveSeatLayoutBinding binding_formLyt = FormViveSeatLayoutBinding.bind(formLyt);

      id = R.id.gallery;
      LinearLayout gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.linearFather;
      LinearLayoutCompat linearFather = ViewBindings.findChildViewById(rootView, id);
      if (linearFather == null) {
        break missingId;
      }

      id = R.id.numberComments;
      TextView numberComments = ViewBindings.findChildViewById(rootView, id);
      if (numberComments == null) {
        break missingId;
      }

      id = R.id.progressBarLyt;
      FrameLayout progressBarLyt = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLyt == null) {
        break missingId;
      }

      id = R.id.relatedArticlesLyt;
      View relatedArticlesLyt = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticlesLyt == null) {
        break missingId;
      }
      // The found view is handed to RelatedArticlesLayoutBinding.bind, and the binding it returns,
      // not the view, is what the constructor receives.
      RelatedArticlesLayoutBinding binding_relatedArticlesLyt = RelatedArticlesLayoutBinding.bind(relatedArticlesLyt);

      id = R.id.secondaryImgLyt;
      LinearLayout secondaryImgLyt = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImgLyt == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.socialiconsLyt;
      View socialiconsLyt = ViewBindings.findChildViewById(rootView, id);
      if (socialiconsLyt == null) {
        break missingId;
      }
      // The third nested binding; any exception from SocialIconsLayoutBinding.bind escapes before
      // tabletIconsLyt is looked up.
      SocialIconsLayoutBinding binding_socialiconsLyt = SocialIconsLayoutBinding.bind(socialiconsLyt);

      id = R.id.tabletIconsLyt;
      LinearLayout tabletIconsLyt = ViewBindings.findChildViewById(rootView, id);
      if (tabletIconsLyt == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the bound root to be
      // a FrameLayout, the type getRoot() returns.
      return new FragmentArticleDetailBinding((FrameLayout) rootView, addCommentButton,
          articleImage, articleTitleText, articleToolsRow, btnFullscreen, btnPlayVideo, btnSave,
          btnShare, commentsList, contentLayout, contentLyt, binding_formLyt, gallery, linearFather,
          numberComments, progressBarLyt, binding_relatedArticlesLyt, secondaryImgLyt, seeAllButton,
          binding_socialiconsLyt, tabletIconsLyt);
    }
    // getResourceName gives the id's full resource name, so the message tells which outer id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
