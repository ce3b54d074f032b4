/*
 * Binds the row_layout_hospital_card layout, a MaterialCardView root holding an image view and a
 * text view. inflate creates it, and bind finds both children by id, image first. bind then wraps
 * them with the card in an immutable holder, throwing NullPointerException with the id's name if
 * either child is absent.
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
import com.minenix.android.R;

public final class RowLayoutHospitalCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivHospitalImage;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  private RowLayoutHospitalCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivHospitalImage, @NonNull AppCompatTextView tvHospitalName) {
    this.rootView = rootView;
    this.ivHospitalImage = ivHospitalImage;
    this.tvHospitalName = tvHospitalName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutHospitalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutHospitalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends layout parameters; attaching is controlled by attachToParent
    // alone.
    View root = inflater.inflate(R.layout.row_layout_hospital_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutHospitalCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHospitalImage;
      AppCompatImageView ivHospitalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHospitalImage == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView throws ClassCastException if the layout root is
      // another type, even after both children were found.
      return new RowLayoutHospitalCardBinding((MaterialCardView) rootView, ivHospitalImage,
          tvHospitalName);
    }
    // The first absent lookup decides the message: with neither child present, ivHospitalImage is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
