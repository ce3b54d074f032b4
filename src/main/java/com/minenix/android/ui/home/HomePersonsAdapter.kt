/*
 * Lists person relations on the home screen, one row per PersonRelation showing the sub-person's
 * photo, first name, a verification badge and an ID cards section. updateAdapter replaces the rows
 * and redraws them. bind fills a row and wires three callbacks passed in at construction, for the
 * photo, the select link and the ID cards area. The badge opens an AccountVerificationDialog
 * directly instead. The row at position 0 hides its select link.
 */
package com.minenix.android.ui.home

import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.databinding.RowLayoutHomeSubPersonBinding
import com.minenix.android.ui.verify.AccountVerificationDialog
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.setVisible

class HomePersonsAdapter(
    private val onSelectClick: (PersonRelation) -> Unit,
    private val onIDCardClick: (PersonRelation) -> Unit,
    private val onImageViewClick: (PersonRelation) -> Unit
) :
    RecyclerView.Adapter<HomePersonsAdapter.HomeSubPersonViewHolder>() {
    private val dataList: MutableList<PersonRelation> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSubPersonViewHolder {
        return HomeSubPersonViewHolder(
            RowLayoutHomeSubPersonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeSubPersonViewHolder, position: Int) {
        // The adapter position is passed to bind only to decide whether the select link is shown.
        val pos = position
        val item = dataList[position]
        holder.bind(item, pos)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateAdapter(list: List<PersonRelation>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class HomeSubPersonViewHolder(val binding: RowLayoutHomeSubPersonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PersonRelation, pos: Int) {
            binding.apply {
                // The photo comes as Base64 text and is decoded to bytes for Glide; a null
                // subPerson or photo falls back to an empty string, and a failed load shows the
                // placeholder drawable.
                Glide.with(ivPersonPhoto.context)
                    .asBitmap()
                    .load(
                        Base64.decode(
                            item.subPerson?.photoBase64 ?: "",
                            Base64.DEFAULT
                        )
                    )
                    .error(R.drawable.ic_profile_photo_placeholder)
                    .into(ivPersonPhoto)

                ivPersonPhoto.setOnClickListener {
                    onImageViewClick(item)
                }

                tvPersonFullName.text = item.subPerson?.firstname
                // Named reference to the outer adapter, used by the select and ID card listeners
                // below.
                val adapter = this@HomePersonsAdapter

                tvSelect.run {
                    // For example, the row at pos 0 hides the link and rows 1, 2 and on show it;
                    // both branches set visibility because a recycled holder keeps the state of
                    // its previous row.
                    if ((pos == 0)) setGone() else setVisible()
                    setOnClickListener {
                        adapter.onSelectClick(item)
                    }
                    setTextUnderLine()
                }

                ivProfileVerifyStatus.apply {
                    // Only an explicit true shows the verified icon; false, null or a missing
                    // subPerson all show the unverified one.
                    setImageResource(if (item.subPerson?.isVerifiedAccount == true) R.drawable.ic_verified_account else R.drawable.ic_unverified_account)
                    setOnClickListener {
                        AccountVerificationDialog(itemView.context).show()
                    }
                }

                llIDCards.apply {
                    // setVisible runs when subPerson and its patientId are both non-null; when
                    // either is null the elvis branch hides the section.
                    item.subPerson?.patientId?.run {
                        setVisible()
                    } ?: run {
                        setGone()
                    }

                    // The listener is attached whether or not the section is visible.
                    setOnClickListener {
                        adapter.onIDCardClick(item)
                    }
                }
            }
        }

    }
}
