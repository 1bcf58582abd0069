/*
 * Builds the stream and message requests as extension functions on BackendClient. Each one
 * assembles a URL with url, urlV2 or urlDirect, adds query parameters named by the KEY_ constants,
 * and passes it to the client's get, post or patch along with an error type and a result type. No
 * state is kept between calls. The file-wide opt-in allows the request body and bodyType to be set
 * directly on the request builder.
 */
@file:OptIn(InternalAPI::class)

package dk.talromex.backend.endpoints.stream

import arrow.core.NonEmptyList

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.DirectError
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.stream.StreamsUnreadCount
import dk.talromex.backend.model.domain.stream.overview.StreamsOverview
import dk.talromex.backend.model.domain.stream.stream.MessageStream
import dk.talromex.backend.utils.extensions.HttpRequestExtensions.setBodyImagePart

import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

object StreamEndpoints {
    fun BackendClient.archiveConversations(streamIds: NonEmptyList<Long>) = patch<Unit, Unit>(
        urlV2("streams/archive") {
            // All IDs go into one comma-separated id parameter, so [3, 7] becomes id=3,7, and
            // NonEmptyList rules out an empty value.
            parameters.append(KEY_ID, streamIds.joinToString(separator = ",") { it.toString() })
        }
    )

    fun BackendClient.getStream(streamId: Long) = get<Unit, MessageStream>(
        url("streams/$streamId")
    )

    private const val KEY_LIMIT = "limit"
    private const val KEY_OFFSET = "offset"
    private const val KEY_ID = "id"
    private const val KEY_ARCHIVE = "archive"
    private const val KEY_TEXT = "text"
    private const val KEY_PHOTO = "photo"
    private const val KEY_MESSAGE = "message"
    private const val KEY_STARS = "stars"
    private const val KEY_STREAM_ID = "stream_id"
    private const val KEY_FILTER = "filter"

    fun BackendClient.getStreamsOverview(
        offset: Int,
        limit: Int,
        filter: String?,
    ) = get<Unit, StreamsOverview>(
        url("streams/overview") {
            // Archived streams are always excluded; offset 20 with limit 10 is sent as
            // offset=20&limit=10.
            parameters.append(KEY_ARCHIVE, "false")
            parameters.append(KEY_OFFSET, offset.toString())
            parameters.append(KEY_LIMIT, limit.toString())
            // A null filter leaves the parameter out entirely instead of sending an empty value.
            filter?.let { parameters.append(KEY_FILTER, filter) }
        }
    )

    fun BackendClient.getStreamsUnreadCount(
        filter: String?,
    ) = get<Unit, StreamsUnreadCount>(
        url("streams/unread_count") {
            filter?.let { parameters.append(KEY_FILTER, filter) }
        }
    )

    fun BackendClient.markStreamRead(streamId: Long) = patch<Unit, Unit>(
        urlV2("streams/${streamId}/mark_read")
    )

    fun BackendClient.postMessageToStream(
        streamId: Long,
        text: String
    ) = post<PostMessageFailure, Unit>(
        urlV2("messages"),
        listOf(HTTP_STATUS_VALIDATION_FAILURE)
    ) {
        // Unlike the other calls, this data travels in the request body instead of the query
        // string.
        val body = mapOf<String, Any>(
            KEY_STREAM_ID to streamId,
            KEY_TEXT to text
        )
        // Body is sent together with its reified type so it can be serialized
        this.body = body
        // If typeOf throws, the reified type is null and only Map::class describes the body.
        this.bodyType = TypeInfo(Map::class, try { typeOf<Map<String, Any>>() } catch (e: Throwable) { null })
    }

    /**
     * The route is passed to urlDirect as given, and 412 is listed as an expected error status
     * paired with DirectError.
     */
    fun BackendClient.sendRatingRequest(encodedEndpointRoute: String, stars: Int, message: String) = post<DirectError, Unit>(
        urlDirect(encodedEndpointRoute) {
            parameters.append(KEY_STARS, stars.toString())
            parameters.append(KEY_MESSAGE, message)
        },
        listOf(HTTP_STATUS_PRECONDITION_FAIL)
    )

    private const val HTTP_STATUS_PRECONDITION_FAIL = 412
    private const val HTTP_STATUS_VALIDATION_FAILURE = 400

    fun BackendClient.uploadStreamPicture(
        streamId: Long,
        pictureFilePath: String
    ) = post<Unit, Unit>(
        urlV2("messages/send_picture") {
            parameters.append(KEY_STREAM_ID, streamId.toString())
        }
    ) {
        // The picture file becomes the photo part of the body, while the stream id travels in the
        // query.
        setBodyImagePart(pictureFilePath, KEY_PHOTO)
    }

}
