/*
 * Binds row_layout_report_type, whose LinearLayout root carries an image view and a text view, to
 * typed fields. inflate builds the view tree and hands it to bind, which resolves the two children
 * by ID and exposes the root twice, as getRoot() and as llReportType. A missing child ends in a
 * NullPointerException that names its resource.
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

public final class RowLayoutReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivReport;

  @NonNull
  public final LinearLayout llReportType;

  @NonNull
  public final AppCompatTextView tvReportName;

  private RowLayoutReportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivReport, @NonNull LinearLayout llReportType,
      @NonNull AppCompatTextView tvReportName) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.llReportType = llReportType;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; attaching happens below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_layout_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutReportTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivReport;
      ShapeableImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The root view itself serves as llReportType. findChildViewById searches only below the
      // root, so the root is taken by a cast instead, and this step can never trigger the
      // missing-ID branch.
      LinearLayout llReportType = (LinearLayout) rootView;

      id = R.id.tvReportName;
      AppCompatTextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      return new RowLayoutReportTypeBinding((LinearLayout) rootView, ivReport, llReportType,
          tvReportName);
    }
    // If ivReport is missing, id is R.id.ivReport here and tvReportName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
