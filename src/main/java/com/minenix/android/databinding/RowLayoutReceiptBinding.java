/*
 * Gives typed access to the views of the receipt row: three text views inside a MaterialCardView
 * root. The inflate overloads inflate the layout and pass the view to bind, which finds the three
 * children by id. Only when all three are present does bind call the private constructor;
 * otherwise it throws with the first missing id's name.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.minenix.android.R;

public final class RowLayoutReceiptBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout rows, this root is a MaterialCardView, and getRoot returns that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvReceiptNo;

  private RowLayoutReceiptBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvReceiptNo) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHospitalName = tvHospitalName;
    this.tvReceiptNo = tvReceiptNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card detached and drops the layout_ attributes on its XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; a true attachToParent adds the card by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvReceiptNo;
      AppCompatTextView tvReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a MaterialCardView, and it runs only after all
      // three lookups succeed.
      return new RowLayoutReceiptBinding((MaterialCardView) rootView, tvDate, tvHospitalName,
          tvReceiptNo);
    }
    // Only a break reaches this line, so id is the first of tvDate, tvHospitalName and tvReceiptNo
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
