/*
 * The fixed set of payloads a Request can carry: raw image bytes with a MIME type, a named
 * multipart-style image part with a filename, or plain text.
 */
package dk.talromex.backend.backend.networking

sealed class RequestBody {
    data class ImageRequest(
        val content: ByteArray,
        val mimeType: String
    ) : RequestBody() {
        companion object
    }

    data class ImagePart(
        val content: ByteArray,
        val name: String,
        val filename: String,
        val mimeType: String
    ) : RequestBody() {
        companion object
    }

    data class BodyString(val content: String) : RequestBody()
}
