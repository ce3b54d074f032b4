/*
 * Fills one settings row for a person relation. It shows the sub-person's photo decoded from
 * Base64 text, a verified or unverified badge, the first name, and a select link whose look
 * depends on whether that person is the session's current person. Clicks on the link and on the
 * settings icon go back to the callbacks supplied by the adapter. The badge opens a verification
 * dialog.
 */
package com.minenix.android.ui.settings

import android.graphics.Paint
import android.util.Base64

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.databinding.RowLayoutSettingsSubPersonBinding
import com.minenix.android.ui.verify.AccountVerificationDialog
import com.minenix.android.utils.setTextUnderLine

class SettingsSubPersonViewHolder(
    val binding : RowLayoutSettingsSubPersonBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: PersonRelation,
        onSelectClick: (PersonRelation) -> Unit,
        onSettingsClick: (PersonRelation) -> Unit,
    ) {
        with(binding){
            //bind photo
            Glide.with(this.ivPersonPhoto.context)
                .asBitmap()
                .load(Base64.decode(item.subPerson?.photoBase64?:"",0))
                .error(R.drawable.ic_profile_photo_placeholder)
                .into(this.ivPersonPhoto)

            //bind verification status
            ivProfileVerifyStatus.setImageResource(if (item.subPerson?.isVerifiedAccount == true) R.drawable.ic_verified_account else R.drawable.ic_unverified_account)
            ivProfileVerifyStatus.setOnClickListener {
                AccountVerificationDialog(itemView.context).show()
            }

            tvSelect.apply {
                // Compares person ids through safe calls, so a row with no sub-person while no
                // current person is set also counts as selected.
                if(SessionManager.currentPerson?.personId==item.subPerson?.personId) {
                    setTextColor(ContextCompat.getColor(context,R.color.bali_hai))
                    text = context.getString(R.string.selected)
                    // Clears only the underline bit and keeps the other paint flags, because a
                    // recycled row may still carry the underline set by the other branch.
                    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }else {
                    setTextColor(ContextCompat.getColor(context,R.color.blue))
                    text = context.getString(R.string.switch_to_this_profile)
                    setTextUnderLine()
                }
            }

            tvSelect.setOnClickListener {
                onSelectClick(item)
            }
            tvPersonFullName.text = item.subPerson?.firstname

            ivSettings.setOnClickListener {
                onSettingsClick(item)
            }
        }
    }
}
