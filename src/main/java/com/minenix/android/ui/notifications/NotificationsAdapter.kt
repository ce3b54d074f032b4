/*
 * Shows a scrolling list of a person's notifications, paging more in as the user reaches the end.
 * The owner calls updateAdapter to replace the rows and updateAdapterOnScroll to append a page.
 * Each bind styles the row by read state and NotificationType. It reports the bind through
 * onItemBind and raises onBottomReach when the last row is bound. Clicks reach onItemClick only
 * for types that have a detail screen.
 */
package com.minenix.android.ui.notifications

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.enums.NotificationType
import com.minenix.android.data.enums.NotificationType.DEPOSIT_REFUND
import com.minenix.android.data.enums.NotificationType.ONLINE_CHECK_IN
import com.minenix.android.data.enums.NotificationType.PAYMENT_BILL
import com.minenix.android.data.enums.NotificationType.PROFILE_SHARE
import com.minenix.android.data.enums.NotificationType.RECEIPT
import com.minenix.android.data.enums.NotificationType.REFUND_BILL
import com.minenix.android.data.models.PersonNotification
import com.minenix.android.databinding.RowLayoutNotificationBinding
import com.minenix.android.utils.setFont
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.setVisible

class NotificationsAdapter(
    private val onItemClick: (notification: PersonNotification) -> Unit,
    private val onBottomReach: () -> Unit,
    private val onItemBind: (notification: PersonNotification) -> Unit
) : RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    /**
     * Single backing list owned by the adapter; getItemCount and onBindViewHolder read it
     * directly, so it must only change together with a notify call.
     */
    private val dataList: MutableList<PersonNotification> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(list: List<PersonNotification>) {
        // Clearing first makes this a full replacement: a list of 5 after one of 20 leaves exactly
        // 5 rows.
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapterOnScroll(list: List<PersonNotification>) {
        // An empty page changes nothing, so it is skipped rather than forcing a full rebind.
        if (list.isNotEmpty()) {
            dataList.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class NotificationViewHolder(val binding: RowLayoutNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PersonNotification, position: Int) {
            // Paging trigger: with 20 rows, binding position 19 fires onBottomReach. It fires
            // again whenever that last row is rebound, for example after notifyDataSetChanged, so
            // it can fire more than once for the same list size.
            if (position == itemCount - 1) {
                onBottomReach.invoke()
            }

            // The helpers below accept a null type; a null falls to every else branch, giving the
            // bell icon, a hidden action and no click handling.
            val notificationType = NotificationType.fromInt(item.notificationTypeId)
            val isDetailEnabled = isDetailEnabled(notificationType)
            val isRead = item.isRead

            with(binding) {

                // Read rows get the outlined background, regular font and hidden unread dot;
                // unread rows get the filled background, semi-bold font and visible dot.
                llBg.setBackgroundResource(if (isRead) R.drawable.bg_rounded_white_blue_outlined else R.drawable.bg_rounded_and_blue_filled)

                ivNotificationIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        ivNotificationIcon.context,
                        getNotificationIcon(notificationType)
                    )
                )

                tvNotificationTitle.text = item.notificationText
                tvNotificationTitle.setFont(if (isRead) R.font.work_sans_regular else R.font.work_sans_semi_bold)

                tvNotificationDate.text = item.createDateText

                if (!isRead) {
                    ivUnreadedIcon.setVisible()
                } else {
                    ivUnreadedIcon.setGone()
                }

                // Picks the action label per type. MRR is detail-enabled but gets no label here,
                // so its action is hidden and only the row click opens it.
                when (notificationType) {
                    PROFILE_SHARE -> {
                        tvAction.text =
                            tvAction.context.getString(R.string.confirm_profile_view)
                        tvAction.setVisible()
                    }

                    PAYMENT_BILL -> {
                        tvAction.text = tvAction.context.getString(R.string.go_to_bill)
                        tvAction.setVisible()
                    }

                    REFUND_BILL, DEPOSIT_REFUND -> {
                        tvAction.text = tvAction.context.getString(R.string.go_to_report)
                        tvAction.setVisible()
                    }

                    ONLINE_CHECK_IN -> {
                        tvAction.text =
                            tvAction.context.getString(R.string.confirm_your_appointment)
                        tvAction.setVisible()
                    }

                    RECEIPT -> {
                        tvAction.text = tvAction.context.getString(R.string.show_receipt)
                        tvAction.setVisible()
                    }

                    else -> {
                        tvAction.setGone()
                    }
                }

                // Listeners are reset on every bind because recycled holders would otherwise keep
                // the previous item's lambda.
                tvAction.setOnClickListener {
                    if (isDetailEnabled) {
                        onItemClick.invoke(item)
                    }
                }

                tvAction.setFont(if (isRead) R.font.work_sans_regular else R.font.work_sans_semi_bold)
                tvAction.setTextUnderLine()

                itemView.setOnClickListener {
                    if (isDetailEnabled) {
                        onItemClick.invoke(item)
                    }
                }

                // Runs on every bind, including rebinds of rows already shown.
                onItemBind.invoke(item)
            }
        }

        /**
         * Only ONLINE_CHECK_IN gets the alarm icon; every other type, and null, uses the bell.
         */
        private fun getNotificationIcon(notificationType: NotificationType?): Int {
            return when (notificationType) {
                ONLINE_CHECK_IN -> R.drawable.ic_alarm
                else -> R.drawable.ic_notification_bell
            }
        }

        /**
         * Notification types that open a detail screen when clicked.
         * */
        private fun isDetailEnabled(notificationType: NotificationType?): Boolean {
            // This set must cover every type labelled in bind, or a visible action would ignore
            // taps.
            return when (notificationType) {
                PROFILE_SHARE, PAYMENT_BILL, REFUND_BILL, DEPOSIT_REFUND, ONLINE_CHECK_IN, RECEIPT, NotificationType.MRR -> true
                else -> false
            }
        }
    }

    /**
     * handling related overridden methods
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = RowLayoutNotificationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // The position is passed so bind can detect the last row.
        holder.bind(dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size
}
