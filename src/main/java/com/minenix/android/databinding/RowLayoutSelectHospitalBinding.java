/*
 * Binds row_layout_select_hospital, a LinearLayout row holding a single MaterialRadioButton.
 * inflate builds the row and passes it to bind, which either finds the radio button and returns
 * the binding or throws naming its ID.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.minenix.android.R;

public final class RowLayoutSelectHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton rbHospital;

  private RowLayoutSelectHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton rbHospital) {
    this.rootView = rootView;
    this.rbHospital = rbHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutSelectHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSelectHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned; a non-null parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_select_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSelectHospitalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rbHospital;
      MaterialRadioButton rbHospital = ViewBindings.findChildViewById(rootView, id);
      if (rbHospital == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type gives ClassCastException.
      return new RowLayoutSelectHospitalBinding((LinearLayout) rootView, rbHospital);
    }
    // With a single lookup, any failure here reports R.id.rbHospital.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
