/*
 * Gives typed access to the views of the activity_gl_documents layout, whose root is a
 * RelativeLayout. inflate creates the layout and optionally attaches it to a parent, then calls
 * bind. bind looks up the save button, the photo list, the custom toolbar and the add-documents
 * text by id. If any lookup returns null it throws, naming the first missing id.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityGlDocumentsBinding implements ViewBinding {
  /**
   * Outer layout of this screen; only getRoot exposes it, and bind supplies it by casting the view
   * it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAddDocuments;

  /**
   * Only bind calls this, after confirming each of the four child views exists.
   */
  private ActivityGlDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull RecyclerView rvPhotos,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvAddDocuments) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvPhotos = rvPhotos;
    this.toolbar = toolbar;
    this.tvAddDocuments = tvAddDocuments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_gl_documents, parent, false);
    // The root is added as the parent's last child; with a null parent this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSave;
      // Lookups run in the order btnSave, rvPhotos, toolbar, tvAddDocuments, and each one that
      // fails ends the block at once.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddDocuments;
      AppCompatTextView tvAddDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDocuments == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityGlDocumentsBinding((RelativeLayout) rootView, btnSave, rvPhotos, toolbar,
          tvAddDocuments);
    }
    // The message uses the resource name of the id recorded by the last lookup that ran, i.e. the
    // one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
