/*
 * Runs one backend call and either returns normally or raises a BackendClientError on scope. A 2xx
 * body is read as BackendResponse.Success before returning; a status in acceptedErrorCodes has its
 * body read as BackendResponse.Failure and raises ApiError(Unit); other statuses, or unreadable
 * bodies, raise BackendError.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * An empty acceptedErrorCodes list sends every status that fails the isSuccess() check to the Not
 * accepted error below.
 */
internal suspend fun BackendClient.postRentalAdEditDeliveryFeedbackRequest(
	scope: Raise<BackendClientError<Unit>>,
	url: Url,
	block: (Any?) -> Unit,
	acceptedErrorCodes: List<Int>
) {
	val httpCallResult = (requestHttpResponse(url, block)).invoke(scope)
	val httpResponse = httpCallResult.status
	// isSuccess covers 200 through 299, so a 204 is also read as Success.
	if (httpResponse.isSuccess()) {
		val success = try {
			// When the full type cannot be built, the body is read with the class alone
			httpCallResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, try { typeOf<BackendResponse.Success<Unit, Unit>>() } catch (e: Throwable) { null })) as BackendResponse.Success<Unit, Unit>
		} catch (ex: Throwable) {
			// The status is kept, so a 201 with an unreadable body is reported as BackendError
			// carrying code 201.
			scope.raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), httpResponse))
		}
		return
	}

	if (acceptedErrorCodes.contains(httpResponse.value)) {
		try {
			val failure = httpCallResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, try { typeOf<BackendResponse.Failure<Unit, Unit>>() } catch (e: Throwable) { null })) as BackendResponse.Failure<Unit, Unit>
			scope.raise(BackendClientError.ApiError(Unit))
		} catch (ex: Throwable) {
			scope.raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), httpResponse))
		}
	} else {
		// For example, an unlisted 503 gives the message Not accepted (http status code: 503)
		// without the body being read.
		scope.raise(
				BackendClientError.BackendError(
					httpStatusCode = httpResponse,
					message = "Not accepted (http status code: ${httpResponse.value})"
				)
			)
	}

}
