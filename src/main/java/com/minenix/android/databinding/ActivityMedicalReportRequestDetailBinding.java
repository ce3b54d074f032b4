/*
 * Holds typed references to the twenty views of the activity_medical_report_request_detail layout
 * (five buttons, four linear layouts, a MyHealth360Toolbar and ten text views) under a
 * RelativeLayout root. Either inflate overload builds the tree from that layout resource and
 * passes it to bind, which looks up each view by id and hands them all to the private constructor.
 * Because bind is the only way in, an instance exists only once every listed view has been found.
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

public final class ActivityMedicalReportRequestDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and exposed through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, and bind never builds an
   * instance while a lookup is null, so none of these is null on a live binding.
   */
  @NonNull
  public final AppCompatButton btnCancelRequest;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnPayNow;

  @NonNull
  public final AppCompatButton btnShowReport;

  @NonNull
  public final AppCompatButton btnUploadDocument;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvApplicationDate;

  @NonNull
  public final AppCompatTextView tvAttendingDoctor;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvNRIC;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvQuote;

  @NonNull
  public final AppCompatTextView tvRejectReason;

  @NonNull
  public final AppCompatTextView tvReportType;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvVisitDate;

  /**
   * Only bind calls this, after all twenty lookups succeed; many neighbouring parameters share a
   * type, so a swapped argument would still compile and silently wire the wrong view to a field.
   */
  private ActivityMedicalReportRequestDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancelRequest, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatButton btnPayNow, @NonNull AppCompatButton btnShowReport,
      @NonNull AppCompatButton btnUploadDocument, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llQuote,
      @NonNull LinearLayout llRejectReason, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvApplicationDate, @NonNull AppCompatTextView tvAttendingDoctor,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvNRIC,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvQuote,
      @NonNull AppCompatTextView tvRejectReason, @NonNull AppCompatTextView tvReportType,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvVisitDate) {
    this.rootView = rootView;
    this.btnCancelRequest = btnCancelRequest;
    this.btnConfirm = btnConfirm;
    this.btnPayNow = btnPayNow;
    this.btnShowReport = btnShowReport;
    this.btnUploadDocument = btnUploadDocument;
    this.llContainer = llContainer;
    this.llFooter = llFooter;
    this.llQuote = llQuote;
    this.llRejectReason = llRejectReason;
    this.toolbar = toolbar;
    this.tvApplicationDate = tvApplicationDate;
    this.tvAttendingDoctor = tvAttendingDoctor;
    this.tvHospitalName = tvHospitalName;
    this.tvNRIC = tvNRIC;
    this.tvName = tvName;
    this.tvQuote = tvQuote;
    this.tvRejectReason = tvRejectReason;
    this.tvReportType = tvReportType;
    this.tvStatus = tvStatus;
    this.tvVisitDate = tvVisitDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalReportRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
    // attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalReportRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be made for the root; attaching stays false so
    // the call returns the layout's own root rather than the parent, and any attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_medical_report_request_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the tree
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one from inflate, but rootView must be a
   * RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityMedicalReportRequestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in a fixed order and the first failure wins: if btnConfirm and tvStatus were
    // both absent, id still holds R.id.btnConfirm at the break, so only that one is reported.
    missingId: {
      id = R.id.btnCancelRequest;
      // A null result means no view under rootView carries this id; a view of another class under
      // the id fails with ClassCastException at this assignment instead.
      AppCompatButton btnCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      AppCompatButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnShowReport;
      AppCompatButton btnShowReport = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReport == null) {
        break missingId;
      }

      id = R.id.btnUploadDocument;
      AppCompatButton btnUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDocument == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llQuote;
      LinearLayout llQuote = ViewBindings.findChildViewById(rootView, id);
      if (llQuote == null) {
        break missingId;
      }

      id = R.id.llRejectReason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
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

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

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

      id = R.id.tvQuote;
      AppCompatTextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      AppCompatTextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      AppCompatTextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      AppCompatTextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; returning here skips the error
      // path after the block.
      return new ActivityMedicalReportRequestDetailBinding((RelativeLayout) rootView,
          btnCancelRequest, btnConfirm, btnPayNow, btnShowReport, btnUploadDocument, llContainer,
          llFooter, llQuote, llRejectReason, toolbar, tvApplicationDate, tvAttendingDoctor,
          tvHospitalName, tvNRIC, tvName, tvQuote, tvRejectReason, tvReportType, tvStatus,
          tvVisitDate);
    }
    // Reached only through a break, so id names the first missing view and getResourceName gives
    // its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
