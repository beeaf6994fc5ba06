/*
 * Binds the fragment_trivia_cat layout, whose ConstraintLayout root holds a floating action
 * button, a title, a recycler list and an included progress bar. Callers get a binding from
 * inflate, or from bind when they already hold the inflated root. Both routes end in bind, which
 * resolves the four children in order and either returns a fully populated instance or throws. The
 * progress bar is exposed as a nested ProgressBarBinding built from the child view.
 */
package com.cydafen.mundoseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydafen.mundoseat.R;

public final class FragmentTriviaCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from id btn_action, so the id and the field name differ in spelling.
   */
  @NonNull
  public final FloatingActionButton btnAction;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private FragmentTriviaCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAction, @NonNull ProgressBarBinding progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, is used only for layout params during inflation. addView attaches the
    // root only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trivia_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaCatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps straight past the return to the throw, with id still set to the absent
    // view.
    missingId: {
      id = R.id.btn_action;
      FloatingActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built only after the progressBar view is known to exist, so the nested bind never receives
      // null here.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentTriviaCatBinding((ConstraintLayout) rootView, btnAction, binding_progressBar,
          recyclerView, title);
    }
    // Example: if the title view is absent, id equals R.id.title and the message ends with the
    // full resource name, including package and id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
