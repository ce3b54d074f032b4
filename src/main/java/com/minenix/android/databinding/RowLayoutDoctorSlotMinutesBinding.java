/*
 * Binds one doctor slot minutes row: a LinearLayout root with a single minute text. inflate builds
 * the view and calls bind. bind checks the one child and either returns the pair of root and text,
 * or throws NullPointerException naming the missing ID.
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

public final class RowLayoutDoctorSlotMinutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is non-null whenever an instance exists, because bind throws before construction if
   * the view is absent.
   */
  @NonNull
  public final AppCompatTextView tvMinute;

  private RowLayoutDoctorSlotMinutesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMinute) {
    this.rootView = rootView;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutDoctorSlotMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutDoctorSlotMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the returned view is the row. The parent is still used for
    // the root's layout params.
    View root = inflater.inflate(R.layout.row_layout_doctor_slot_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutDoctorSlotMinutesBinding bind(@NonNull View rootView) {
    // Only one child is required, so a direct null check replaces the labeled-block pattern.
    int id = R.id.tvMinute;
    AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
    if (tvMinute == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a LinearLayout.
    return new RowLayoutDoctorSlotMinutesBinding((LinearLayout) rootView, tvMinute);
  }
}
