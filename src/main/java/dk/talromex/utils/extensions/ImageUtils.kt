/*
 * Shrinks a photo file so its longer side is at most 2048 pixels and writes it as a JPEG, or
 * writes an in-memory bitmap as a JPEG. reduceImage reads the EXIF rotation, then the pixel bounds
 * (swapped for sideways photos), computes a target size, decodes straight to that size and
 * compresses it through an okio sink. Every step runs on the IO dispatcher.
 */
package dk.talromex.utils.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import androidx.exifinterface.media.ExifInterface
import dk.talromex.domain.model.pictures.ImageSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import java.io.File
import kotlin.math.roundToInt

object ImageUtils {

    /**
     * Cap for the longer side of a reduced image; both sides below it leave the image unscaled.
     */
    private const val REDUCED_IMAGE_MAX_DIMENSION_IN_PIXELS = 2048
    private const val JPEG_QUALITY = 90

    /**
     * setTargetSize makes the decoder scale while decoding, so the full-resolution bitmap is never
     * held in memory.
     */
    private suspend fun createReducedBitmap(
        imageFilePath: String,
        reducedImageSize: ImageSize
    ): Bitmap = withContext(Dispatchers.IO) {
        // decode the image directly to the target size
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(File(imageFilePath))) { decoder, _, _ ->
            decoder.setTargetSize(reducedImageSize.width, reducedImageSize.height)
        }
    }

    private suspend fun getImageRotationDegrees(imageFilePath: String): Int = withContext(Dispatchers.IO) {
        ExifInterface(imageFilePath).rotationDegrees
    }

    /**
     * Decodes only the header, so no pixel memory is allocated; flipping swaps the stored width
     * and height for callers that want the rotated frame.
     */
    private suspend fun getImageSize(imageFilePath: String, flipDimensions: Boolean): ImageSize =
        withContext(Dispatchers.IO) {
            val options = BitmapFactory.Options().also {
                it.inJustDecodeBounds = true
            }

            BitmapFactory.decodeFile(imageFilePath, options)

            if (flipDimensions) {
                ImageSize(
                    width = options.outHeight,
                    height = options.outWidth
                )
            } else {
                ImageSize(
                    width = options.outWidth,
                    height = options.outHeight
                )
            }
        }

    suspend fun reduceImage(
        imageFilePath: String,
        reducedImageFilePath: String
    ): Unit = withContext(Dispatchers.IO) {
        val imageRotationDegrees = getImageRotationDegrees(imageFilePath = imageFilePath)
        // A 90 or 270 degree EXIF rotation means the upright image has its width and height
        // swapped relative to the stored pixels.
        val flipImageDimensions = imageRotationDegrees == 90 || imageRotationDegrees == 270
        val imageSize = getImageSize(imageFilePath = imageFilePath, flipDimensions = flipImageDimensions)

        // The size is kept only when both sides are under the cap, so a 2048x1000 image still
        // takes the scaling branch and comes out at 2048x1000.
        val reducedImageSize = if (imageSize.height < REDUCED_IMAGE_MAX_DIMENSION_IN_PIXELS &&
            imageSize.width < REDUCED_IMAGE_MAX_DIMENSION_IN_PIXELS
        ) {
            // no need for reducing
            imageSize
        } else {
            // Square images take this branch with a ratio of 1 and become 2048x2048. For example,
            // 4000x3000 gives ratio 0.75 and a target of 2048x1536, while portrait 3000x4000 gives
            // 1536x2048.
            if (imageSize.width >= imageSize.height) {
                // landscape orientation
                val ratio = imageSize.height.toFloat() / imageSize.width
                ImageSize(REDUCED_IMAGE_MAX_DIMENSION_IN_PIXELS, (REDUCED_IMAGE_MAX_DIMENSION_IN_PIXELS * ratio).roundToInt())
            } else {
                // portrait orientation
                val ratio = imageSize.width.toFloat() / imageSize.height
                ImageSize((REDUCED_IMAGE_MAX_DIMENSION_IN_PIXELS * ratio).roundToInt(), REDUCED_IMAGE_MAX_DIMENSION_IN_PIXELS)
            }
        }

        val reducedBitmap = createReducedBitmap(
            imageFilePath = imageFilePath,
            reducedImageSize = reducedImageSize
        )

        // use closes the buffered sink, which flushes the compressed bytes to the file even if
        // compress throws.
        File(reducedImageFilePath).sink().buffer().use {
            reducedBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                JPEG_QUALITY,
                it.outputStream()
            )
        }
    }

    /**
     * Overwrites any existing file at imageFilePath with the bitmap at the same JPEG quality as
     * reduced images, without resizing it.
     */
    suspend fun saveBitmap(
        imageBitmap: Bitmap,
        imageFilePath: String
    ): Unit = withContext(Dispatchers.IO) {
        File(imageFilePath).sink().buffer().use {
            imageBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                JPEG_QUALITY,
                it.outputStream()
            )
        }
    }
}
