/*
 * Carries one file's type and content, mapped from JSON keys by Gson; every field may be null.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class MRRFile(
    @SerializedName("FileTypeId") val fileTypeId: Int?,
    @SerializedName("FileType") val fileType: String?,
    @SerializedName("FileContent") val fileContent: String?,
    @SerializedName("FileContentType") val fileContentType: String?
)
