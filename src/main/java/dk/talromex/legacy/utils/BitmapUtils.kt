/*
 * Decodes image files into bitmaps reduced by a power-of-two sample size, rotates bitmaps, and
 * encodes them as one-line Base64 PNG text. decodeFromFilePath reads the bounds first, derives a
 * target height from maxWidth and the image's aspect ratio, then lets calculateInSampleSize pick
 * the factor before the real decode. The two encoders do the same work, one on the Default
 * dispatcher and one on the caller's thread.
 */
package dk.talromex.legacy.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapUtils {

    const val DEFAULT_MAX_WIDTH = 4096

    internal fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val (height, width) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Example: a 4000x3000 image with a 2000x1500 request gives halves of 2000 and 1500; the
        // loop doubles once to 2, then 1000 < 2000 stops it, so the decode is 2000x1500. Images
        // already within bounds keep 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    suspend fun decodeFromFilePath(filePath: String, maxWidth: Int = DEFAULT_MAX_WIDTH): Bitmap? {
        return withContext(Dispatchers.Default) {

            // First decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options().run {
                inJustDecodeBounds = true
                // With inJustDecodeBounds set, this call only fills outWidth and outHeight; its
                // return value is ignored.
                BitmapFactory.decodeFile(filePath, this)

                // Calculate inSampleSize
                inSampleSize = calculateInSampleSize(this, maxWidth, ((maxWidth * (outHeight / outWidth.toFloat())).toInt()))

                // Decode bitmap with inSampleSize set
                inJustDecodeBounds = false

                // This second decode is the block's value and so the function's result, including
                // a null from a failed decode.
                BitmapFactory.decodeFile(filePath, this)
            }
        }
    }

    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    suspend fun toBase64(bitmap: Bitmap?): String {
        return withContext(Dispatchers.Default) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream)
            // Base64.DEFAULT inserts line breaks, which are stripped here to give a single line; a
            // null bitmap skips compression, so nothing is written to the stream.
            Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT).replace("\n".toRegex(), "")
        }
    }

    @Deprecated("Run on UI thread, use toBase64 on a Job instead")
    fun toBase64UnsafeBlocking(bitmap: Bitmap?): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream)
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT).replace("\n".toRegex(), "")
    }
}
