/*
 * Binds the form_vive_seat_layout layout, a LinearLayout root holding a TextView btnSend, four
 * EditText fields and a Spinner. It can be used on its own through inflate.
 * FragmentArticleDetailBinding instead passes an already-inflated subtree to bind and stores the
 * result as a nested binding. bind fills the six fields only when every id is found, so a caller
 * can use any of them without null checks.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.mundoseat.R;

public final class FormViveSeatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSend is typed as TextView, not Button, so the view under this id must be a TextView or one
   * of its subclasses for the lookup's cast to succeed.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText formEmail;

  @NonNull
  public final EditText formNIS;

  @NonNull
  public final EditText formName;

  @NonNull
  public final EditText formSurname;

  /**
   * The Spinner is the one input that is not an EditText; no adapter or entries are set on it
   * here.
   */
  @NonNull
  public final Spinner spinnerVisitors;

  private FormViveSeatLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText formEmail, @NonNull EditText formNIS, @NonNull EditText formName,
      @NonNull EditText formSurname, @NonNull Spinner spinnerVisitors) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.formEmail = formEmail;
    this.formNIS = formNIS;
    this.formName = formName;
    this.formSurname = formSurname;
    this.spinnerVisitors = spinnerVisitors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViveSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViveSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_vive_seat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViveSeatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When this binding is nested, rootView is the view found under the outer layout's formLyt id.
    // The cast at the return then requires that view to be a LinearLayout.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.formEmail;
      EditText formEmail = ViewBindings.findChildViewById(rootView, id);
      if (formEmail == null) {
        break missingId;
      }

      id = R.id.formNIS;
      EditText formNIS = ViewBindings.findChildViewById(rootView, id);
      if (formNIS == null) {
        break missingId;
      }

      id = R.id.formName;
      EditText formName = ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.formSurname;
      EditText formSurname = ViewBindings.findChildViewById(rootView, id);
      if (formSurname == null) {
        break missingId;
      }

      id = R.id.spinnerVisitors;
      Spinner spinnerVisitors = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVisitors == null) {
        break missingId;
      }

      return new FormViveSeatLayoutBinding((LinearLayout) rootView, btnSend, formEmail, formNIS,
          formName, formSurname, spinnerVisitors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When this layout is bound as a nested layout, this exception propagates out of
    // FragmentArticleDetailBinding.bind, and its message names an id from this form rather than
    // from the outer layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
