/*
 * Binds one document photo card: a MaterialCardView root holding a photo, a nested LinearLayout
 * and image name and date texts. Either inflate overload builds the view and passes it to bind.
 * bind resolves the four children in order, stops at the first absent one and throws with its
 * resource name. A returned instance therefore always holds four non-null children.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.minenix.android.R;

public final class RowLayoutGlDocumentPhotoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * This is typed as LinearLayout, so the view under R.id.llDeletePhoto must be a LinearLayout or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llDeletePhoto;

  @NonNull
  public final AppCompatTextView tvImageDate;

  @NonNull
  public final AppCompatTextView tvImageName;

  private RowLayoutGlDocumentPhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivPhoto, @NonNull LinearLayout llDeletePhoto,
      @NonNull AppCompatTextView tvImageDate, @NonNull AppCompatTextView tvImageName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llDeletePhoto = llDeletePhoto;
    this.tvImageDate = tvImageDate;
    this.tvImageName = tvImageName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutGlDocumentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutGlDocumentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the card as the value inflate returns, and any attaching happens afterwards
    // through addView. Passing true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.row_layout_gl_document_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutGlDocumentPhotoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    // Each lookup records its ID before searching. On a break, id holds the first child that is
    // absent, and none of the later children are searched.
    missingId: {
      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llDeletePhoto;
      LinearLayout llDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llDeletePhoto == null) {
        break missingId;
      }

      id = R.id.tvImageDate;
      AppCompatTextView tvImageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDate == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      AppCompatTextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      // Every child has passed its null check by this point. The only remaining failure is the
      // root cast, if the layout's top element is not a MaterialCardView.
      return new RowLayoutGlDocumentPhotoBinding((MaterialCardView) rootView, ivPhoto,
          llDeletePhoto, tvImageDate, tvImageName);
    }
    // getResourceName gives the package:type/entry form of the ID, so the exception tells which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
