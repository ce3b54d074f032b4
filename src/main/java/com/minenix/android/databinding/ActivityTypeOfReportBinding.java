/*
 * Holds direct references to the button, status row, list and toolbar of the
 * activity_type_of_report layout, so callers reach them without repeated id lookups. Both inflate
 * overloads end in bind, which searches the tree for every required child and throws before any
 * instance exists, naming the first absent id. The references stay fixed afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityTypeOfReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rvTypeOfReports;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  private ActivityTypeOfReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull LinearLayout llStatus,
      @NonNull RecyclerView rvTypeOfReports, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llStatus = llStatus;
    this.rvTypeOfReports = rvTypeOfReports;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeOfReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params; attaching is done
   * by hand afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityTypeOfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_type_of_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeOfReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and id is set before each one, so with both llStatus and toolbar
    // missing the message names llStatus.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rvTypeOfReports;
      RecyclerView rvTypeOfReports = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeOfReports == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast means a root that is not a RelativeLayout throws ClassCastException here, even
      // when every child was found.
      return new ActivityTypeOfReportBinding((RelativeLayout) rootView, btnNext, llStatus,
          rvTypeOfReports, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
