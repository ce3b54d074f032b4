/*
 * Binds row_layout_settings_sub_person, a MaterialCardView root with a person photo, two image
 * views (a verify-status icon and a settings icon) and two text views, to typed final fields. Both
 * inflate overloads feed bind, which resolves the five children in a fixed order and constructs
 * the binding only if each is present. Otherwise it throws a NullPointerException naming the first
 * absent resource.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;

public final class RowLayoutSettingsSubPersonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivPersonPhoto;

  @NonNull
  public final AppCompatImageView ivProfileVerifyStatus;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatTextView tvPersonFullName;

  @NonNull
  public final AppCompatTextView tvSelect;

  private RowLayoutSettingsSubPersonBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivPersonPhoto,
      @NonNull AppCompatImageView ivProfileVerifyStatus, @NonNull AppCompatImageView ivSettings,
      @NonNull AppCompatTextView tvPersonFullName, @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.ivPersonPhoto = ivPersonPhoto;
    this.ivProfileVerifyStatus = ivProfileVerifyStatus;
    this.ivSettings = ivSettings;
    this.tvPersonFullName = tvPersonFullName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card root typed as MaterialCardView, so card methods need no cast.
    return rootView;
  }

  @NonNull
  public static RowLayoutSettingsSubPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSettingsSubPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_settings_sub_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSettingsSubPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported: ivPersonPhoto, ivProfileVerifyStatus,
      // ivSettings, tvPersonFullName, then tvSelect.
      id = R.id.ivPersonPhoto;
      ShapeableImageView ivPersonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonPhoto == null) {
        break missingId;
      }

      id = R.id.ivProfileVerifyStatus;
      AppCompatImageView ivProfileVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileVerifyStatus == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tvPersonFullName;
      AppCompatTextView tvPersonFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFullName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; any other type throws ClassCastException after
      // all lookups succeed.
      return new RowLayoutSettingsSubPersonBinding((MaterialCardView) rootView, ivPersonPhoto,
          ivProfileVerifyStatus, ivSettings, tvPersonFullName, tvSelect);
    }
    // For example, if ivSettings and tvSelect are both missing, the first two lookups succeed, the
    // break at ivSettings leaves id = R.id.ivSettings, and tvSelect is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
