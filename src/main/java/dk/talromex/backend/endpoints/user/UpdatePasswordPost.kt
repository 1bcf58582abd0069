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
import dk.talromex.backend.model.domain.users.LoginResult
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The body is parsed as a failure only for statuses in acceptedErrorCodes. Other statuses that
 * fail the K_2.b check are reported without reading the body.
 */
public suspend fun d_2<BackendClientError<Unit>>.updatePasswordPost(
    client: BackendClient,
    url: q0_2,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int> = listOf(),
): dk.talromex.backend.model.domain.users.LoginResult.Authenticated {
    val result: c_2 = c(client.requestHttpResponse(url, block))
    val response: J_2 = result.e()
    if (!K_2.b(response)) {
        if (response.g0() in acceptedErrorCodes) {
            return try {
                // If typeOf throws, a null type is passed on, so the response can still be
                // decoded.
                val type: KType? = try {
                    typeOf<BackendResponse.Failure<Unit, LoginResult.Authenticated>>()
                } catch (e: Throwable) {
                    null
                }
                // The parsed failure is unused. The cast only makes a body that doesn't parse
                // become a BackendError instead of an ApiError.
                result.d0().a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, LoginResult.Authenticated>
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
                typeOf<BackendResponse.Success<Unit, LoginResult.Authenticated>>()
            } catch (e: Throwable) {
                null
            }
            val data = (result.d0().a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, LoginResult.Authenticated>).data

            // A success with no data counts as an error, and the response is kept so its status
            // can still be read.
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
