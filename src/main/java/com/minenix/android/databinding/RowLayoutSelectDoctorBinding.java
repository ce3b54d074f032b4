/*
 * Binds row_layout_select_doctor, a MaterialCardView root that contains a nested RecyclerView, a
 * photo and a name text view. inflate creates the tree and defers to bind, which resolves the
 * three children in a fixed order and constructs the binding only when all of them are present.
 * This class sets no adapter or layout manager on the RecyclerView; it only exposes it.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;

public final class RowLayoutSelectDoctorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView rvDoctorHospitalServices;

  @NonNull
  public final ShapeableImageView sivDoctorPhoto;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  private RowLayoutSelectDoctorBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView rvDoctorHospitalServices,
      @NonNull ShapeableImageView sivDoctorPhoto, @NonNull AppCompatTextView tvDoctorName) {
    this.rootView = rootView;
    this.rvDoctorHospitalServices = rvDoctorHospitalServices;
    this.sivDoctorPhoto = sivDoctorPhoto;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card root typed as MaterialCardView, so card-specific calls need no cast.
    return rootView;
  }

  @NonNull
  public static RowLayoutSelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it happens separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_select_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSelectDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: the RecyclerView
      // is checked first, so a layout lacking both it and tvDoctorName reports
      // rvDoctorHospitalServices.
      id = R.id.rvDoctorHospitalServices;
      RecyclerView rvDoctorHospitalServices = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorHospitalServices == null) {
        break missingId;
      }

      id = R.id.sivDoctorPhoto;
      ShapeableImageView sivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; a different root fails with
      // ClassCastException even when all children were found.
      return new RowLayoutSelectDoctorBinding((MaterialCardView) rootView,
          rvDoctorHospitalServices, sivDoctorPhoto, tvDoctorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
