/*
 * Shows each template image Uri as a row with a numbered label, the photo's EXIF date and a delete
 * control. The rows are replaced all at once through updateAdapter. Clicking delete only passes
 * the Uri to onItemDeleteClick, so the owner must remove it and send the new list back.
 */
package com.minenix.android.ui.medicalreportrequests.previewandaddtemplate

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.databinding.RowLayoutTemplateBinding
import com.minenix.android.utils.toDate
import com.minenix.android.utils.toString

class TemplateAdapter(
    private val onItemDeleteClick: (Uri) -> Unit
) : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {

    private val dataList = arrayListOf<Uri>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        return TemplateViewHolder(
            RowLayoutTemplateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Copies the given items, so later changes to the caller's list appear only after the next
     * call; every row is redrawn.
     */
    fun updateAdapter(list: List<Uri>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class TemplateViewHolder(val binding: RowLayoutTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Uri) {
            with(binding) {
                val exifInterface = ExifInterface(item.path!!)
                val photoTakenDate = exifInterface.getAttribute(ExifInterface.TAG_DATETIME)

                // Numbers start at one: the row at position 0 reads Template 1.
                tvImageName.text = "Template ${adapterPosition + 1}"
                // The EXIF date is parsed with DATE_TIME_YEAR_MONTH_DAY and rewritten with
                // DATE_WITH_SLASH; if the tag is missing or a conversion returns null, the date
                // text becomes null.
                tvImageDate.text = photoTakenDate?.toDate(
                    dateFormatType = DateFormatType.DATE_TIME_YEAR_MONTH_DAY
                )?.toString(
                    dateFormatType = DateFormatType.DATE_WITH_SLASH
                )
                ivPhoto.setImageURI(item)
                llDeleteTemplate.setOnClickListener {
                    onItemDeleteClick(item)
                }
            }
        }

    }

}
