/*
 * Binds the activity_id_verification layout to one object holding typed references to sixteen of
 * its child views plus the RelativeLayout root. The inflate overloads create the view tree and
 * pass it to bind, and bind can also be called on a tree built elsewhere. bind resolves the ids
 * one after another in the order of the fields and builds the object only when none is missing;
 * otherwise it throws, naming the first absent id. Since only bind reaches the private
 * constructor, every field of a returned instance refers to a found view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

@SuppressWarnings("all")
public final class ActivityIdVerificationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with its RelativeLayout type so callers need no
   * cast from View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * The image view fields are declared as AppCompatImageView, so each matching layout view must be
   * that class or a subclass; a different class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAddIcon;

  @NonNull
  public final AppCompatImageView ivBackPhoto;

  @NonNull
  public final AppCompatImageView ivFrontAddIcon;

  @NonNull
  public final AppCompatImageView ivFrontBackIcon;

  @NonNull
  public final AppCompatImageView ivFrontPhoto;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LinearLayout llOtherCards;

  @NonNull
  public final LinearLayout llPassport;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCardDescription;

  @NonNull
  public final AppCompatTextView tvCardPhotoInfo;

  @NonNull
  public final AppCompatTextView tvTakeBackPhoto;

  @NonNull
  public final AppCompatTextView tvTakeFrontPhoto;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  private ActivityIdVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatImageView ivAddIcon,
      @NonNull AppCompatImageView ivBackPhoto, @NonNull AppCompatImageView ivFrontAddIcon,
      @NonNull AppCompatImageView ivFrontBackIcon, @NonNull AppCompatImageView ivFrontPhoto,
      @NonNull AppCompatImageView ivPhoto, @NonNull LinearLayout llOtherCards,
      @NonNull LinearLayout llPassport, @NonNull LinearLayout llStatus,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvCardDescription,
      @NonNull AppCompatTextView tvCardPhotoInfo, @NonNull AppCompatTextView tvTakeBackPhoto,
      @NonNull AppCompatTextView tvTakeFrontPhoto, @NonNull AppCompatTextView tvTakePhoto) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivAddIcon = ivAddIcon;
    this.ivBackPhoto = ivBackPhoto;
    this.ivFrontAddIcon = ivFrontAddIcon;
    this.ivFrontBackIcon = ivFrontBackIcon;
    this.ivFrontPhoto = ivFrontPhoto;
    this.ivPhoto = ivPhoto;
    this.llOtherCards = llOtherCards;
    this.llPassport = llPassport;
    this.llStatus = llStatus;
    this.toolbar = toolbar;
    this.tvCardDescription = tvCardDescription;
    this.tvCardPhotoInfo = tvCardPhotoInfo;
    this.tvTakeBackPhoto = tvTakeBackPhoto;
    this.tvTakeFrontPhoto = tvTakeFrontPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no container: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; attaching stays off so inflate
    // returns the layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_id_verification, parent, false);
    if (attachToParent) {
      // Manual attach: callers must pass a non-null parent whenever attachToParent is true, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdVerificationBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    // A null lookup leaves this labeled block early and skips construction; execution then reaches
    // the throw with id still naming the view that was absent.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById is generic, so the expected view type comes from the variable it is
      // assigned to.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivAddIcon;
      AppCompatImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ivBackPhoto;
      AppCompatImageView ivBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPhoto == null) {
        break missingId;
      }

      id = R.id.ivFrontAddIcon;
      AppCompatImageView ivFrontAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontAddIcon == null) {
        break missingId;
      }

      id = R.id.ivFrontBackIcon;
      AppCompatImageView ivFrontBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontBackIcon == null) {
        break missingId;
      }

      id = R.id.ivFrontPhoto;
      AppCompatImageView ivFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llOtherCards;
      LinearLayout llOtherCards = ViewBindings.findChildViewById(rootView, id);
      if (llOtherCards == null) {
        break missingId;
      }

      id = R.id.llPassport;
      LinearLayout llPassport = ViewBindings.findChildViewById(rootView, id);
      if (llPassport == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCardDescription;
      AppCompatTextView tvCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescription == null) {
        break missingId;
      }

      id = R.id.tvCardPhotoInfo;
      AppCompatTextView tvCardPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPhotoInfo == null) {
        break missingId;
      }

      id = R.id.tvTakeBackPhoto;
      AppCompatTextView tvTakeBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeBackPhoto == null) {
        break missingId;
      }

      id = R.id.tvTakeFrontPhoto;
      AppCompatTextView tvTakeFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeFrontPhoto == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      AppCompatTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the RelativeLayout cast still throws
      // ClassCastException if the root is of another type.
      return new ActivityIdVerificationBinding((RelativeLayout) rootView, btnNext, ivAddIcon,
          ivBackPhoto, ivFrontAddIcon, ivFrontBackIcon, ivFrontPhoto, ivPhoto, llOtherCards,
          llPassport, llStatus, toolbar, tvCardDescription, tvCardPhotoInfo, tvTakeBackPhoto,
          tvTakeFrontPhoto, tvTakePhoto);
    }
    // Turns the numeric id back into its package:type/entry resource name. For example, if
    // ivBackPhoto is the first missing view in field order, the message names it even when later
    // views such as tvTakePhoto are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
