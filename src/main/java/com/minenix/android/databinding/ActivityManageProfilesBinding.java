/*
 * Holds typed references to the fourteen child views of the activity_manage_profiles layout, so
 * callers do not have to look each one up by ID. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each view in turn, throws a NullPointerException naming the first
 * absent ID, and otherwise passes them all to the private constructor. The resulting object only
 * stores references: getRoot returns the LinearLayout root and the public final fields give the
 * children.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding stays tied to the single view tree it was bound to.
 */
public final class ActivityManageProfilesBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddDependent;

  @NonNull
  public final AppCompatButton btnProfileAccess;

  @NonNull
  public final AppCompatButton btnRequestToViewProfile;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ShapeableImageView ivPersonPhoto;

  @NonNull
  public final AppCompatImageView ivProfileVerifyStatus;

  @NonNull
  public final RecyclerView rvDependentProfiles;

  @NonNull
  public final RecyclerView rvSharedProfiles;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDependentProfiles;

  @NonNull
  public final AppCompatTextView tvPersonFullName;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSharedProfiles;

  /**
   * Stores the references exactly as bind found them; there are no checks here because bind has
   * already rejected any null view.
   */
  private ActivityManageProfilesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddDependent, @NonNull AppCompatButton btnProfileAccess,
      @NonNull AppCompatButton btnRequestToViewProfile, @NonNull AppCompatImageView ivEdit,
      @NonNull ShapeableImageView ivPersonPhoto,
      @NonNull AppCompatImageView ivProfileVerifyStatus, @NonNull RecyclerView rvDependentProfiles,
      @NonNull RecyclerView rvSharedProfiles, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvDependentProfiles,
      @NonNull AppCompatTextView tvPersonFullName, @NonNull AppCompatTextView tvSelect,
      @NonNull AppCompatTextView tvSharedProfiles) {
    this.rootView = rootView;
    this.btnAddDependent = btnAddDependent;
    this.btnProfileAccess = btnProfileAccess;
    this.btnRequestToViewProfile = btnRequestToViewProfile;
    this.ivEdit = ivEdit;
    this.ivPersonPhoto = ivPersonPhoto;
    this.ivProfileVerifyStatus = ivProfileVerifyStatus;
    this.rvDependentProfiles = rvDependentProfiles;
    this.rvSharedProfiles = rvSharedProfiles;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvDependentProfiles = tvDependentProfiles;
    this.tvPersonFullName = tvPersonFullName;
    this.tvSelect = tvSelect;
    this.tvSharedProfiles = tvSharedProfiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityManageProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityManageProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's layout params apply to the root while
    // the attach decision is left to the check below.
    View root = inflater.inflate(R.layout.activity_manage_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_manage_profiles tree; each lookup searches beneath it
   * by ID.
   */
  @NonNull
  public static ActivityManageProfilesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The block can end normally only through the return at its end, so reaching the code after it
    // means a break fired and id still holds the ID that failed.
    missingId: {
      id = R.id.btnAddDependent;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment instead of yielding null.
      MaterialButton btnAddDependent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDependent == null) {
        break missingId;
      }

      id = R.id.btnProfileAccess;
      AppCompatButton btnProfileAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileAccess == null) {
        break missingId;
      }

      id = R.id.btnRequestToViewProfile;
      AppCompatButton btnRequestToViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestToViewProfile == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivPersonPhoto;
      ShapeableImageView ivPersonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonPhoto == null) {
        break missingId;
      }

      id = R.id.ivProfileVerifyStatus;
      AppCompatImageView ivProfileVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileVerifyStatus == null) {
        break missingId;
      }

      id = R.id.rvDependentProfiles;
      RecyclerView rvDependentProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDependentProfiles == null) {
        break missingId;
      }

      id = R.id.rvSharedProfiles;
      RecyclerView rvSharedProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvSharedProfiles == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDependentProfiles;
      AppCompatTextView tvDependentProfiles = ViewBindings.findChildViewById(rootView, id);
      if (tvDependentProfiles == null) {
        break missingId;
      }

      id = R.id.tvPersonFullName;
      AppCompatTextView tvPersonFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFullName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSharedProfiles;
      AppCompatTextView tvSharedProfiles = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedProfiles == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen lookups succeed, and it throws
      // ClassCastException if the tree's root is another view type.
      return new ActivityManageProfilesBinding((LinearLayout) rootView, btnAddDependent,
          btnProfileAccess, btnRequestToViewProfile, ivEdit, ivPersonPhoto, ivProfileVerifyStatus,
          rvDependentProfiles, rvSharedProfiles, swipeRefreshLayout, toolbar, tvDependentProfiles,
          tvPersonFullName, tvSelect, tvSharedProfiles);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.minenix.android:id/tvSelect" when tvSelect is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
