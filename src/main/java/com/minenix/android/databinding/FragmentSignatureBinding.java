/*
 * Binds the fragment_signature layout: a FrameLayout root with a save button, a SignaturePad view,
 * a toolbar and a clear text view below it, each kept in a final public field. Either inflate
 * overload builds the tree and defers to bind. Bind resolves those four children in order and
 * throws on the first missing one, so instances are always fully populated.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentSignatureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Typed as the SignaturePad library class, so the view under this ID must be that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvClearSignature;

  private FragmentSignatureBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull SignaturePad signaturePad, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvClearSignature) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
    this.tvClearSignature = tvClearSignature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent so that layout attributes resolve; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id naming the absent view. For example, a layout lacking
    // tvClearSignature passes the first three checks and reaches the throw with id equal to
    // R.id.tvClearSignature.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClearSignature;
      AppCompatTextView tvClearSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSignature == null) {
        break missingId;
      }

      // The cast happens last, so a non-FrameLayout root shows up as a ClassCastException only
      // after all four children were found.
      return new FragmentSignatureBinding((FrameLayout) rootView, btnSave, signaturePad, toolbar,
          tvClearSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
