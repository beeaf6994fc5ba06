/*
 * Holds typed references to the views of the fragment_settings layout. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and passes the results
 * to the private constructor. A missing child ends bind with a NullPointerException naming that
 * id, so a constructed binding never has a null field. The binding keeps no other state, and the
 * views stay owned by whoever holds the inflated tree.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.view.ItemEntryView_;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to LinearLayoutCompat
   * only after every child lookup succeeds, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final ItemEntryView_ itemPrivacy;

  @NonNull
  public final ItemEntryView_ itemPush;

  @NonNull
  public final ItemEntryView_ itemTerms;

  @NonNull
  public final TextView versionApp;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentSettingsBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull ItemEntryView_ itemPrivacy, @NonNull ItemEntryView_ itemPush,
      @NonNull ItemEntryView_ itemTerms, @NonNull TextView versionApp) {
    this.rootView = rootView;
    this.itemPrivacy = itemPrivacy;
    this.itemPush = itemPush;
    this.itemTerms = itemTerms;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. A non-null parent still supplies layout params, and
    // addView below does the attaching. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so when a lookup returns null and breaks out,
      // id holds exactly the missing one. Lookups run in field order, so the first missing view is
      // the one reported.
      id = R.id.itemPrivacy;
      ItemEntryView_ itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.itemPush;
      ItemEntryView_ itemPush = ViewBindings.findChildViewById(rootView, id);
      if (itemPush == null) {
        break missingId;
      }

      id = R.id.itemTerms;
      ItemEntryView_ itemTerms = ViewBindings.findChildViewById(rootView, id);
      if (itemTerms == null) {
        break missingId;
      }

      id = R.id.versionApp;
      TextView versionApp = ViewBindings.findChildViewById(rootView, id);
      if (versionApp == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          itemPrivacy, itemPush, itemTerms, versionApp);
    }
    // Yields a name such as "com.cydafen.mundoseat:id/itemPush" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
