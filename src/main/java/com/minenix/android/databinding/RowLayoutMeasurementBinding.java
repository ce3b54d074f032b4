/*
 * Binds the row_layout_measurement layout, a LinearLayout with a text view and a divider view.
 * inflate builds it, and bind finds the text view, then the divider, by id and builds the holder.
 * If either is absent, bind throws NullPointerException naming the first one missing.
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

public final class RowLayoutMeasurementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMeasurementName;

  /**
   * Typed as plain View, so the layout only has to contain this id, not a particular view class.
   */
  @NonNull
  public final View viewDivider;

  private RowLayoutMeasurementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMeasurementName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvMeasurementName = tvMeasurementName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when non-null, only provides layout parameters for the root.
    View root = inflater.inflate(R.layout.row_layout_measurement, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutMeasurementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMeasurementName;
      AppCompatTextView tvMeasurementName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new RowLayoutMeasurementBinding((LinearLayout) rootView, tvMeasurementName,
          viewDivider);
    }
    // With both children absent, tvMeasurementName is reported, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
