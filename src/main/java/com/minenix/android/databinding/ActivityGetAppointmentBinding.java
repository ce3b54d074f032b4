/*
 * Holds typed references to the views of the appointment layout so callers reach them without
 * repeated lookups. Both inflate overloads build the layout from its resource and hand the new
 * root to bind. bind looks up seven child views by id, stopping at the first one it cannot find,
 * and passes them with the root to the private constructor. Every reference is final, so an
 * instance keeps the views found at bind time.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityGetAppointmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts whatever view it is given to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMinutes;

  @NonNull
  public final ShapeableImageView sivDoctorPhoto;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * returned a view.
   */
  private ActivityGetAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMinutes, @NonNull ShapeableImageView sivDoctorPhoto,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.rvMinutes = rvMinutes;
    this.sivDoctorPhoto = sivDoctorPhoto;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityGetAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still letting a non-null
    // parent supply layout params; the root is attached just below, and only when the caller asked
    // for it.
    View root = inflater.inflate(R.layout.activity_get_appointment, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rvMinutes;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself; the views are
      // checked in this fixed order, so when several are missing only the first one is reported.
      RecyclerView rvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rvMinutes == null) {
        break missingId;
      }

      id = R.id.sivDoctorPhoto;
      ShapeableImageView sivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // Reached only when all seven lookups returned a view.
      return new ActivityGetAppointmentBinding((LinearLayout) rootView, rvMinutes, sivDoctorPhoto,
          toolbar, tvDate, tvDoctorName, tvHospitalName, tvServiceName);
    }
    // id still holds the id of the view that was missing; for a missing tvDate, for example, the
    // resource name ends in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every public field instead of returning a
    // binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
