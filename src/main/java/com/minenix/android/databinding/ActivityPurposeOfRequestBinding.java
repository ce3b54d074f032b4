/*
 * Gives typed access to the four views of the activity_purpose_of_request layout, whose root is a
 * RelativeLayout. inflate creates the tree and hands it to bind, which checks each id in turn.
 * bind either returns a binding with every field non-null or throws for the first id it cannot
 * find.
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

public final class ActivityPurposeOfRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rvPurposeOfRequest;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private ActivityPurposeOfRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull LinearLayout llStatus,
      @NonNull RecyclerView rvPurposeOfRequest, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llStatus = llStatus;
    this.rvPurposeOfRequest = rvPurposeOfRequest;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurposeOfRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurposeOfRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.activity_purpose_of_request, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurposeOfRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order; for example, if btnNext and toolbar were both missing, the
      // message would name btnNext.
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

      id = R.id.rvPurposeOfRequest;
      RecyclerView rvPurposeOfRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvPurposeOfRequest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a RelativeLayout.
      return new ActivityPurposeOfRequestBinding((RelativeLayout) rootView, btnNext, llStatus,
          rvPurposeOfRequest, toolbar);
    }
    // The id left by the last assignment is the one that failed, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
