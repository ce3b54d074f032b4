/*
 * Shows a confirmation dialog for one chosen doctor slot, filling its labels from the
 * DoctorSlotAppointment and the chosen time and loading the doctor photo with Glide. Tapping book
 * runs a validation that fills errorList with one string resource id for each unanswered radio
 * group. If any ids are present, they are shown in a single alert joined by newlines. Otherwise
 * the callback receives the slot, the time, a payer code and the referral flag, and the dialog
 * closes. The cancel link only dismisses.
 */
package com.minenix.android.ui.getappointment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.data.models.DoctorSlotAppointment
import com.minenix.android.databinding.DialogGetAppointmentConfirmBinding
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.showAlertDialogTheme

class GetAppointmentConfirmDialog(
    val doctorSlotAppointment: DoctorSlotAppointment,
    val doctorPhoto: String? = null,
    val hourMinutes: String,
    val onBookAppointmentClick: (appointment: DoctorSlotAppointment, time: String, paymentType: String, gpReferral: Boolean) -> Unit,
    context: Context
) : Dialog(
    context
) {
    /**
     * Lazy, so inflation happens when onCreate first reads binding, using the dialog's
     * layoutInflater.
     */
    private val binding: DialogGetAppointmentConfirmBinding by lazy {
        DialogGetAppointmentConfirmBinding.inflate(layoutInflater)
    }
    /**
     * Holds string resource ids rather than text, and is cleared at the start of every validation,
     * so errors never pile up across taps.
     */
    private val errorList = ArrayList<Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvDoctorName.text = doctorSlotAppointment.doctorName
        binding.tvServiceName.text = doctorSlotAppointment.facilityName
        binding.tvHospitalName.text = doctorSlotAppointment.medicalServiceName
        binding.tvAppointmentDate.text = doctorSlotAppointment.dateValue
        binding.tvAppointmentTime.text = hourMinutes
        Glide.with(context)
            .asBitmap()
            .load(doctorPhoto ?: "")
            .error(R.drawable.ic_doctor_photo_placeholder)
            .into(binding.sivDoctorPhoto)

        binding.btnBookNow.setOnClickListener {
            addAppointment()
        }
        binding.tvCancel.apply {
            setOnClickListener {
                dismiss()
            }
        }.setTextUnderLine()
    }
    private fun addAppointment() {
        bookAppointmentValidation()
        // There is no early return here, so the isEmpty check below is what keeps an invalid form
        // from booking.
        if (errorList.isNotEmpty()) {
            context.showAlertDialogTheme(
                context.getString(R.string.notice),
                message = errorList.joinToString("\n") { context.getString(it) },
                false,
                isHtml = false
            )
        }
        if (errorList.isEmpty()) {
            // Reached only when both groups have a checked button, which the non-null assertion on
            // the referral value relies on.
            onBookAppointmentClick.invoke(doctorSlotAppointment, hourMinutes, getSelectedPayerValue(), getSelectedGPReferral()!!)
            dismiss()
        }
    }

    private fun bookAppointmentValidation() {
        errorList.clear()
        // RadioGroup reports -1 when no button in the group is checked.
        val paymentIdInt = binding.rgPaying.checkedRadioButtonId
        if (paymentIdInt == -1) {
            errorList.add(R.string.please_select_your_payment_type)
        }
        val gpReferralIdInt = binding.rgGPReferral.checkedRadioButtonId
        if (gpReferralIdInt == -1) {
            errorList.add(R.string.please_select_gp_referral)
        }
    }

    // Self paying is 0, insurance is 1.
    private fun getSelectedPayerValue(): String {
        // Gives "-1" if neither button is checked, which validation should already have ruled out.
        return if (binding.rbSelfPaying.isChecked) "0" else if (binding.rbInsurance.isChecked) "1" else "-1"
    }

    // True is Yes, NO is False
    private fun getSelectedGPReferral(): Boolean? {
        // Gives null when neither button is checked.
        return if (binding.rbYes.isChecked) true else if (binding.rbNo.isChecked) false else null
    }
}
