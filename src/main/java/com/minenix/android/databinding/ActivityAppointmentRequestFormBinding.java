/*
 * Holds typed references to the activity_appointment_request_form layout: a LinearLayout root and
 * eleven views found by id beneath it. Among them are two TextInputEditText fields, two
 * AppCompatEditText fields, a ShapeableImageView, the custom toolbar and three text views. inflate
 * turns the layout resource into a view tree and hands it to bind. bind checks all eleven ids in a
 * fixed order, so a returned binding always has every field set.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityAppointmentRequestFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnSendRequest;

    @NonNull
    public final TextInputEditText edtNote;

    @NonNull
    public final TextInputEditText edtPreferredDate;

    /**
     * Typed as AppCompatEditText, while edtNote and edtPreferredDate are TextInputEditText. bind's
     * lookup for each id is cast to the declared class, so the layout's view must match it or bind
     * throws ClassCastException.
     */
    @NonNull
    public final AppCompatEditText etHour;

    @NonNull
    public final AppCompatEditText etMinutes;

    @NonNull
    public final LinearLayout llHourMinute;

    @NonNull
    public final ShapeableImageView sivDoctorPhoto;

    @NonNull
    public final MyHealth360Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvDoctorName;

    @NonNull
    public final AppCompatTextView tvHospitalName;

    @NonNull
    public final AppCompatTextView tvServiceName;

    /**
     * Private, so that bind, which has already rejected any null lookup, is the only source of
     * instances.
     */
    private ActivityAppointmentRequestFormBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnSendRequest, @NonNull TextInputEditText edtNote,
            @NonNull TextInputEditText edtPreferredDate, @NonNull AppCompatEditText etHour,
            @NonNull AppCompatEditText etMinutes, @NonNull LinearLayout llHourMinute,
            @NonNull ShapeableImageView sivDoctorPhoto, @NonNull MyHealth360Toolbar toolbar,
            @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvHospitalName,
            @NonNull AppCompatTextView tvServiceName) {
        this.rootView = rootView;
        this.btnSendRequest = btnSendRequest;
        this.edtNote = edtNote;
        this.edtPreferredDate = edtPreferredDate;
        this.etHour = etHour;
        this.etMinutes = etMinutes;
        this.llHourMinute = llHourMinute;
        this.sivDoctorPhoto = sivDoctorPhoto;
        this.toolbar = toolbar;
        this.tvDoctorName = tvDoctorName;
        this.tvHospitalName = tvHospitalName;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object bind received, typed as the LinearLayout it was cast to.
        return rootView;
    }

    @NonNull
    public static ActivityAppointmentRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppointmentRequestFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true. Passing parent lets the
        // root's layout_* attributes become layout params for that container, and the attach below
        // keeps the inflated root, not the parent, as the returned view.
        View root = inflater.inflate(R.layout.activity_appointment_request_form, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; the root becomes its last child before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppointmentRequestFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Since the block ends in a return, control leaves it early only through one of the breaks
        // below.
        missingId: {
            id = R.id.btnSendRequest;
            AppCompatButton btnSendRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnSendRequest == null) {
                break missingId;
            }

            id = R.id.edtNote;
            TextInputEditText edtNote = ViewBindings.findChildViewById(rootView, id);
            if (edtNote == null) {
                break missingId;
            }

            // If btnSendRequest and edtNote are found but edtPreferredDate is not, the break
            // leaves id as R.id.edtPreferredDate. The remaining eight ids are then never searched,
            // and the message names edtPreferredDate.
            id = R.id.edtPreferredDate;
            TextInputEditText edtPreferredDate = ViewBindings.findChildViewById(rootView, id);
            if (edtPreferredDate == null) {
                break missingId;
            }

            id = R.id.etHour;
            AppCompatEditText etHour = ViewBindings.findChildViewById(rootView, id);
            if (etHour == null) {
                break missingId;
            }

            id = R.id.etMinutes;
            AppCompatEditText etMinutes = ViewBindings.findChildViewById(rootView, id);
            if (etMinutes == null) {
                break missingId;
            }

            id = R.id.llHourMinute;
            LinearLayout llHourMinute = ViewBindings.findChildViewById(rootView, id);
            if (llHourMinute == null) {
                break missingId;
            }

            id = R.id.sivDoctorPhoto;
            ShapeableImageView sivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
            if (sivDoctorPhoto == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDoctorName;
            AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tvHospitalName;
            AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
            if (tvHospitalName == null) {
                break missingId;
            }

            id = R.id.tvServiceName;
            AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            // Runs only after all eleven lookups succeed; the cast to LinearLayout throws
            // ClassCastException for any other root type.
            return new ActivityAppointmentRequestFormBinding((LinearLayout) rootView, btnSendRequest, edtNote,
                    edtPreferredDate, etHour, etMinutes, llHourMinute, sivDoctorPhoto, toolbar, tvDoctorName,
                    tvHospitalName, tvServiceName);
        }
        // Resolves the id to its package:type/entry name. An id unknown to these resources makes
        // this line throw Resources.NotFoundException instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
