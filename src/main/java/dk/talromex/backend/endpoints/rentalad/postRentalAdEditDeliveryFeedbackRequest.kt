package dk.talromex.backend.endpoints.rentalad

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf

/**
 * An empty acceptedErrorCodes list sends every status that fails the K_2.b check to the Not
 * accepted error below.
 */
internal suspend fun BackendClient.postRentalAdEditDeliveryFeedbackRequest(
	scope: d_2<BackendClientError<Unit>>,
	url: q0_2,
	block: (Any?) -> Unit,
	acceptedErrorCodes: List<Int>
) {
	val httpCallResult = scope.c(requestHttpResponse(url, block))
	val httpResponse = httpCallResult.e()
	if (K_2.b(httpResponse)) {
		val success = try {
			// When the full type cannot be built, the body is read with the class alone
			httpCallResult.d0().a(a_2(BackendResponse.Success::class, try { typeOf<BackendResponse.Success<Unit, Unit>>() } catch (e: Throwable) { null })) as BackendResponse.Success<Unit, Unit>
		} catch (ex: Throwable) {
			// An unreadable body becomes a BackendError built from the thrown exception.
			scope.b(BackendClientError.BackendError(k_2.a(ex), httpResponse))
		}
		// Returning here keeps the error branches below from running, even after a read failure
		// was reported.
		return
	}

	if (acceptedErrorCodes.contains(httpResponse.g0())) {
		try {
			val failure = httpCallResult.d0().a(a_2(BackendResponse.Failure::class, try { typeOf<BackendResponse.Failure<Unit, Unit>>() } catch (e: Throwable) { null })) as BackendResponse.Failure<Unit, Unit>
			scope.b(BackendClientError.ApiError(Unit))
		} catch (ex: Throwable) {
			scope.b(BackendClientError.BackendError(k_2.a(ex), httpResponse))
		}
	} else {
		scope.b(
				BackendClientError.BackendError(
					httpStatusCode = httpResponse,
					message = "Not accepted (http status code: ${httpResponse.g0()})"
				)
			)
	}

}
