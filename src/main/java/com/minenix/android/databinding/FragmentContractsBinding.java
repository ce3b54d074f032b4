/*
 * Holds typed references to the views of the fragment_contracts layout, so callers use fields
 * instead of repeated id lookups. Callers start with one of the two inflate methods, which inflate
 * the layout and hand its root to bind, or they call bind directly on a root they already have.
 * bind looks up all twenty-two required child views in a fixed order. It builds the binding only
 * when every one is found, and otherwise throws with the name of the first absent id. The root
 * must be a FrameLayout, because bind casts it to that type before passing it to the private
 * constructor.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot().
 */
public final class FragmentContractsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot(). It is typed as
   * FrameLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three MaterialCardView fields are filled from the views whose ids match their names. The
   * NonNull annotation holds because bind returns a binding only after every lookup has succeeded.
   */
  @NonNull
  public final MaterialCardView cvCOSStatus;

  @NonNull
  public final MaterialCardView cvGLStatus;

  @NonNull
  public final MaterialCardView cvRCFStatus;

  /**
   * The nine image view fields follow the same rule: bind finds each one under the root by the id
   * of the same name, in the order these fields are declared.
   */
  @NonNull
  public final AppCompatImageView ivCOSRightIcon;

  @NonNull
  public final AppCompatImageView ivCOSStatus;

  @NonNull
  public final AppCompatImageView ivCOSStatusIcon;

  @NonNull
  public final AppCompatImageView ivGLRightIcon;

  @NonNull
  public final AppCompatImageView ivGLStatus;

  @NonNull
  public final AppCompatImageView ivGLStatusIcon;

  @NonNull
  public final AppCompatImageView ivRCFRightIcon;

  @NonNull
  public final AppCompatImageView ivRCFStatus;

  @NonNull
  public final AppCompatImageView ivRCFStatusIcon;

  /**
   * llCOS, llGL and llRCF are found the same way. bind checks them after the image views and
   * before the toolbar, which only affects which id an error message names.
   */
  @NonNull
  public final LinearLayout llCOS;

  @NonNull
  public final LinearLayout llGL;

  @NonNull
  public final LinearLayout llRCF;

  /**
   * Typed as the project's MyHealth360Toolbar. findChildViewById's result is assigned to that
   * type, so a view of another class under R.id.toolbar makes bind fail with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * The six text view fields pair a status view and a verified-date view with each of COS, GL and
   * RCF, matching the ids bind looks up.
   */
  @NonNull
  public final AppCompatTextView tvCOSStatus;

  @NonNull
  public final AppCompatTextView tvCOSVerifiedDate;

  @NonNull
  public final AppCompatTextView tvGLStatus;

  @NonNull
  public final AppCompatTextView tvGLVerifiedDate;

  @NonNull
  public final AppCompatTextView tvRCFStatus;

  @NonNull
  public final AppCompatTextView tvRCFVerifiedDate;

  /**
   * Private, so bind is the only way to get an instance. It stores views that bind has already
   * checked and does no lookups or checks of its own, so the argument order must match the order
   * of the call in bind.
   */
  private FragmentContractsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cvCOSStatus, @NonNull MaterialCardView cvGLStatus,
      @NonNull MaterialCardView cvRCFStatus, @NonNull AppCompatImageView ivCOSRightIcon,
      @NonNull AppCompatImageView ivCOSStatus, @NonNull AppCompatImageView ivCOSStatusIcon,
      @NonNull AppCompatImageView ivGLRightIcon, @NonNull AppCompatImageView ivGLStatus,
      @NonNull AppCompatImageView ivGLStatusIcon, @NonNull AppCompatImageView ivRCFRightIcon,
      @NonNull AppCompatImageView ivRCFStatus, @NonNull AppCompatImageView ivRCFStatusIcon,
      @NonNull LinearLayout llCOS, @NonNull LinearLayout llGL, @NonNull LinearLayout llRCF,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvCOSStatus,
      @NonNull AppCompatTextView tvCOSVerifiedDate, @NonNull AppCompatTextView tvGLStatus,
      @NonNull AppCompatTextView tvGLVerifiedDate, @NonNull AppCompatTextView tvRCFStatus,
      @NonNull AppCompatTextView tvRCFVerifiedDate) {
    this.rootView = rootView;
    this.cvCOSStatus = cvCOSStatus;
    this.cvGLStatus = cvGLStatus;
    this.cvRCFStatus = cvRCFStatus;
    this.ivCOSRightIcon = ivCOSRightIcon;
    this.ivCOSStatus = ivCOSStatus;
    this.ivCOSStatusIcon = ivCOSStatusIcon;
    this.ivGLRightIcon = ivGLRightIcon;
    this.ivGLStatus = ivGLStatus;
    this.ivGLStatusIcon = ivGLStatusIcon;
    this.ivRCFRightIcon = ivRCFRightIcon;
    this.ivRCFStatus = ivRCFStatus;
    this.ivRCFStatusIcon = ivRCFStatusIcon;
    this.llCOS = llCOS;
    this.llGL = llGL;
    this.llRCF = llRCF;
    this.toolbar = toolbar;
    this.tvCOSStatus = tvCOSStatus;
    this.tvCOSVerifiedDate = tvCOSVerifiedDate;
    this.tvGLStatus = tvGLStatus;
    this.tvGLVerifiedDate = tvGLVerifiedDate;
    this.tvRCFStatus = tvRCFStatus;
    this.tvRCFVerifiedDate = tvRCFVerifiedDate;
  }

  /**
   * Returns the same FrameLayout that bind received, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the inflater has no
   * container from which to derive layout params for the root.
   */
  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which bind needs; attaching is done by hand below. Passing parent still lets the inflater
    // give the root layout params that suit that container.
    View root = inflater.inflate(R.layout.fragment_contracts, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContractsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on break, id holds exactly the id that failed.
    // Example: if cvGLStatus and tvRCFStatus are both absent, the second step breaks and the
    // message names cvGLStatus; tvRCFStatus is never checked.
    missingId: {
      id = R.id.cvCOSStatus;
      MaterialCardView cvCOSStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvCOSStatus == null) {
        break missingId;
      }

      id = R.id.cvGLStatus;
      MaterialCardView cvGLStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvGLStatus == null) {
        break missingId;
      }

      id = R.id.cvRCFStatus;
      MaterialCardView cvRCFStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvRCFStatus == null) {
        break missingId;
      }

      id = R.id.ivCOSRightIcon;
      AppCompatImageView ivCOSRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCOSRightIcon == null) {
        break missingId;
      }

      id = R.id.ivCOSStatus;
      AppCompatImageView ivCOSStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCOSStatus == null) {
        break missingId;
      }

      id = R.id.ivCOSStatusIcon;
      AppCompatImageView ivCOSStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCOSStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivGLRightIcon;
      AppCompatImageView ivGLRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGLRightIcon == null) {
        break missingId;
      }

      id = R.id.ivGLStatus;
      AppCompatImageView ivGLStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGLStatus == null) {
        break missingId;
      }

      id = R.id.ivGLStatusIcon;
      AppCompatImageView ivGLStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGLStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivRCFRightIcon;
      AppCompatImageView ivRCFRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRCFRightIcon == null) {
        break missingId;
      }

      id = R.id.ivRCFStatus;
      AppCompatImageView ivRCFStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRCFStatus == null) {
        break missingId;
      }

      id = R.id.ivRCFStatusIcon;
      AppCompatImageView ivRCFStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRCFStatusIcon == null) {
        break missingId;
      }

      id = R.id.llCOS;
      LinearLayout llCOS = ViewBindings.findChildViewById(rootView, id);
      if (llCOS == null) {
        break missingId;
      }

      id = R.id.llGL;
      LinearLayout llGL = ViewBindings.findChildViewById(rootView, id);
      if (llGL == null) {
        break missingId;
      }

      id = R.id.llRCF;
      LinearLayout llRCF = ViewBindings.findChildViewById(rootView, id);
      if (llRCF == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCOSStatus;
      AppCompatTextView tvCOSStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCOSStatus == null) {
        break missingId;
      }

      id = R.id.tvCOSVerifiedDate;
      AppCompatTextView tvCOSVerifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCOSVerifiedDate == null) {
        break missingId;
      }

      id = R.id.tvGLStatus;
      AppCompatTextView tvGLStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGLStatus == null) {
        break missingId;
      }

      id = R.id.tvGLVerifiedDate;
      AppCompatTextView tvGLVerifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGLVerifiedDate == null) {
        break missingId;
      }

      id = R.id.tvRCFStatus;
      AppCompatTextView tvRCFStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRCFStatus == null) {
        break missingId;
      }

      id = R.id.tvRCFVerifiedDate;
      AppCompatTextView tvRCFVerifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRCFVerifiedDate == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a FrameLayout, which can happen when bind is called
      // directly with some other view.
      return new FragmentContractsBinding((FrameLayout) rootView, cvCOSStatus, cvGLStatus,
          cvRCFStatus, ivCOSRightIcon, ivCOSStatus, ivCOSStatusIcon, ivGLRightIcon, ivGLStatus,
          ivGLStatusIcon, ivRCFRightIcon, ivRCFStatus, ivRCFStatusIcon, llCOS, llGL, llRCF, toolbar,
          tvCOSStatus, tvCOSVerifiedDate, tvGLStatus, tvGLVerifiedDate, tvRCFStatus,
          tvRCFVerifiedDate);
    }
    // getResourceName gives the full package:type/entry form, so the message shows the resource's
    // name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a partial binding, so callers never see an instance with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
