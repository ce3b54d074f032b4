// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker), which is not served
// here. Only what the app calls: ImagePicker.with(activity) ... createIntent { }, RESULT_ERROR and
// getError(). ImagePickerActivity runs the system camera or gallery, then writes the picture, cut
// to the crop ratio, scaled to maxResultSize and compressed to the size limit, as a JPEG into the
// cache; its file Uri is the result Intent's data.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File

object ImagePicker {
    const val RESULT_ERROR = 64
    internal const val EXTRA_ERROR = "extra.error"

    fun with(activity: Activity) = Builder(activity)

    fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"

    class Builder(private val activity: Activity) {
        private val intent = Intent(activity, ImagePickerActivity::class.java)

        fun cameraOnly() = apply { intent.putExtra(ImagePickerActivity.EXTRA_CAMERA, true) }

        fun galleryOnly() = apply { intent.putExtra(ImagePickerActivity.EXTRA_CAMERA, false) }

        /** Without a ratio the picture keeps its own shape. */
        fun crop() = this

        /**
         * The ratio is applied later, in process, as a centred cut with no crop screen. The
         * library instead opens a crop editor where the user places the frame. The crop() without
         * a ratio likewise shows no editor in this stub.
         */
        fun crop(x: Float, y: Float) = apply { intent.putExtra(ImagePickerActivity.EXTRA_RATIO, x / y) }

        fun cropSquare() = crop(1f, 1f)

        fun compress(maxSize: Int) = apply { intent.putExtra(ImagePickerActivity.EXTRA_MAX_KB, maxSize) }

        fun maxResultSize(width: Int, height: Int) = apply {
            intent.putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, width)
            intent.putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, height)
        }

        fun createIntent(onResult: (Intent) -> Unit) = onResult(intent)
    }
}

class ImagePickerActivity : Activity() {
    companion object {
        internal const val EXTRA_CAMERA = "extra.camera"
        internal const val EXTRA_RATIO = "extra.ratio"
        internal const val EXTRA_MAX_KB = "extra.max_kb"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        private const val STATE_CAMERA_FILE = "state.camera_file"
    }

    private var cameraFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraFile = savedInstanceState?.getString(STATE_CAMERA_FILE)?.let { File(it) }
        if (savedInstanceState != null) return
        // Without cameraOnly or galleryOnly, this stub opens the gallery, whereas the library
        // first lets the user choose between camera and gallery.
        val source = if (intent.getBooleanExtra(EXTRA_CAMERA, false)) {
            val file = File(cacheDir, "camera_${System.currentTimeMillis()}.jpg").also { cameraFile = it }
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.provider", file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        try {
            startActivityForResult(source, 1)
        } catch (e: Exception) {
            finishWithError(e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_CAMERA_FILE, cameraFile?.path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = cameraFile?.let { Uri.fromFile(it) } ?: data?.data
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        try {
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(process(picked))))
            finish()
        } catch (e: Exception) {
            finishWithError(e)
        }
    }

    private fun process(uri: Uri): File {
        var bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Not an image: $uri")
        val ratio = intent.getFloatExtra(EXTRA_RATIO, 0f)
        if (ratio > 0f) {
            val width = minOf(bitmap.width, (bitmap.height * ratio).toInt()).coerceAtLeast(1)
            val height = minOf(bitmap.height, (bitmap.width / ratio).toInt()).coerceAtLeast(1)
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        }
        val maxWidth = intent.getIntExtra(EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(EXTRA_MAX_HEIGHT, 0)
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        }
        val maxBytes = intent.getIntExtra(EXTRA_MAX_KB, 0) * 1024
        var quality = 100
        var bytes: ByteArray
        do {
            bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
            quality -= 10
        } while (maxBytes > 0 && bytes.size > maxBytes && quality > 0)
        return File(cacheDir, "image_${System.currentTimeMillis()}.jpg").apply { writeBytes(bytes) }
    }

    private fun finishWithError(e: Exception) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message))
        finish()
    }
}
