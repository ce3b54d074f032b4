/*
 * Displays the picked document photos as a list of rows. Each row shows a numbered label, the
 * photo's EXIF capture date reformatted with slashes, and the image itself. A delete tap hands the
 * row's Uri back to the owner through the constructor callback. The owner then pushes the new list
 * in again with updateAdapter.
 */
package com.minenix.android.ui.appointments.contracts.gldocuments

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.databinding.RowLayoutGlDocumentPhotoBinding
import com.minenix.android.utils.toDate
import com.minenix.android.utils.toString

class GLDocumentsAdapter(
    private val onItemDeleteClick: (Uri) -> Unit
) : RecyclerView.Adapter<GLDocumentsAdapter.GLDocumentsViewHolder>() {

    /**
     * The adapter's own copy of the Uris, filled only by updateAdapter.
     */
    private val dataList = mutableListOf<Uri>()

    inner class GLDocumentsViewHolder(
        val binding: RowLayoutGlDocumentPhotoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Uri) {
            binding.apply {
                // Reads the EXIF date-time tag from the file at the Uri's path, so the Uri must
                // have a file path. If the tag is missing the value is null and the date text is
                // left null.
                val orientation = ExifInterface(item.path!!).getAttribute(ExifInterface.TAG_DATETIME)
                // The label is 1-based, so position 0 shows "GL Document 1".
                tvImageName.text = "GL Document ${adapterPosition.plus(1)}"
                tvImageDate.text = orientation
                    ?.toDate(dateFormatType = DateFormatType.DATE_TIME_YEAR_MONTH_DAY)
                    ?.toString(DateFormatType.DATE_WITH_SLASH)
                ivPhoto.setImageURI(item)
                // Passes the Uri rather than the position, so the callback identifies the photo
                // even if rows shift.
                llDeletePhoto.setOnClickListener { onItemDeleteClick.invoke(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GLDocumentsViewHolder {
        val binding = RowLayoutGlDocumentPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GLDocumentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GLDocumentsViewHolder, position: Int) {
        holder.bind(item = dataList[position])
    }

    override fun getItemCount() = dataList.size

    fun updateAdapter(list: List<Uri>) {
        dataList.clear()
        dataList.addAll(list)
        // Rebinds every row, so the numbered labels stay in sequence after a removal.
        notifyDataSetChanged()
    }
}
