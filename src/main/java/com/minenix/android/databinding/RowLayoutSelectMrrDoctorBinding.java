/*
 * Binds row_layout_select_mrr_doctor, a MaterialCardView root holding a photo and three text views
 * for doctor, hospital and service names. inflate creates the tree and hands it to bind, which
 * checks the four children in order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;

public final class RowLayoutSelectMrrDoctorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView sivDoctorPhoto;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvServiceName;

  private RowLayoutSelectMrrDoctorBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView sivDoctorPhoto, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.sivDoctorPhoto = sivDoctorPhoto;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the root typed as MaterialCardView rather than plain View.
    return rootView;
  }

  @NonNull
  public static RowLayoutSelectMrrDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSelectMrrDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached; it is added to parent only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.row_layout_select_mrr_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSelectMrrDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order here sets which ID is reported: sivDoctorPhoto, then tvDoctorName,
      // tvHospitalName and tvServiceName.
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

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // All four children were found; the cast still requires the layout root to be a
      // MaterialCardView.
      return new RowLayoutSelectMrrDoctorBinding((MaterialCardView) rootView, sivDoctorPhoto,
          tvDoctorName, tvHospitalName, tvServiceName);
    }
    // For example, if only tvServiceName is missing, the first three lookups succeed, id ends as
    // R.id.tvServiceName, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
