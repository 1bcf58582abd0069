/*
 * Builds deferred backend calls: each function returns a suspend lambda that runs in a Raise
 * context for BackendClientError<Unit>, and nothing is sent until that lambda is invoked. The
 * screen-post function looks at the whole payload first. If any value is an uploaded image, every
 * field becomes a multipart form part; otherwise the payload goes out as the request body. The two
 * upload helpers post a single file part built by HttpRequestExtensions.
 */
package dk.talromex.backend.endpoints

import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.utils.extensions.ContentTypeExtensions
import dk.talromex.backend.utils.extensions.HttpRequestExtensions
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.utils.io.streams.asInput
import java.io.File
import java.io.FileInputStream

object ApiScreenEndpoints {
  inline fun <reified Model : ApiScreenModel<*>> BackendClient.postApiScreenEndpoint(
      path: String,
      payload: ApiScreenServerKeyValues
  ): suspend Raise<BackendClientError<Unit>>.() -> Model =
      if (payload.any { (_, value) -> value.ifUploadedImageOrNull != null }) {
        // Uploaded images need a multipart form instead of a plain body
        val parts = formData {
          // One image anywhere in the payload switches all fields, strings and numbers included,
          // into form parts, so the server gets one encoding per request.
          payload.forEach { (key, value) ->
            when (value) {
              is ApiScreenServerValue.ArrayOfStringApiScreenServerValue ->
                  append(key, value.value)
              is ApiScreenServerValue.BooleanApiScreenServerValue -> append(key, value.value)
              is ApiScreenServerValue.DoubleApiScreenServerValue -> append(key, value.value)
              is ApiScreenServerValue.FloatApiScreenServerValue -> append(key, value.value)
              is ApiScreenServerValue.IntApiScreenServerValue -> append(key, value.value)
              is ApiScreenServerValue.LongApiScreenServerValue -> append(key, value.value)
              is ApiScreenServerValue.StringApiScreenServerValue -> append(key, value.value)
              is ApiScreenServerValue.UploadedImageApiScreenServerValue ->
                  append(
                      key,
                      InputProvider {
                        // The provider is a lambda, so the file is opened only when the part body
                        // is read during sending, not while the form is built; a missing path
                        // fails at send time.
                        FileInputStream(File(value.value.pictureFilePath)).asInput()
                      },
                      Headers.build {
                        append(
                            HttpHeaders.ContentType,
                            with(ContentTypeExtensions) {
                              // The part type is built from the extension, e.g. extension "png"
                              // gives "image/png", and is then reduced by toBasicMimeTypeString
                              // before use.
                              ContentType.parse("image/${value.value.extension}")
                                  .toBasicMimeTypeString()
                            })
                        // The sent file name comes from the form key, not the local file, e.g. key
                        // "avatar" with extension "jpg" gives "avatar.jpg".
                        append(
                            HttpHeaders.ContentDisposition,
                            "filename=$key.${value.value.extension}")
                      })
            }
          }
        }
        // The generic request builder is used here so the method and the multipart content type
        // can be set explicitly alongside the form body.
        request(url(path)) {
          method = HttpMethod.Post
          contentType(ContentType.MultiPart.FormData)
          setBody(MultiPartFormDataContent(parts))
        }
      } else
          post(url(path)) { setBody(payload) }

  /**
   * Upload a file from the file pointed to by 'filePath' to the server. 'serverKey' will be the
   * key in the form used to identify the part in the form-data, e.g. 'fileA'
   */
  fun BackendClient.uploadFile(
      filePath: String,
      path: String,
      serverKey: String
  ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
      post(url(path)) {
        with(HttpRequestExtensions) { setBodyFilePart(filePath, serverKey) }
      }

  /**
   * Upload a picture form from the file pointed to by 'pictureFilePath' to the server. 'serverKey'
   * will be the key in the form used to identify the part in the form-data, e.g. 'fileA'
   */
  fun BackendClient.uploadPicture(
      path: String,
      pictureFilePath: String,
      serverKey: String
  ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
      post(url(path)) {
        // The image part, including how the file at pictureFilePath is read, is built by
        // setBodyImagePart.
        with(HttpRequestExtensions) { setBodyImagePart(pictureFilePath, serverKey) }
      }
}
