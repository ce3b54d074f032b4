/*
 * Binds the activity_summary layout to fifteen typed fields, rooted in a RelativeLayout: one
 * button, three linear layouts, the toolbar and ten text views. inflate builds the layout without
 * letting the inflater attach it, optionally adds it to a parent, and then runs bind. bind
 * resolves all fifteen views by id in field order and throws on the first one missing. Only when
 * every view is found does it call the private constructor, whose fields are then fixed for the
 * life of the binding.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llReleaseMethod;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvApplicationDate;

  @NonNull
  public final AppCompatTextView tvAttendingDoctor;

  @NonNull
  public final AppCompatTextView tvDeliveryAddress;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvNRIC;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPurposeOfRequest;

  @NonNull
  public final AppCompatTextView tvReleaseMethod;

  @NonNull
  public final AppCompatTextView tvReportType;

  @NonNull
  public final AppCompatTextView tvVisitDate;

  /**
   * The sixteen arguments are positional, and ten of them are AppCompatTextView, so swapping two
   * text views here or in bind compiles but shows each value in the other's place.
   */
  private ActivitySummaryBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull LinearLayout llDeliveryAddress, @NonNull LinearLayout llReleaseMethod,
      @NonNull LinearLayout llStatus, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvApplicationDate, @NonNull AppCompatTextView tvAttendingDoctor,
      @NonNull AppCompatTextView tvDeliveryAddress, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvNRIC, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPurposeOfRequest, @NonNull AppCompatTextView tvReleaseMethod,
      @NonNull AppCompatTextView tvReportType, @NonNull AppCompatTextView tvVisitDate) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llReleaseMethod = llReleaseMethod;
    this.llStatus = llStatus;
    this.toolbar = toolbar;
    this.tvApplicationDate = tvApplicationDate;
    this.tvAttendingDoctor = tvAttendingDoctor;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvHospitalName = tvHospitalName;
    this.tvNRIC = tvNRIC;
    this.tvName = tvName;
    this.tvPurposeOfRequest = tvPurposeOfRequest;
    this.tvReleaseMethod = tvReleaseMethod;
    this.tvReportType = tvReportType;
    this.tvVisitDate = tvVisitDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment left to the check below, the inflater returns the summary root itself, which
    // bind then searches; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is saved before its lookup, so a break leaves the failing id in place. The lookups
    // follow field-name order, so all fifteen must exist under rootView, even views a caller may
    // later hide.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The generic lookup is checked against the declared type at this assignment, so a view with
      // this id that is not a LinearLayout throws ClassCastException rather than the missing-view
      // error.
      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.llReleaseMethod;
      LinearLayout llReleaseMethod = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseMethod == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvApplicationDate;
      AppCompatTextView tvApplicationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationDate == null) {
        break missingId;
      }

      id = R.id.tvAttendingDoctor;
      AppCompatTextView tvAttendingDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendingDoctor == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      AppCompatTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // tvNRIC is checked before tvName because the upper-case R sorts ahead of the lower-case a,
      // which matters only for which name the error reports when both are missing.
      id = R.id.tvNRIC;
      AppCompatTextView tvNRIC = ViewBindings.findChildViewById(rootView, id);
      if (tvNRIC == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPurposeOfRequest;
      AppCompatTextView tvPurposeOfRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeOfRequest == null) {
        break missingId;
      }

      id = R.id.tvReleaseMethod;
      AppCompatTextView tvReleaseMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseMethod == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      AppCompatTextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      AppCompatTextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the cast throws if the layout root
      // is not a RelativeLayout.
      return new ActivitySummaryBinding((RelativeLayout) rootView, btnDone, llDeliveryAddress,
          llReleaseMethod, llStatus, toolbar, tvApplicationDate, tvAttendingDoctor,
          tvDeliveryAddress, tvHospitalName, tvNRIC, tvName, tvPurposeOfRequest, tvReleaseMethod,
          tvReportType, tvVisitDate);
    }
    // Only the first missing view in lookup order is named. For example, if tvReportType and
    // tvVisitDate are both absent, the message names only tvReportType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
