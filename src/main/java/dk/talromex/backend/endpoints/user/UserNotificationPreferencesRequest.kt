package dk.talromex.backend.endpoints.user

import Da.c_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import kotlin.reflect.typeOf

suspend fun BackendClient.requestUserNotificationPreferences(
    url: q0_2,
    block: Function1<*, *>,
    acceptedErrorCodes: List<Int>,
    scope: d_2<BackendClientError<Unit>>,
): UserNotificationPreferences {
    val bodyConverter: c_2 = scope.c(requestHttpResponse(url, block))
    val response = bodyConverter.e()

    // scope.b never returns normally, because the function ends in a catch with no return. So the
    // success decoding below runs only when K_2.b(response) holds.
    if (!K_2.b(response)) {
        // Statuses outside acceptedErrorCodes are reported without reading the body. An empty list
        // treats every failing status this way.
        if (!acceptedErrorCodes.contains(response.g0())) {
            scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.g0()})",
                )
            )
        }

        // handle accepted errors
        try {
            val type = try {
                typeOf<BackendResponse.Failure<Unit, UserNotificationPreferences>>()
            } catch (throwable: Throwable) {
                null
            }
            // An accepted status must carry a decodable Failure body. A decoding throw becomes a
            // BackendError carrying the response.
            bodyConverter.d0().a(a_2(BackendResponse.Failure::class, type))
                as BackendResponse.Failure<Unit, UserNotificationPreferences>
            scope.b(BackendClientError.ApiError(Unit))
        } catch (throwable: Throwable) {
            scope.b(BackendClientError.BackendError(k_2.a(throwable), response))
        }
    }

    try {
        val type = try {
            typeOf<BackendResponse.Success<Unit, UserNotificationPreferences>>()
        } catch (throwable: Throwable) {
            null
        }
        // If the reified type can't be built, null is passed on rather than aborting.
        val success = bodyConverter.d0().a(a_2(BackendResponse.Success::class, type))
            as BackendResponse.Success<Unit, UserNotificationPreferences>
        // A success body with null data is an error, not an empty result.
        return success.data
            ?: scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Missing required data section in backend success response",
                )
            )
    } catch (throwable: Throwable) {
        scope.b(BackendClientError.BackendError(k_2.a(throwable), response))
    }
}
