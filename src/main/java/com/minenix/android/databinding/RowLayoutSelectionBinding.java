/*
 * Binds row_layout_selection, a LinearLayout row with one text view, to typed fields. bind exposes
 * the root both through getRoot() and as the row field, and it looks up only tvSelectionName.
 * inflate builds the view tree and defers to bind.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;

public final class RowLayoutSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final AppCompatTextView tvSelectionName;

  private RowLayoutSelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row,
      @NonNull AppCompatTextView tvSelectionName) {
    this.rootView = rootView;
    this.row = row;
    this.tvSelectionName = tvSelectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; attaching follows only when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself is the row view; findChildViewById searches only below the root, so the
      // root is cast rather than looked up. A wrong root type fails here with ClassCastException
      // before id is ever assigned.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.tvSelectionName;
      AppCompatTextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      // row and rootView are the same object, passed through two parameters.
      return new RowLayoutSelectionBinding((LinearLayout) rootView, row, tvSelectionName);
    }
    // id is always assigned here, because the only break follows its assignment to
    // R.id.tvSelectionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
