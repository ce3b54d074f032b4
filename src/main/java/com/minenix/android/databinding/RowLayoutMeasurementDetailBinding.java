/*
 * Gives typed access to the views of the measurement detail row: a LinearLayout root, two image
 * views and three text views. Both inflate overloads end in bind, and a view that is already
 * inflated can go straight to bind. bind finds every child by id before the private constructor
 * runs. So an instance exists only when all five children were found, and each public field is
 * then non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;

public final class RowLayoutMeasurementDetailBinding implements ViewBinding {
  /**
   * The row's root; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ShapeableImageView sivMeasurementStatus;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTypeName;

  @NonNull
  public final AppCompatTextView tvValue;

  private RowLayoutMeasurementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivType, @NonNull ShapeableImageView sivMeasurementStatus,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTypeName,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.sivMeasurementStatus = sivMeasurementStatus;
    this.tvDate = tvDate;
    this.tvTypeName = tvTypeName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, and the layout_ attributes on the XML root are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below, so the returned binding
    // always wraps the row, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_layout_measurement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutMeasurementDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path.
    missingId: {
      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.sivMeasurementStatus;
      ShapeableImageView sivMeasurementStatus = ViewBindings.findChildViewById(rootView, id);
      if (sivMeasurementStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and it runs only after all five
      // lookups succeed.
      return new RowLayoutMeasurementDetailBinding((LinearLayout) rootView, ivType,
          sivMeasurementStatus, tvDate, tvTypeName, tvValue);
    }
    // Only a break reaches this line, so id holds the first unfound id in lookup order, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
