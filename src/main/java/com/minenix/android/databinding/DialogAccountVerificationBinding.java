/*
 * Binds the dialog_account_verification layout, giving typed access to its button, header row and
 * detail text beside the LinearLayout root. Inflation and manual binding both route through bind,
 * which resolves the three children in order and throws on the first missing one, so holders of an
 * instance can use every field without null checks. The fields are final and set once in the
 * private constructor.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;

public final class DialogAccountVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUnderstand;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final AppCompatTextView tvDetail;

  private DialogAccountVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUnderstand, @NonNull LinearLayout llHeader,
      @NonNull AppCompatTextView tvDetail) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.llHeader = llHeader;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, leaving the caller to place the returned root.
   */
  @NonNull
  public static DialogAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With btnUnderstand present but llHeader absent, id is still the llHeader id when the break
    // fires, and tvDetail is never searched.
    missingId: {
      id = R.id.btnUnderstand;
      AppCompatButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root cast assumes the top element of the layout is a LinearLayout; another type throws
      // ClassCastException.
      return new DialogAccountVerificationBinding((LinearLayout) rootView, btnUnderstand, llHeader,
          tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
