// Stand-in for uCrop's crop screen (see UCrop.kt): crops the picture to the requested aspect ratio around its
// centre, scales it down to the maximum size and writes it as JPEG to the output URI.
package com.yalantis.ucrop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import kotlin.math.min
import kotlin.math.roundToInt

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = runCatching { crop() }
        // Sets no result intent, so the caller gets null data; uCrop's activity returns the output
        // URI on success and the Throwable with RESULT_ERROR.
        setResult(if (result.isSuccess) RESULT_OK else UCrop.RESULT_ERROR)
        finish()
    }

    private fun crop() {
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        val source = contentResolver.openInputStream(input)!!.use { BitmapFactory.decodeStream(it) }!!
        val ratio = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f) /
            intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)
        var width = source.width
        var height = source.height
        if (ratio > 0f) {
            if (width > height * ratio) width = (height * ratio).roundToInt() else height = (width / ratio).roundToInt()
        }
        var cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        val maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0)
        if (maxWidth > 0 && maxHeight > 0) {
            val scale = min(1f, min(maxWidth / width.toFloat(), maxHeight / height.toFloat()))
            if (scale < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped, (width * scale).roundToInt(), (height * scale).roundToInt(), true)
            }
        }
        contentResolver.openOutputStream(output)!!.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    companion object {
        const val NONE = 0
        const val ALL = 3
    }
}
