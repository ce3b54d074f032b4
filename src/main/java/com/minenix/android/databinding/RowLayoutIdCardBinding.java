/*
 * Binds the row_layout_id_card layout, rooted in a MaterialCardView, to seven descendant views.
 * inflate builds the tree, then bind fetches a status card, three image views and three text views
 * in a fixed order. The holder is created only after every lookup succeeds; the first absent id
 * aborts with a NullPointerException naming that id.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.minenix.android.R;

public final class RowLayoutIdCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A second MaterialCardView below the root card, found by id and never the root itself.
   */
  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final AppCompatImageView ivIDCardStatus;

  /**
   * ivIDCardStatus and ivIdCardStatusIcon differ only in letter case, so they are separate
   * resource ids and fields. Swapping them in the constructor call would compile without error.
   */
  @NonNull
  public final AppCompatImageView ivIdCardStatusIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvVerifiedDate;

  private RowLayoutIdCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvStatus, @NonNull AppCompatImageView ivIDCardStatus,
      @NonNull AppCompatImageView ivIdCardStatusIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull AppCompatTextView tvCardName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvVerifiedDate) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
    this.ivIDCardStatus = ivIDCardStatus;
    this.ivIdCardStatusIcon = ivIdCardStatusIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvCardName = tvCardName;
    this.tvStatus = tvStatus;
    this.tvVerifiedDate = tvVerifiedDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_id_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a lookup failure leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static RowLayoutIdCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of taking the missing-view path.
      id = R.id.cvStatus;
      MaterialCardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.ivIDCardStatus;
      AppCompatImageView ivIDCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCardStatus == null) {
        break missingId;
      }

      id = R.id.ivIdCardStatusIcon;
      AppCompatImageView ivIdCardStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      AppCompatTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVerifiedDate;
      AppCompatTextView tvVerifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedDate == null) {
        break missingId;
      }

      // Argument order must match the constructor's, since same-typed arguments such as the three
      // image views would compile in any order.
      return new RowLayoutIdCardBinding((MaterialCardView) rootView, cvStatus, ivIDCardStatus,
          ivIdCardStatusIcon, ivRightIcon, tvCardName, tvStatus, tvVerifiedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
