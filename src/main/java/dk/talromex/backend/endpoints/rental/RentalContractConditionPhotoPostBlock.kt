package dk.talromex.backend.endpoints.rental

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
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/** Response block for Rental / Contract / Condition photo (post). */
public class RentalContractConditionPhotoPostBlock internal constructor(
    private val client: BackendClient,
    private val url: q0_2,
    private val block: Function1<*, *>,
    private val acceptedErrorCodes: List<Int>,
) {

    /**
     * The branches run in a fixed order: the K_2.b test first, then acceptedErrorCodes, then
     * everything else.
     */
    public suspend operator fun invoke(scope: d_2<BackendClientError<Unit>>) {
        val httpResult: c_2 = scope.c(client.requestHttpResponse(url, block))
        val status: J_2 = httpResult.e()
        when {
            K_2.b(status) -> {
                try {
                    // The full type is optional; it stays null when it cannot be resolved
                    val type: KType? = try {
                        typeOf<BackendResponse.Success<Unit, Unit>>()
                    } catch (t: Throwable) {
                        null
                    }
                    httpResult.d0().a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
                } catch (t: Throwable) {
                    val error = BackendClientError.BackendError<Unit>(k_2.a(t), status)
                    scope.b(error)
                }
            }

            status.g0() in acceptedErrorCodes -> {
                try {
                    val type: KType? = try {
                        typeOf<BackendResponse.Failure<Unit, Unit>>()
                    } catch (t: Throwable) {
                        null
                    }
                    // The body is decoded only to check that it has the Failure shape. Its content
                    // is dropped, and any decode or cast failure becomes a BackendError.
                    httpResult.d0().a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
                    // The error type is Unit, so no data section is required before reporting
                    // ApiError.
                    scope.b(BackendClientError.ApiError(Unit))
                } catch (t: Throwable) {
                    val error = BackendClientError.BackendError<Unit>(k_2.a(t), status)
                    scope.b(error)
                }
            }

            else -> {
                // This status is not in acceptedErrorCodes, so the body is left unread.
                val error = BackendClientError.BackendError<Unit>(
                    httpStatusCode = status,
                    explanation = "Not accepted (http status code: ${status.g0()})",
                )
                scope.b(error)
            }
        }
    }
}
