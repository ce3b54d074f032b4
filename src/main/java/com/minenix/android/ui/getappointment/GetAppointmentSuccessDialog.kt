/*
 * Shows a result dialog after a booking that cannot be closed by back or outside taps. It fills a
 * detail message from a string resource id, plus the slot details, time, payment label and
 * referral label. Whether appointment is null decides only if the conditions-of-service section
 * and link are shown. isEventButtonActive decides whether the add-to-calendar link appears. The
 * calendar link and the appointments button each dismiss the dialog before running their callback.
 */
package com.minenix.android.ui.getappointment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager.LayoutParams.MATCH_PARENT
import android.view.WindowManager.LayoutParams.WRAP_CONTENT
import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.data.models.Appointment
import com.minenix.android.data.models.DoctorSlotAppointment
import com.minenix.android.databinding.DialogGetAppointmentSuccessBinding
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.setVisible

class GetAppointmentSuccessDialog(
    val appointment: Appointment? = null,
    val isEventButtonActive: Boolean = true,
    val onAddEventClick: (() -> Unit)? = null,
    val onMyAppointmentsClick: () -> Unit,
    val onConditionOfServiceClick: (() -> Unit)? = null,
    val contentMessage: Int,
    val doctorSlotAppointment: DoctorSlotAppointment? = null,
    val doctorPhoto: String? = null,
    val paymentType: String? = null,
    val gpReferral: Boolean = false,
    val hourMinutes: String? = null,
    context: Context
) : Dialog(
    context
) {

    private val binding: DialogGetAppointmentSuccessBinding by lazy {
        DialogGetAppointmentSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the add-event link and the appointments button can close the dialog; the conditions
        // link does not.
        setCancelable(false)
        binding.tvDetail.text = context.getString(contentMessage)
        binding.tvDoctorName.text = doctorSlotAppointment?.doctorName
        binding.tvServiceName.text = doctorSlotAppointment?.facilityName
        binding.tvHospitalName.text = doctorSlotAppointment?.medicalServiceName
        // Uses dateValueText, whereas the confirm dialog shows dateValue.
        binding.tvAppointmentDate.text = doctorSlotAppointment?.dateValueText
        binding.tvAppointmentTime.text = hourMinutes
        // Any value other than "0" shows Insurance, including null and "-1"; for example, "1" and
        // null both give Insurance.
        binding.tvPaymentType.text = if (paymentType == "0") "Self pay" else "Insurance"
        binding.tvReferredByGp.text = if (gpReferral) "Yes" else "No"
        Glide.with(context)
            .asBitmap()
            .load(doctorPhoto ?: "")
            .error(R.drawable.ic_doctor_photo_placeholder)
            .into(binding.sivDoctorPhoto)
        binding.llCosInfo.apply {
            if (appointment == null) setGone() else setVisible()
        }
        binding.tvConditionOfService.apply {
            setOnClickListener {
                // Unlike the other actions, this one leaves the dialog open.
                onConditionOfServiceClick?.invoke()
            }
            setTextUnderLine()
            if (appointment == null) this.setGone() else this.setVisible()
        }
        binding.tvAddEventToCalendar.apply {
            if (isEventButtonActive) this.setVisible() else setGone()
            setOnClickListener {
                // The dialog is dismissed first, so the callback runs with the dialog already
                // closing.
                dismiss()
                onAddEventClick?.invoke()
            }
        }
        binding.btnMyAppointments.setOnClickListener {
            dismiss()
            onMyAppointmentsClick.invoke()
        }
    }
}
