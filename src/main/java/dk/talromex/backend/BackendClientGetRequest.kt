package dk.talromex.backend

import Ba.e_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf

/**
 * Marked PublishedApi so public inline callers can reach it, and execute is inline with reified
 * types so typeOf sees the full generic response type.
 */
@PublishedApi
internal class BackendClientGetRequest(
    val client: BackendClient,
    val url: q0_2,
    val block: e_2.() -> Unit,
    val acceptedErrorCodes: List<Int>
) {
    /**
     * Casts are unchecked: erasure means only the BackendResponse class is verified, never
     * ApiError or BackendData.
     */
    @Suppress("UNCHECKED_CAST")
    suspend inline fun <reified BackendData : Any, reified ApiError : Any> d_2<BackendClientError>.execute(): BackendData {
        val result = c(client.requestHttpResponse(url, block))
        val response = result.e()
        if (!K_2.b(response)) {
            // Only statuses in acceptedErrorCodes have their body decoded as a Failure; with an
            // empty list every rejected response takes the "Not accepted" branch.
            if (response.g0() in acceptedErrorCodes) {
                // Any error while reading the body, the raised one included, is reported from the catch
                try {
                    val failure = result.d0().a(
                        a_2(
                            BackendResponse.Failure::class,
                            try {
                                // If typeOf throws, null is passed and the a_2 is built from the
                                // class alone.
                                typeOf<BackendResponse.Failure<ApiError, BackendData>>()
                            } catch (e: Throwable) {
                                null
                            }
                        )
                    ) as BackendResponse.Failure<ApiError, BackendData>
                    // A Failure without data is reported as a BackendError, not as an ApiError.
                    failure.data?.let {
                        b(BackendClientError.ApiError(it))
                    } ?: run {
                        b(
                            BackendClientError.BackendError(
                                httpStatusCode = response,
                                message = "Missing required data section in backend failure response"
                            )
                        )
                    }
                } catch (e: Throwable) {
                    b(BackendClientError.BackendError(k_2.a(e), response))
                }
            } else {
                b(
                    BackendClientError.BackendError(
                        httpStatusCode = response,
                        message = "Not accepted (http status code: ${response.g0()})"
                    )
                )
            }
        } else {
            try {
                val success = result.d0().a(
                    a_2(
                        BackendResponse.Success::class,
                        try {
                            typeOf<BackendResponse.Success<ApiError, BackendData>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Success<ApiError, BackendData>
                // Only a present data section is returned; a null one is reported with the
                // response.
                success.data?.let {
                    return it
                } ?: run {
                    b(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            message = "Missing required data section in backend success response"
                        )
                    )
                }
            } catch (e: Throwable) {
                b(BackendClientError.BackendError(k_2.a(e), response))
            }
        }
    }
}
