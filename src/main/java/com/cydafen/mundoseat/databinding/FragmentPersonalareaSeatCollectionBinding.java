/*
 * Wraps R.layout.fragment_personalarea_seat_collection, which exposes no child views, so the
 * binding holds only its FrameLayout root. inflate builds the tree and passes it to bind, which
 * performs no lookups.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.mundoseat.R;

public final class FragmentPersonalareaSeatCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPersonalareaSeatCollectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalareaSeatCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalareaSeatCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_personalarea_seat_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalareaSeatCollectionBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard in bind. A root
    // that is not a FrameLayout still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPersonalareaSeatCollectionBinding((FrameLayout) rootView);
  }
}
