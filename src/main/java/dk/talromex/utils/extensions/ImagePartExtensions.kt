package dk.talromex.utils.extensions

import dk.talromex.backend.backend.networking.RequestBody
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the whole file into memory on the IO dispatcher; a missing or unreadable file makes
 * readBytes throw. The MIME type is passed through unchecked.
 */
suspend fun RequestBody.ImageRequest.Companion.jpegFormPart(
    imageFilePath: String,
    imageMimeType: String = "image/jpeg",
): RequestBody.ImageRequest = withContext(Dispatchers.IO) {
    val imageFile = File(imageFilePath)
    val imageBytes = imageFile.readBytes()

    RequestBody.ImageRequest(
        imageBytes = imageBytes,
        imageMimeType = imageMimeType,
    )
}

/**
 * The name always gets ".jpeg" and the MIME type is fixed, whatever the file holds; "front"
 * becomes "front.jpeg".
 */
suspend fun RequestBody.ImagePart.Companion.namedJpegFormPart(
    imageFilePath: String,
    imageName: String,
): RequestBody.ImagePart = withContext(Dispatchers.IO) {
    val imageFile = File(imageFilePath)
    val imageBytes = imageFile.readBytes()

    RequestBody.ImagePart(
        imageBytes = imageBytes,
        partName = imageName,
        cloudName = "$imageName.jpeg",
        mimeType = "image/jpeg",
    )
}
