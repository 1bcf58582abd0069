/*
 * Shrinks an image file on disk to a maximum width and saves bitmaps as JPEG files, running all
 * file and decode work on the IO dispatcher. reduceImage first reads the EXIF rotation, then
 * measures the image bounds, swapping width and height for 90 or 270 degrees so that width means
 * the upright width. If that width fits, the file is copied byte for byte; otherwise the image is
 * decoded at a target size and compressed as JPEG to the output path.
 */
package dk.talromex.utils.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import androidx.exifinterface.media.ExifInterface
import dk.talromex.domain.model.pictures.ImageSize
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source
import kotlin.math.roundToInt

object ImageUtils {

    const val DEFAULT_JPEG_QUALITY: Int = 90
    const val DEFAULT_MAX_WIDTH: Int = 2048

    suspend fun reduceImage(
        imageFilePath: String,
        jpegQuality: Int = DEFAULT_JPEG_QUALITY,
        maxWidth: Int = DEFAULT_MAX_WIDTH,
        reducedImageFilePath: String
    ): Unit = withContext(Dispatchers.IO) {
        val orientation: Int = getImageRotationDegrees(imageFilePath)
        val imageSize: ImageSize = getImageSize(
            imageFilePath,
            flipDimensions = orientation == 90 || orientation == 270
        )

        val bufferedSink = File(reducedImageFilePath).sink().buffer()
        // A width equal to maxWidth is also copied unchanged, so the original bytes and their EXIF
        // data stay as they were.
        if (imageSize.width <= maxWidth) {
            // Image already has the maximum requested width => perform no manipulation
            bufferedSink.use {
                File(imageFilePath).source().buffer().use { bufferedSource ->
                    bufferedSink.writeAll(bufferedSource)
                }
            }
        } else {
            // Create bitmap from image path requesting output size.
            val aspectRatio: Float = imageSize.height.toFloat() / imageSize.width.toFloat()
            // For example, an upright 4000x3000 image with maxWidth 2048 has aspect ratio 0.75 and
            // gets a target size of 2048x1536.
            val imageBitmap: Bitmap = try {
                createReducedBitmap(
                    imageFilePath = imageFilePath,
                    reducedImageSize = ImageSize(
                        width = maxWidth,
                        height = (aspectRatio * maxWidth).roundToInt()
                    )
                )
            } catch (e: Throwable) {
                // The sink was opened before decoding and its use block has not started yet, so it
                // must be closed here or the file handle would stay open.
                bufferedSink.close()
                throw e
            }
            bufferedSink.use {
                imageBitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    jpegQuality,
                    bufferedSink.outputStream()
                )
            }
        }
    }

    /**
     * File.sink() opens without append, so any existing file at imageFilePath is overwritten.
     */
    suspend fun saveBitmap(
        imageBitmap: Bitmap,
        imageFilePath: String,
        jpegQuality: Int
    ): Unit = withContext(Dispatchers.IO) {
        File(imageFilePath).sink().buffer().use { bufferedSink ->
            imageBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                jpegQuality,
                bufferedSink.outputStream()
            )
        }
    }

    private suspend fun createReducedBitmap(
        imageFilePath: String,
        reducedImageSize: ImageSize
    ): Bitmap = withContext(Dispatchers.IO) {
        ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(
                File(imageFilePath)
            )
        ) { decoder, _, _ ->
            decoder.setTargetSize(reducedImageSize.width, reducedImageSize.height)
        }
    }

    private suspend fun getImageRotationDegrees(imageFilePath: String): Int = withContext(Dispatchers.IO) {
        ExifInterface(imageFilePath).rotationDegrees
    }

    private suspend fun getImageSize(
        imageFilePath: String,
        flipDimensions: Boolean
    ): ImageSize = withContext(Dispatchers.IO) {
        val scalingOptions = BitmapFactory.Options()
        // Only the header is read into outWidth and outHeight, with no pixel memory allocated; if
        // decoding fails they stay -1, so reduceImage takes the copy branch.
        scalingOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFilePath, scalingOptions)

        if (flipDimensions) {
            ImageSize(
                scalingOptions.outHeight,
                scalingOptions.outWidth
            )
        } else {
            ImageSize(
                scalingOptions.outWidth,
                scalingOptions.outHeight
            )
        }
    }
}
