/*
 * Binds row_layout_select_doctor_child, a LinearLayout root holding hospital-name and service-name
 * text views, to typed fields. Either inflate overload produces the row and passes it to bind,
 * which looks up both text views and throws, naming the first one that is absent.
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

public final class RowLayoutSelectDoctorChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvServiceName;

  private RowLayoutSelectDoctorChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.tvHospitalName = tvHospitalName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutSelectDoctorChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSelectDoctorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent, so the returned root is this row; it is added afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_select_doctor_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSelectDoctorChildBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // tvHospitalName is checked before tvServiceName, so when both are missing the error names
      // tvHospitalName.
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

      // Both children were found; the root cast still requires a LinearLayout root.
      return new RowLayoutSelectDoctorChildBinding((LinearLayout) rootView, tvHospitalName,
          tvServiceName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable identifier instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
