/*
 * Gives typed access to the views of the my-doctors row: the LinearLayout root, a nested llBook
 * layout, a photo and three text views. The inflate overloads inflate the layout and pass the view
 * to bind, which can also be called on a view that is already inflated. bind looks up four named
 * children by id and takes row from the root itself. It calls the private constructor only when
 * every lookup succeeds.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;

public final class RowLayoutMyDoctorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBook;

  /**
   * The same object as rootView; it is exposed as a public field while rootView stays private
   * behind getRoot.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final ShapeableImageView sivDoctorPhoto;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvServiceName;

  private RowLayoutMyDoctorsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBook,
      @NonNull LinearLayout row, @NonNull ShapeableImageView sivDoctorPhoto,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.llBook = llBook;
    this.row = row;
    this.sivDoctorPhoto = sivDoctorPhoto;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutMyDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and ignores the layout_ attributes on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutMyDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the view is added by hand so the row's
    // binding is returned; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_my_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutMyDoctorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.llBook;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      // row comes from the root itself, not a child lookup, so id is not updated and row can never
      // be reported missing. The cast runs inside the block, so a root that is not a LinearLayout
      // fails here, before the remaining lookups.
      LinearLayout row = (LinearLayout) rootView;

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

      // rootView and row are passed as the same view.
      return new RowLayoutMyDoctorsBinding((LinearLayout) rootView, llBook, row, sivDoctorPhoto,
          tvDoctorName, tvHospitalName, tvServiceName);
    }
    // Only a break reaches this line, so id is the first unfound id among llBook, sivDoctorPhoto,
    // tvDoctorName, tvHospitalName and tvServiceName, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
