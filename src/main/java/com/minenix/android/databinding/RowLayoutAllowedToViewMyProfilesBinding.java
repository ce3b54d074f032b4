/*
 * Binds the three named children of a LinearLayout row layout to final fields, either after
 * inflating the layout or from a root the caller already holds. Both inflate overloads end in
 * bind, which looks the ids up in order and throws a NullPointerException naming the first one
 * that is missing.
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

public final class RowLayoutAllowedToViewMyProfilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final AppCompatTextView tvPersonFullName;

  @NonNull
  public final AppCompatTextView tvRelationFullName;

  private RowLayoutAllowedToViewMyProfilesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull AppCompatTextView tvPersonFullName,
      @NonNull AppCompatTextView tvRelationFullName) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvPersonFullName = tvPersonFullName;
    this.tvRelationFullName = tvRelationFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutAllowedToViewMyProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutAllowedToViewMyProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching stays false here and happens
    // in the next step under the caller's flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_allowed_to_view_my_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutAllowedToViewMyProfilesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // Declaring each child inside the labelled block lets a single break skip the constructor and
    // reach the shared error path with id still set.
    missingId: {
      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tvPersonFullName;
      AppCompatTextView tvPersonFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFullName == null) {
        break missingId;
      }

      id = R.id.tvRelationFullName;
      AppCompatTextView tvRelationFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationFullName == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here, after all three lookups have already succeeded.
      return new RowLayoutAllowedToViewMyProfilesBinding((LinearLayout) rootView, llDelete,
          tvPersonFullName, tvRelationFullName);
    }
    // Example: with llDelete present but tvPersonFullName absent, id is R.id.tvPersonFullName and
    // tvRelationFullName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
