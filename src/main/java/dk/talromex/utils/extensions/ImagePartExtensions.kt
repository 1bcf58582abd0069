/*
 * Builds multipart image request parts from a JPEG file on disk or from a Bitmap. The two suspend
 * builders read the whole file into memory on Dispatchers.IO and pass the bytes through unchanged.
 * The blocking builder encodes the bitmap itself at JPEG_QUALITY.
 */
package dk.talromex.utils.extensions

import android.graphics.Bitmap
import dk.talromex.backend.backend.networking.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RequestBody.ImageRequest.Companion.jpegFormPart(
    imageFilePath: String,
    imageMimeType: String = "image/jpeg",
): RequestBody.ImageRequest = withContext(Dispatchers.IO) {
    val imageFile = File(imageFilePath)
    // An unreadable path throws an IOException to the suspended caller; the mime type is only a
    // label and the bytes are not re-encoded.
    val imageBytes = imageFile.readBytes()

    RequestBody.ImageRequest(
        content = imageBytes,
        mimeType = imageMimeType,
    )
}

suspend fun RequestBody.ImagePart.Companion.namedJpegFormPart(
    imageFilePath: String,
    imageName: String,
): RequestBody.ImagePart = withContext(Dispatchers.IO) {
    val imageFile = File(imageFilePath)
    val imageBytes = imageFile.readBytes()

    RequestBody.ImagePart(
        content = imageBytes,
        name = imageName,
        filename = "$imageName.jpeg",
        mimeType = "image/jpeg",
    )
}

/**
 * Compresses the bitmap to JPEG on the calling thread, so it must not be called on the main
 * thread; "photo" becomes the part "photo" with the file name "photo.jpeg".
 */
fun RequestBody.ImagePart.Companion.jpegFormPartUnsafeBlocking(
    bitmap: Bitmap,
    imageName: String,
): RequestBody.ImagePart {
    // use closes the stream after toByteArray has copied the compressed bytes out.
    val imageBytes = ByteArrayOutputStream().use { outputStream ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream)
        outputStream.toByteArray()
    }

    return RequestBody.ImagePart(
        content = imageBytes,
        name = imageName,
        filename = "$imageName.jpeg",
        mimeType = "image/jpeg",
    )
}

/**
 * Bitmap.compress takes quality from 0 to 100, where higher keeps more detail and gives more
 * bytes.
 */
private const val JPEG_QUALITY = 90
