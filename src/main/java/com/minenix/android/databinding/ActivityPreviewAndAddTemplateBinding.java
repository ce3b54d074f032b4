/*
 * Gives typed access to the eighteen views of the activity_preview_and_add_template layout, whose
 * root is a RelativeLayout. inflate creates the tree, attaches it to a parent only on request, and
 * delegates to bind. bind resolves the eighteen ids one after another inside a labeled block and
 * builds the binding only when none is missing. Any missing id ends the block early and becomes a
 * NullPointerException naming that id. The class only locates views: it sets no text, listeners or
 * adapters, and it holds no state beyond the final references fixed at construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

/**
 * Immutable holder; because the constructor is private, bind is the only way to obtain one, so
 * every public field is guaranteed non-null.
 */
public final class ActivityPreviewAndAddTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type, which lets callers use
   * RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAddTemplate;

  @NonNull
  public final AppCompatButton btnConfirmAndSubmit;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llReleaseMethod;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final MyHealth360Toolbar toolbar;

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
   * Nine parameters share the AppCompatTextView type and five share LinearLayout, so the compiler
   * cannot catch arguments passed in the wrong order; the call in bind must keep the same sequence
   * as this list.
   */
  private ActivityPreviewAndAddTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddTemplate, @NonNull AppCompatButton btnConfirmAndSubmit,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDeliveryAddress,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llReleaseMethod,
      @NonNull LinearLayout llStatus, @NonNull RecyclerView rvTemplates,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvAttendingDoctor,
      @NonNull AppCompatTextView tvDeliveryAddress, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvNRIC, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPurposeOfRequest, @NonNull AppCompatTextView tvReleaseMethod,
      @NonNull AppCompatTextView tvReportType, @NonNull AppCompatTextView tvVisitDate) {
    this.rootView = rootView;
    this.btnAddTemplate = btnAddTemplate;
    this.btnConfirmAndSubmit = btnConfirmAndSubmit;
    this.llContainer = llContainer;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llFooter = llFooter;
    this.llReleaseMethod = llReleaseMethod;
    this.llStatus = llStatus;
    this.rvTemplates = rvTemplates;
    this.toolbar = toolbar;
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
    // This is the view an activity would pass to setContentView; the other fields all refer to
    // views inside it.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewAndAddTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is
    // inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewAndAddTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so that the parent only
    // supplies layout params and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_preview_and_add_template, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Runs after any attach, so a parent that rejects the child fails before the lookups begin.
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewAndAddTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both llFooter and
      // tvName were missing, only llFooter would be named, because its lookup comes first.
      id = R.id.btnAddTemplate;
      AppCompatButton btnAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTemplate == null) {
        break missingId;
      }

      id = R.id.btnConfirmAndSubmit;
      AppCompatButton btnConfirmAndSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAndSubmit == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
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

      id = R.id.rvTemplates;
      // Only finds the list; nothing here gives it a layout manager or adapter.
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view is returned already typed as MyHealth360Toolbar through the generic return of
      // findChildViewById, so there is no explicit cast.
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only after all eighteen checks pass; the cast of rootView throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPreviewAndAddTemplateBinding((RelativeLayout) rootView, btnAddTemplate,
          btnConfirmAndSubmit, llContainer, llDeliveryAddress, llFooter, llReleaseMethod, llStatus,
          rvTemplates, toolbar, tvAttendingDoctor, tvDeliveryAddress, tvHospitalName, tvNRIC, tvName,
          tvPurposeOfRequest, tvReleaseMethod, tvReportType, tvVisitDate);
    }
    // id holds the last id assigned before the break, which is the one that was not found;
    // getResourceName turns it into a readable name such as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
