/*
 * Performs one backend call and either returns its booking detail or raises a backend client
 * error. Error statuses listed in acceptedErrorCodes have their failure body decoded and raise an
 * API error. Any other error status is raised directly as a backend error. A success status is
 * decoded as a success envelope, and that envelope's data is returned.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.BookingDetail
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

suspend fun Raise<BackendClientError<Unit>>.getPassengerBookingDetailRequest(
	client: BackendClient,
	url: Url,
	block: HttpRequestBuilder.() -> Unit,
	acceptedErrorCodes: List<Int>
): BookingDetail {
	// bind() raises any error the client reports, so the code below only runs once a response has
	// arrived.
	val callResult: HttpResponse = client.requestHttpResponse(url, block).bind()
	val response: HttpStatusCode = callResult.status
	if (!response.isSuccess()) {
		// With acceptedErrorCodes [409], a 409 has its failure body decoded, while a 401 or 500 is
		// raised here without its body being read.
		if (!acceptedErrorCodes.contains(response.value)) {
			raise(
				BackendClientError.BackendError(
					httpStatusCode = response,
					message = "Not accepted (http status code: ${response.value})"
				)
			)
		}
		try {
			// The failure body is decoded only to validate it; the raised error carries Unit
			callResult.call.body(
				TypeInfo(
					BackendResponse.Failure::class,
					try {
						typeOf<BackendResponse.Failure<Unit, BookingDetail>>()
					} catch (e: Throwable) {
						null
					}
				)
			) as BackendResponse.Failure<Unit, BookingDetail>
			raise(BackendClientError.ApiError(Unit))
		} catch (e: Throwable) {
			raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
		}
	}
	try {
		val success = callResult.call.body(
			TypeInfo(
				BackendResponse.Success::class,
				try {
					typeOf<BackendResponse.Success<Unit, BookingDetail>>()
				} catch (e: Throwable) {
					null
				}
			)
		) as BackendResponse.Success<Unit, BookingDetail>
		// A success response without a data section is raised as a backend error that carries the
		// status.
		return success.data ?: raise(
			BackendClientError.BackendError(
				httpStatusCode = response,
				message = "Missing required data section in backend success response"
			)
		)
	} catch (e: Throwable) {
		raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
	}
}
