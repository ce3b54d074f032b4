/*
 * Holds typed references to the views of the activity_add_new_card layout: its root, which must be
 * a RelativeLayout, and fifteen views found by id beneath it. inflate builds the view tree from
 * the layout resource and hands it to bind, and bind can also be called on an existing tree. bind
 * resolves every id in a fixed order and either returns a fully populated instance or throws, so
 * no field of a returned binding is null.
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

public final class ActivityAddNewCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is assigned once in the private constructor, which only bind calls,
     * and only after every lookup has returned a non-null view.
     */
    @NonNull
    public final AppCompatButton btnSave;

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

    private ActivityAddNewCardBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSave,
            @NonNull AppCompatImageView ivAddIcon, @NonNull AppCompatImageView ivBackPhoto,
            @NonNull AppCompatImageView ivFrontAddIcon, @NonNull AppCompatImageView ivFrontBackIcon,
            @NonNull AppCompatImageView ivFrontPhoto, @NonNull AppCompatImageView ivPhoto,
            @NonNull LinearLayout llOtherCards, @NonNull LinearLayout llPassport,
            @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvCardDescription,
            @NonNull AppCompatTextView tvCardPhotoInfo, @NonNull AppCompatTextView tvTakeBackPhoto,
            @NonNull AppCompatTextView tvTakeFrontPhoto, @NonNull AppCompatTextView tvTakePhoto) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivAddIcon = ivAddIcon;
        this.ivBackPhoto = ivBackPhoto;
        this.ivFrontAddIcon = ivFrontAddIcon;
        this.ivFrontBackIcon = ivFrontBackIcon;
        this.ivFrontPhoto = ivFrontPhoto;
        this.ivPhoto = ivPhoto;
        this.llOtherCards = llOtherCards;
        this.llPassport = llPassport;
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
        // Returns the root captured by bind; after inflate this is the inflated layout root, not
        // the parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root from,
        // so layout_* attributes on the root are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and parent is passed only to produce matching layout
        // params. Attaching separately keeps the returned view the inflated root, since inflate
        // with attachToRoot true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_add_new_card, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null then; the root
            // is appended as the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The block cannot complete normally because it ends in a return, so the error code after
        // it runs only through a break.
        missingId: {
            id = R.id.btnSave;
            // Lookups stop at the first null, so later views are never searched once one is
            // absent. If btnSave and ivAddIcon are found but ivBackPhoto is not, id stays
            // R.id.ivBackPhoto and the exception names that view. A view of a different class
            // under an id fails with ClassCastException at the assignment instead.
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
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

            // The cast runs only after all fifteen lookups succeed, and throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityAddNewCardBinding((RelativeLayout) rootView, btnSave, ivAddIcon, ivBackPhoto,
                    ivFrontAddIcon, ivFrontBackIcon, ivFrontPhoto, ivPhoto, llOtherCards, llPassport, toolbar,
                    tvCardDescription, tvCardPhotoInfo, tvTakeBackPhoto, tvTakeFrontPhoto, tvTakePhoto);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
