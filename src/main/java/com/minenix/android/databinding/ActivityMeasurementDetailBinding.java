/*
 * Gives typed access to the nine views of the activity_measurement_detail layout, whose root is a
 * RelativeLayout. Both inflate overloads lead into bind, which checks the views one by one in
 * field order and throws a NullPointerException naming the first absent ID. Only when all nine are
 * found does bind construct the binding. Callers get the root from getRoot and the children from
 * the public final fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

/**
 * getRoot is declared to return RelativeLayout, which narrows the ViewBinding contract so callers
 * need no cast.
 */
public final class ActivityMeasurementDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout llEmptyAlert;

  @NonNull
  public final LinearLayout llRanges;

  @NonNull
  public final RecyclerView rvMeasurements;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyAlert;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and unchecked: only bind calls it, and only after every argument has been found
   * non-null.
   */
  private ActivityMeasurementDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull LinearLayout footer,
      @NonNull LinearLayout llEmptyAlert, @NonNull LinearLayout llRanges,
      @NonNull RecyclerView rvMeasurements, @NonNull TabLayout tabLayout,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvEmptyAlert,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.footer = footer;
    this.llEmptyAlert = llEmptyAlert;
    this.llRanges = llRanges;
    this.rvMeasurements = rvMeasurements;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvEmptyAlert = tvEmptyAlert;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so LayoutInflater returns the
    // layout's own root rather than the parent, and bind gets the tree it expects.
    View root = inflater.inflate(R.layout.activity_measurement_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurementDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is declared outside the block so its value survives the break; with llRanges missing, for
    // instance, btnAdd, footer and llEmptyAlert are found, id ends as R.id.llRanges and the
    // message names it.
    missingId: {
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.llEmptyAlert;
      LinearLayout llEmptyAlert = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyAlert == null) {
        break missingId;
      }

      id = R.id.llRanges;
      LinearLayout llRanges = ViewBindings.findChildViewById(rootView, id);
      if (llRanges == null) {
        break missingId;
      }

      id = R.id.rvMeasurements;
      RecyclerView rvMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (rvMeasurements == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyAlert;
      AppCompatTextView tvEmptyAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAlert == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the tree passed to bind has a
      // different root type.
      return new ActivityMeasurementDetailBinding((RelativeLayout) rootView, btnAdd, footer,
          llEmptyAlert, llRanges, rvMeasurements, tabLayout, toolbar, tvEmptyAlert, viewPager);
    }
    // This is reached only after a break; getResourceName turns the numeric id into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
