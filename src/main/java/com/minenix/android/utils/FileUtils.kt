package com.minenix.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.File

object FileUtils {

    fun convertToBase64(path: String): String =
        Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)

    /**
     * PNG keeps the transparency of signatures.
     */
    fun convertToBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Decodes [base64String] into a file of the cache folder (shared by the app's FileProvider).
     * [fileExtension] may also be a MIME type; without it the file is a PDF. Null if it fails.
     */
    fun saveBase64File(context: Context, base64String: String, fileExtension: String? = null): File? =
        try {
            val extension = when {
                fileExtension.isNullOrBlank() -> "pdf"
                fileExtension.contains('/') ->
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(fileExtension) ?: fileExtension.substringAfter('/')
                else -> fileExtension.removePrefix(".")
            }
            File(context.cacheDir, "file_${System.currentTimeMillis()}.$extension").apply {
                writeBytes(Base64.decode(base64String.substringAfter("base64,"), Base64.DEFAULT))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
