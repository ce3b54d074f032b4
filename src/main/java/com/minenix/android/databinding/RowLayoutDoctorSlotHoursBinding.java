/*
 * Binds one doctor slot hours row: a LinearLayout root with one nested LinearLayout container.
 * inflate always finishes in bind, which looks up only the container. The row field is filled from
 * the root itself and needs no search.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;

public final class RowLayoutDoctorSlotHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * row and rootView are the same object, so getRoot() and row can be used interchangeably.
   */
  @NonNull
  public final LinearLayout row;

  private RowLayoutDoctorSlotHoursBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutDoctorSlotHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutDoctorSlotHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the row view itself. A true attachToParent then calls addView on
    // the parent, which must not be null.
    View root = inflater.inflate(R.layout.row_layout_doctor_slot_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutDoctorSlotHoursBinding bind(@NonNull View rootView) {
    // The lookup searches beneath the root. If the container is absent, the exception names it
    // through its resource name.
    int id = R.id.llContainer;
    LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
    if (llContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast and reused as row, so no lookup and no null check are needed for it. A root
    // that is not a LinearLayout fails here with ClassCastException.
    LinearLayout row = (LinearLayout) rootView;

    return new RowLayoutDoctorSlotHoursBinding((LinearLayout) rootView, llContainer, row);
  }
}
