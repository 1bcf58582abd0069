/*
 * Fills a Ktor HttpRequestBuilder body with file content read from a local path, either as a
 * single-part multipart form or as raw file content. The multipart helpers set the form-data
 * content type and wrap the file in an InputProvider that opens a new stream when the body is
 * written. They also attach content-type and filename headers to the part. Each helper clears
 * bodyType after assigning body.
 */
package dk.talromex.backend.utils.extensions

import dk.talromex.backend.utils.extensions.ContentTypeExtensions.toBasicMimeTypeString
import io.ktor.client.content.LocalFileContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.defaultForFile
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.streams.asInput
import java.io.File
import java.io.FileInputStream

/**
 * The opt-in is needed because body and bodyType are assigned directly through Ktor's internal
 * API.
 */
@OptIn(InternalAPI::class)
object HttpRequestExtensions {

    fun HttpRequestBuilder.setBodyFilePart(filePath: String,
                                 key: String) {
        val file = File(filePath)
        // The part's filename is built from the key and the file's extension, e.g. key avatar and
        // photo.png give avatar.png; a file without an extension gives a name ending in a dot.
        val filename = "$key.${file.extension}"
        contentType(ContentType.MultiPart.FormData)
        body = MultiPartFormDataContent(
            formData {
                append(
                    key,
                    InputProvider { FileInputStream(file).asInput() },
                    Headers.build {
                        // The content type is guessed from the file extension and passed through
                        // toBasicMimeTypeString.
                        append(
                            HttpHeaders.ContentType,
                            ContentType.defaultForFile(file)
                                .toBasicMimeTypeString()
                        )
                        append(
                            HttpHeaders.ContentDisposition,
                            "filename=$filename"
                        )
                    }
                )
            }
        )
        bodyType = null
    }

    /**
     * Always labels the part as JPEG, whatever the file holds; the filename defaults to the key
     * plus .jpeg.
     */
    fun HttpRequestBuilder.setBodyImagePart(pictureFilePath: String,
                                  key: String,
                                  filename: String = "$key.jpeg") {
        contentType(ContentType.MultiPart.FormData)
        body = MultiPartFormDataContent(
            formData {
                append(
                    key,
                    InputProvider { FileInputStream(File(pictureFilePath)).asInput() },
                    Headers.build {
                        append(
                            HttpHeaders.ContentType,
                            ContentType.Image.JPEG.toBasicMimeTypeString()
                        )
                        append(
                            HttpHeaders.ContentDisposition,
                            "filename=$filename"
                        )
                    }
                )
            }
        )
        bodyType = null
    }
    fun HttpRequestBuilder.setBodyLocalFile(filePath: String) {
        // Sends the file as the raw body rather than as a multipart form, and no content type is
        // set on the builder here.
        body = LocalFileContent(file = File(filePath))
        bodyType = null
    }
}
