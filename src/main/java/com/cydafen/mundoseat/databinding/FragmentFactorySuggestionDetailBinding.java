/*
 * Gives typed access to the email button text and the description field of the
 * fragment_factory_suggestion_detail layout, whose root is a LinearLayout. inflate builds the tree
 * and hands it to bind. bind checks both ids in order and returns an instance only when both views
 * exist; otherwise it throws, naming the missing one.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FragmentFactorySuggestionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailBtn;

  @NonNull
  public final EditText etDesc;

  private FragmentFactorySuggestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailBtn, @NonNull EditText etDesc) {
    this.rootView = rootView;
    this.emailBtn = emailBtn;
    this.etDesc = etDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFactorySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFactorySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_factory_suggestion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFactorySuggestionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If emailBtn exists but etDesc does not, id equals R.id.etDesc
    // when the block is left, and that name is reported.
    missingId: {
      id = R.id.emailBtn;
      TextView emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new FragmentFactorySuggestionDetailBinding((LinearLayout) rootView, emailBtn, etDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
