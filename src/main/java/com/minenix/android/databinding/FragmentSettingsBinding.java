/*
 * Wraps the fragment_settings layout, whose root is a RelativeLayout, in an object with one final
 * public field per required child: two buttons, a FrameLayout, two image views, seven
 * LinearLayouts, a toolbar and three text views. The inflate overloads create the tree and call
 * bind. Bind resolves the sixteen children in declaration order and throws on the first one it
 * cannot find. Callers then read the fields directly, and nothing is looked up again later.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360OvalToolbar;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers can use it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogOut;

  @NonNull
  public final AppCompatButton btnManageProfiles;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivProfileVerifyStatus;

  @NonNull
  public final LinearLayout llMarketingConsent;

  @NonNull
  public final LinearLayout llPDPN;

  @NonNull
  public final LinearLayout llPostASuggestion;

  @NonNull
  public final LinearLayout llSecurityAndLogin;

  @NonNull
  public final LinearLayout llSubmitFeedback;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final MyHealth360OvalToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDependentCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Takes the root plus all sixteen children in the order bind resolves them; only bind calls it,
   * after every lookup has returned non-null.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogOut, @NonNull AppCompatButton btnManageProfiles,
      @NonNull FrameLayout flProfile, @NonNull ShapeableImageView ivProfile,
      @NonNull AppCompatImageView ivProfileVerifyStatus, @NonNull LinearLayout llMarketingConsent,
      @NonNull LinearLayout llPDPN, @NonNull LinearLayout llPostASuggestion,
      @NonNull LinearLayout llSecurityAndLogin, @NonNull LinearLayout llSubmitFeedback,
      @NonNull LinearLayout llUserAgreement, @NonNull LinearLayout llVersion,
      @NonNull MyHealth360OvalToolbar toolbar, @NonNull AppCompatTextView tvDependentCount,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.btnManageProfiles = btnManageProfiles;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.ivProfileVerifyStatus = ivProfileVerifyStatus;
    this.llMarketingConsent = llMarketingConsent;
    this.llPDPN = llPDPN;
    this.llPostASuggestion = llPostASuggestion;
    this.llSecurityAndLogin = llSecurityAndLogin;
    this.llSubmitFeedback = llSubmitFeedback;
    this.llUserAgreement = llUserAgreement;
    this.llVersion = llVersion;
    this.toolbar = toolbar;
    this.tvDependentCount = tvDependentCount;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, and attached by addView only if
    // asked, so the root is added at most once; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share one labeled block: a null result breaks out with id still holding
    // that view's ID, and the code after the block reports it. For example, if llPDPN is absent
    // but the six views before it exist, id equals R.id.llPDPN and the later views are never
    // searched.
    missingId: {
      id = R.id.btnLogOut;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // ID is not found; the result is cast to the declared type on assignment, so a view of
      // another class under that ID fails here with a ClassCastException.
      AppCompatButton btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btnManageProfiles;
      AppCompatButton btnManageProfiles = ViewBindings.findChildViewById(rootView, id);
      if (btnManageProfiles == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivProfileVerifyStatus;
      AppCompatImageView ivProfileVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileVerifyStatus == null) {
        break missingId;
      }

      id = R.id.llMarketingConsent;
      LinearLayout llMarketingConsent = ViewBindings.findChildViewById(rootView, id);
      if (llMarketingConsent == null) {
        break missingId;
      }

      id = R.id.llPDPN;
      LinearLayout llPDPN = ViewBindings.findChildViewById(rootView, id);
      if (llPDPN == null) {
        break missingId;
      }

      id = R.id.llPostASuggestion;
      LinearLayout llPostASuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llPostASuggestion == null) {
        break missingId;
      }

      id = R.id.llSecurityAndLogin;
      LinearLayout llSecurityAndLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSecurityAndLogin == null) {
        break missingId;
      }

      id = R.id.llSubmitFeedback;
      LinearLayout llSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.llUserAgreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.llVersion;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360OvalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDependentCount;
      AppCompatTextView tvDependentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDependentCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups have passed, so a root of
      // another type fails here with a ClassCastException rather than a missing-view error.
      return new FragmentSettingsBinding((RelativeLayout) rootView, btnLogOut, btnManageProfiles,
          flProfile, ivProfile, ivProfileVerifyStatus, llMarketingConsent, llPDPN,
          llPostASuggestion, llSecurityAndLogin, llSubmitFeedback, llUserAgreement, llVersion,
          toolbar, tvDependentCount, tvUserName, tvVersion);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/tvVersion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
