/*
 * Binds the fragment_article_list layout: a RelativeLayout root with a ListView of articles, a
 * FrameLayout used as a progress container and a SwipeRefreshLayout. inflate builds the tree, and
 * bind resolves the three ids in order. bind returns a binding only when all three exist;
 * otherwise it throws with the missing id's resource name.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView articlesListView;

  /**
   * Same id name as in FragmentArticleDetailBinding, but it is resolved inside this layout's own
   * tree, so the two bindings hold separate views.
   */
  @NonNull
  public final FrameLayout progressBarLyt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLyt;

  private FragmentArticleListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView articlesListView, @NonNull FrameLayout progressBarLyt,
      @NonNull SwipeRefreshLayout swipeRefreshLyt) {
    this.rootView = rootView;
    this.articlesListView = articlesListView;
    this.progressBarLyt = progressBarLyt;
    this.swipeRefreshLyt = swipeRefreshLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not resolved against any
    // container; the three-argument overload can be used when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.articlesListView;
      ListView articlesListView = ViewBindings.findChildViewById(rootView, id);
      if (articlesListView == null) {
        break missingId;
      }

      id = R.id.progressBarLyt;
      FrameLayout progressBarLyt = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLyt == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLyt;
      SwipeRefreshLayout swipeRefreshLyt = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLyt == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot()'s return type; a root of another type passed
      // to bind throws ClassCastException here.
      return new FragmentArticleListBinding((RelativeLayout) rootView, articlesListView,
          progressBarLyt, swipeRefreshLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
