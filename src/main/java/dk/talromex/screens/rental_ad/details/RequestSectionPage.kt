/*
 * Fetches one page of sections and turns the HTTP response into either the paginated update or a
 * raised BackendClientError. The request is sent first; any non-success status is handled before
 * the success body is decoded. Every failure leaves through the Raise scope instead of returning.
 */
package dk.talromex.screens.rental_ad.details

import Ba.HttpRequestBuilder
import Ga.Url
import Ga.isSuccess
import N4.nonFatalOrThrow
import O4.Raise
import Ra.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal suspend fun BackendClient.requestSectionPage(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): PaginatedResultUpdate<Section.SectionElement, Section> {
    // A failure to send the request is raised here through the scope.
    val response = with(scope) { requestHttpResponse(url, block).bind() }
    val status = response.status
    if(status.isSuccess().not()) {
        // A status outside acceptedErrorCodes is raised at once as a BackendError carrying that
        // status code.
        if(acceptedErrorCodes.contains(status.value).not()) scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                context = "Not accepted (http status code: ${status.value})"
            )
        )
        try {
            // If typeOf fails, the KType falls back to null and the TypeInfo holds only the class.
            val failureType: KType? = try {
                typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>>()
            } catch (e: Throwable) {
                null
            }
            // The failure body is only decoded; its error payload is Unit
            response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>
            // Even when the failure body decodes, an accepted error status always ends in an
            // ApiError with a Unit payload.
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // Errors from decoding the failure body become a BackendError that carries the
            // response status.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
    return try {
        val successType: KType? = try {
            typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>>()
        } catch (e: Throwable) {
            null
        }
        // Decoding the success body reuses the same type fallback as the failure path.
        val success = response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>
        success.data
            ?: scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    context = "Missing required data section in backend success response"
                )
            )
    } catch (e: Throwable) {
        // Decoding errors on a success status become a BackendError with that status.
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
