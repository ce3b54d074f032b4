/*
 * Binds the dialog_search layout, rooted at a ConstraintLayout, to a search text field, its
 * TextInputLayout wrapper and a RecyclerView. inflate creates the view tree and then defers to
 * bind, which resolves the three children in turn and builds the instance only when all are
 * present.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.minenix.android.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText appCompatEditTextSearchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout tilSearch;

  private DialogSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText appCompatEditTextSearchView, @NonNull RecyclerView recyclerView,
      @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.appCompatEditTextSearchView = appCompatEditTextSearchView;
    this.recyclerView = recyclerView;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and the caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its ID.
    int id;
    missingId: {
      id = R.id.appCompatEditTextSearchView;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // rather than throwing, which is what lets each null check route to the shared exception.
      AppCompatEditText appCompatEditTextSearchView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditTextSearchView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      return new DialogSearchBinding((ConstraintLayout) rootView, appCompatEditTextSearchView,
          recyclerView, tilSearch);
    }
    // id still holds the ID of the lookup that failed; for example, if recyclerView is absent, id
    // is R.id.recyclerView and the message ends with the name getResourceName gives, in
    // package:id/recyclerView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
