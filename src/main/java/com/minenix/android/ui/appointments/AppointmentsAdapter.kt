/*
 * Shows a list of appointments in a RecyclerView, one row each, with date parts, doctor, service,
 * facility and time. Each row also shows a contracts card and an ID-cards card and a single status
 * area. updateAdapter fills the adapter's own list, and onBindViewHolder hands one Appointment at
 * a time to AppointmentViewHolder.bind. bind works out the contract and ID-card states first, then
 * passes both to getAppointmentStatus, whose result picks which status views are shown. Taps on a
 * row, its cards or its status button go to the optional callbacks given to the constructor.
 */
package com.minenix.android.ui.appointments

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.AppointmentStatus
import com.minenix.android.data.enums.ContractStatusType
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.Appointment
import com.minenix.android.databinding.RowLayoutAppointmentsBinding
import com.minenix.android.utils.DateUtils
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTintColor
import com.minenix.android.utils.setVisible

/**
 * Every callback is optional, and a null callback turns the matching tap into a no-op because each
 * listener uses ?.invoke.
 */
class AppointmentsAdapter(
    private val onItemClick: ((Appointment) -> Unit)? = null,
    private val onContractsClick: ((Appointment) -> Unit)? = null,
    private val onIDCardsClick: ((Appointment) -> Unit)? = null,
    private val onSelfCheckInClick: ((Appointment) -> Unit)? = null
) : RecyclerView.Adapter<AppointmentsAdapter.AppointmentViewHolder>() {

    /**
     * The adapter owns this list and only updateAdapter changes it, so a caller changing its own
     * list later does not affect the rows shown.
     */
    private val dataList = mutableListOf<Appointment>()

    inner class AppointmentViewHolder(val binding: RowLayoutAppointmentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Read once from the freshly inflated layout, before any bind has recoloured tvStatus, so
        // it holds the layout's own colours for resetting on reuse.
        private val defaultStatusTextColors: ColorStateList = binding.tvStatus.textColors

        fun bind(item: Appointment) {
            // A missing conditionOfService is passed to fromInt as 0, and getContractStatus turns
            // any value other than NOT_COMPLETED, VERIFIED or REJECTED into WAITING.
            val contractStatus =
                getContractStatus(ContractStatusType.fromInt(item.conditionOfService?.attendantStatusId ?: 0))
            val idCardsStatus = getIDCardsStatus(item.insuranceType)

            // The helper returns three parts that are destructured in order into year,
            // day-and-month and day, parsed with the slash date format.
            val (year, dayMonth, day) = DateUtils.separateDateShortMonth(
                item.appointmentDate,
                DateFormatType.DATE_WITH_SLASH.format
            )

            binding.tvYear.text = year
            binding.tvDayMonth.text = dayMonth
            binding.tvDay.text = day

            binding.tvDoctorName.text = item.doctorName
            binding.tvServiceName.text = item.medicalServiceName
            binding.tvHospitalName.text = item.facilityName
            // Bulk appointments show their shared bulk time instead of the individual slot time.
            binding.tvTime.text =
                if (item.isBulk) item.bulkAppointmentTime else item.appointmentTime
            // The contracts and ID-cards cards only matter while the appointment is still waiting,
            // so finished appointments hide them.
            binding.llContractsAndIDCards.run { if (item.isWaiting) setVisible() else setGone() }

            // contracts card
            binding.cvContractStatus.run {
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, contractStatus.bgColorRes))
                strokeColor = ContextCompat.getColor(context, contractStatus.strokeColorRes)
                binding.ivContractStatusIcon.setImageResource(contractStatus.drawableRes)
            }
            binding.ivContractStatus.setTintColor(contractStatus.textColorRes)
            binding.tvContractStatus.run {
                text = context.getString(contractStatus.textRes)
                setTextColor(ContextCompat.getColor(context, contractStatus.textColorRes))
            }

            // ID cards card
            binding.cvIDCardStatus.run {
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, idCardsStatus.bgColorRes))
                strokeColor = ContextCompat.getColor(context, idCardsStatus.strokeColorRes)
                binding.ivIDCardStatusIcon.setImageResource(idCardsStatus.drawableRes)
            }
            binding.ivIDCardStatus.setTintColor(idCardsStatus.textColorRes)
            // The label uses the same "Self-Paid" check as getIDCardsStatus, so the label and the
            // card state always agree on whether an insurance card counts.
            binding.tvIDCardTypeName.text =
                binding.tvIDCardTypeName.context.getString(if (item.insuranceType == "Self-Paid") R.string.id_card else R.string.id_card_and_insurance)
            binding.tvIDCardStatus.run {
                text = context.getString(idCardsStatus.textRes)
                setTextColor(ContextCompat.getColor(context, idCardsStatus.textColorRes))
            }

            // Only the SELF_CHECK_IN_READY branch swaps in a purple selector, so this reset stops
            // a recycled holder from keeping that colour in the other states.
            binding.tvStatus.setTextColor(defaultStatusTextColors)
            when (getAppointmentStatus(item, contractStatus, idCardsStatus)) {
                AppointmentStatus.WAITING_QUEUE -> {
                    // In the queue state the status button is replaced by the queue text, and the
                    // llQueue container is shown only for bulk appointments.
                    binding.llQueue.run { if (item.isBulk) setVisible() else setGone() }
                    binding.tvStatus.setGone()
                    binding.tvQueue.run {
                        // Bulk rows fill the patients-ahead string with appointmentOrderNo, and a
                        // null or empty number becomes "0". Other rows show the appointment time
                        // instead.
                        val result = SpannableString(
                            if (item.isBulk) context.getString(R.string.patients_ahead_of_you)
                                .format(item.appointmentOrderNo.takeUnless { it.isNullOrEmpty() } ?: "0") else item.appointmentTime
                        )
                        // enlarge and colour the leading character
                        result.setSpan(
                            RelativeSizeSpan(1.25f), 0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Both spans cover only the range 0 to 1, so only the first character is
                        // enlarged and coloured dark blue.
                        result.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_dark_blue)),
                            0,
                            1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        text = result
                    }
                }

                AppointmentStatus.SELF_CHECK_IN_NOT_READY -> {
                    binding.llQueue.setGone()
                    binding.tvStatus.run {
                        setVisible()
                        text = context.getString(R.string.appointment_status_self_check_in_not_ready)
                        setBackgroundResource(R.drawable.bg_appointment_status_self_check_in_not_ready)
                        // Disabling the button also stops a click listener left from an earlier
                        // bind of this reused holder from firing.
                        isEnabled = false
                    }
                }

                // This state uses the same text and background as the not-ready state, but the
                // button stays enabled and tapping it still reaches onSelfCheckInClick.
                AppointmentStatus.SELF_CHECK_IN_WAITING_DAY -> {
                    binding.llQueue.setGone()
                    binding.tvStatus.run {
                        setVisible()
                        text = context.getString(R.string.appointment_status_self_check_in_not_ready)
                        setBackgroundResource(R.drawable.bg_appointment_status_self_check_in_not_ready)
                        isEnabled = true
                        setOnClickListener { onSelfCheckInClick?.invoke(item) }
                    }
                }

                AppointmentStatus.SELF_CHECK_IN_READY -> {
                    binding.llQueue.setGone()
                    binding.tvStatus.run {
                        setVisible()
                        setTextColor(context.getColorStateList(R.color.text_selector_default_purple))
                        text = context.getString(R.string.appointment_status_self_check_in_ready)
                        setBackgroundResource(R.drawable.bg_button_white_to_purple)
                        isEnabled = true
                        setOnClickListener { onSelfCheckInClick?.invoke(item) }
                    }
                }

                AppointmentStatus.NOT_COMPLETED -> {
                    binding.llQueue.setGone()
                    binding.tvStatus.run {
                        setVisible()
                        text = context.getString(R.string.appointment_status_not_completed)
                        setBackgroundResource(R.drawable.bg_appointment_status_not_completed)
                        isEnabled = false
                    }
                }

                AppointmentStatus.COMPLETED -> {
                    binding.llQueue.setGone()
                    binding.tvStatus.run {
                        setVisible()
                        text = context.getString(R.string.appointment_status_completed)
                        setBackgroundResource(R.drawable.bg_appointment_status_completed)
                        isEnabled = false
                    }
                }
            }

            // The listeners are set again on every bind so that a reused row reports its current
            // item and not the one it showed before.
            binding.llAppointment.setOnClickListener { onItemClick?.invoke(item) }
            binding.llContracts.setOnClickListener { onContractsClick?.invoke(item) }
            binding.llIDCards.setOnClickListener { onIDCardsClick?.invoke(item) }
        }

        // The contract state reduces to four values. NOT_COMPLETED, VERIFIED and REJECTED pass
        // through unchanged, and every other value becomes WAITING.
        private fun getContractStatus(attendantStatus: ContractStatusType): ContractStatusType {
            return when (attendantStatus) {
                ContractStatusType.NOT_COMPLETED -> ContractStatusType.NOT_COMPLETED
                ContractStatusType.VERIFIED -> ContractStatusType.VERIFIED
                ContractStatusType.REJECTED -> ContractStatusType.REJECTED
                else -> ContractStatusType.WAITING
            }
        }

        // The result comes from the signed-in person in SessionManager, not from the appointment,
        // so every row with the same insurance type shows the same state. A null currentPerson
        // fails each == true check and gives NOT_COMPLETED.
        private fun getIDCardsStatus(insuranceType: String?): ContractStatusType {
            return if (insuranceType == "Self-Paid") {
                if (SessionManager.currentPerson?.isCardStatusApproved == true) {
                    ContractStatusType.VERIFIED
                } else {
                    ContractStatusType.NOT_COMPLETED
                }
            } else if (SessionManager.currentPerson?.isCardStatusApproved == true &&
                SessionManager.currentPerson?.isInsuranceCardStatusApproved == true
            ) {
                ContractStatusType.VERIFIED
            } else {
                ContractStatusType.NOT_COMPLETED
            }
        }
    }

    /**
     * For example, a waiting item that is not in the queue and is due today, with both states
     * VERIFIED, gives SELF_CHECK_IN_READY. The same item with any unverified state gives
     * SELF_CHECK_IN_NOT_READY. A non-waiting item gives COMPLETED only if the patient was
     * accepted.
     */
    private fun getAppointmentStatus(
        item: Appointment,
        contractsStatus: ContractStatusType,
        idCardsStatus: ContractStatusType
    ) =
        if (item.isWaiting) {
            if (item.isPatientInQueue) {
                AppointmentStatus.WAITING_QUEUE
            } else {
                if (item.isAppointmentDay) {
                    if (contractsStatus == ContractStatusType.VERIFIED && idCardsStatus == ContractStatusType.VERIFIED) {
                        AppointmentStatus.SELF_CHECK_IN_READY
                    } else {
                        AppointmentStatus.SELF_CHECK_IN_NOT_READY
                    }
                } else {
                    AppointmentStatus.SELF_CHECK_IN_WAITING_DAY
                }
            }
        } else {
            if (item.isPatientAccepted) AppointmentStatus.COMPLETED else AppointmentStatus.NOT_COMPLETED
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppointmentViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself, while
        // parent still supplies the layout parameters.
        return AppointmentViewHolder(
            RowLayoutAppointmentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    /**
     * The whole list is replaced, and notifyDataSetChanged makes every visible row bind again,
     * without item animations.
     */
    fun updateAdapter(list: List<Appointment>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
