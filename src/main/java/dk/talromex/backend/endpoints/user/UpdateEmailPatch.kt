package dk.talromex.backend.endpoints.user

import Da.c_2
import Ga.J_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserUpdateResponse
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Statuses in acceptedErrorCodes have their body parsed as a failure. Any other status that fails
 * the K_2.b check is reported without reading the body.
 */
public suspend inline fun d_2<BackendClientError<Unit>>.updateEmailPatch(
    client: BackendClient,
    url: q0_2,
    noinline block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int> = listOf(),
): UserUpdateResponse {
    val result: c_2 = c(client.requestHttpResponse(url, block))
    val response: J_2 = result.e()
    if (!K_2.b(response)) {
        if (response.g0() in acceptedErrorCodes) {
            return try {
                // If typeOf throws, a null type is passed on, so one reflection failure does not
                // abort the request.
                val type: KType? = try {
                    typeOf<BackendResponse.Failure<Unit, UserUpdateResponse>>()
                } catch (e: Throwable) {
                    null
                }
                // The decoded failure is thrown away. The cast is there so that a body that
                // doesn't parse becomes a BackendError instead of an ApiError.
                result.d0().a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, UserUpdateResponse>
                b(BackendClientError.ApiError(Unit))
            } catch (error: Throwable) {
                b(BackendClientError.BackendError(k_2.a(error), response))
            }
        } else {
            return b(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    errorMessage = "Not accepted (http status code: ${response.g0()})"
                )
            )
        }
    } else {
        return try {
            val type: KType? = try {
                typeOf<BackendResponse.Success<Unit, UserUpdateResponse>>()
            } catch (e: Throwable) {
                null
            }
            val data = (result.d0().a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, UserUpdateResponse>).data

            // A success response with no data is still treated as an error, and the response is
            // kept for its status.
            when {
                data != null -> {
                    data
                }
                else -> {
                    b(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            errorMessage = "Missing required data section in backend success response"
                        )
                    )
                }
            }
        } catch (error: Throwable) {
            b(BackendClientError.BackendError(k_2.a(error), response))
        }
    }
}
