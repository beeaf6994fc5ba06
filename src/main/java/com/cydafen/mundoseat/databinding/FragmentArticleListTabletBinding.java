/*
 * Gives typed access to the views of the fragment_article_list_tablet layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up the title text, the expandable list, the progress frame and the swipe-refresh container by
 * id, and it throws as soon as one of them is absent. A returned instance therefore always holds
 * all four non-null references, together with the root that getRoot returns.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentArticleListTabletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView articlesListTitle;

  @NonNull
  public final ExpandableListView articlesListView;

  @NonNull
  public final FrameLayout progressBarLyt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLyt;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private FragmentArticleListTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView articlesListTitle, @NonNull ExpandableListView articlesListView,
      @NonNull FrameLayout progressBarLyt, @NonNull SwipeRefreshLayout swipeRefreshLyt) {
    this.rootView = rootView;
    this.articlesListTitle = articlesListTitle;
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
  public static FragmentArticleListTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attachment is left to
    // the addView below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_article_list_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListTabletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and control leaves the
    // block, id still names that view. For example, if only articlesListView is missing, the title
    // lookup succeeds and id equals R.id.articlesListView when the throw is reached.
    missingId: {
      id = R.id.articlesListTitle;
      TextView articlesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (articlesListTitle == null) {
        break missingId;
      }

      id = R.id.articlesListView;
      ExpandableListView articlesListView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentArticleListTabletBinding((RelativeLayout) rootView, articlesListTitle,
          articlesListView, progressBarLyt, swipeRefreshLyt);
    }
    // getResourceName returns a package:type/entry string, so the message ends in something like
    // ":id/articlesListView" for the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
