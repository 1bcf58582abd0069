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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/** Response block for Rental / Contract / Unlock GSM (post). */
public class RentalContractUnlockGsmPostBlock internal constructor(
    private val client: BackendClient,
    private val url: q0_2,
    private val block: Function1<*, *>,
    private val acceptedErrorCodes: List<Int>,
) {

    /**
     * Every outcome except a decoded success goes through scope.b, and the order of the branches
     * below decides which path a status takes.
     */
    public suspend operator fun invoke(scope: d_2<BackendClientError<RentalContractUnlockGsmError>>) {
        val httpResult: c_2 = scope.c(client.requestHttpResponse(url, block))
        val status: J_2 = httpResult.e()
        when {
            K_2.b(status) -> {
                try {
                    // The full type is optional; it stays null when it cannot be resolved
                    val type: KType? = try {
                        typeOf<BackendResponse.Success<RentalContractUnlockGsmError, Unit>>()
                    } catch (t: Throwable) {
                        null
                    }
                    // The cast throws if the decoded object is not that Success type, and the
                    // catch below turns that into a BackendError that keeps the status.
                    httpResult.d0().a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<RentalContractUnlockGsmError, Unit>
                } catch (t: Throwable) {
                    val error = BackendClientError.BackendError<RentalContractUnlockGsmError>(k_2.a(t), status)
                    scope.b(error)
                }
            }

            // This is checked only after K_2.b, so a status passing that test never reaches here.
            // Codes absent from acceptedErrorCodes fall through to the else branch.
            status.g0() in acceptedErrorCodes -> {
                try {
                    val type: KType? = try {
                        typeOf<BackendResponse.Failure<RentalContractUnlockGsmError, Unit>>()
                    } catch (t: Throwable) {
                        null
                    }
                    val receipt = httpResult.d0().a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<RentalContractUnlockGsmError, Unit>
                    val data = receipt.data
                    // A failure body without data is still reported, as a BackendError, so
                    // ApiError only ever carries non-null data.
                    if (data != null) {
                        scope.b(BackendClientError.ApiError(data))
                    } else {
                        scope.b(
                            BackendClientError.BackendError<RentalContractUnlockGsmError>(
                                httpStatusCode = status,
                                explanation = "Missing required data section in backend failure response",
                            ),
                        )
                    }
                } catch (t: Throwable) {
                    val error = BackendClientError.BackendError<RentalContractUnlockGsmError>(k_2.a(t), status)
                    scope.b(error)
                }
            }

            else -> {
                // The body is never read for a status that is not accepted.
                val error = BackendClientError.BackendError<RentalContractUnlockGsmError>(
                    httpStatusCode = status,
                    explanation = "Not accepted (http status code: ${status.g0()})",
                )
                scope.b(error)
            }
        }
    }
}
