/*
 * Binds activity_doctor_slots. bind looks up twelve views by id, from the preferred date field
 * through the service name, and checks each one before the next. It then wraps them with the root
 * cast to LinearLayout. The inflate overloads inflate the layout without attaching, add it to the
 * parent themselves when asked, and pass the inflated view to bind. The returned object holds
 * references to the live views of that tree, so changes made through a field show on screen.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

/**
 * Holds the views of activity_doctor_slots. Every field is set only through bind, which throws
 * rather than leave one null.
 */
public final class ActivityDoctorSlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtPreferredAppointmentDate;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llDoctorNote;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final ShapeableImageView sivDoctorPhoto;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvDoctorNote;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Private; bind supplies every argument after checking it is not null, which is what makes the
   * NonNull annotations hold.
   */
  private ActivityDoctorSlotsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtPreferredAppointmentDate, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout llDoctorNote, @NonNull RecyclerView rvDates,
      @NonNull RecyclerView rvSlots, @NonNull ShapeableImageView sivDoctorPhoto,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvDoctorNote,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvServiceName) {
    // Plain references to views in the inflated tree, not copies.
    this.rootView = rootView;
    this.edtPreferredAppointmentDate = edtPreferredAppointmentDate;
    this.ivArrow = ivArrow;
    this.llDoctorNote = llDoctorNote;
    this.rvDates = rvDates;
    this.rvSlots = rvSlots;
    this.sivDoctorPhoto = sivDoctorPhoto;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorNote = tvDoctorNote;
    this.tvHospitalName = tvHospitalName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, narrower than the View that ViewBinding declares, so callers get the
    // concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDoctorSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than the parent, which bind needs as
    // its search root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_doctor_slots, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Any missing view therefore fails at inflate time rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorSlotsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when it fails id still names the view that was
      // missing.
      id = R.id.edtPreferredAppointmentDate;
      TextInputEditText edtPreferredAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (edtPreferredAppointmentDate == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llDoctorNote;
      LinearLayout llDoctorNote = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorNote == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.rvSlots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.sivDoctorPhoto;
      ShapeableImageView sivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorNote;
      AppCompatTextView tvDoctorNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNote == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // This is the last check; after it all twelve views are known to be non-null.
      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of the layout is not a
      // LinearLayout.
      return new ActivityDoctorSlotsBinding((LinearLayout) rootView, edtPreferredAppointmentDate,
          ivArrow, llDoctorNote, rvDates, rvSlots, sivDoctorPhoto, swipeRefreshLayout, toolbar,
          tvDoctorName, tvDoctorNote, tvHospitalName, tvServiceName);
    }
    // Only the first missing view is reported: if rvDates and rvSlots were both gone, the message
    // would name rvDates alone.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, such as one ending in
    // :id/rvDates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
