/*
 * Sends the Unlock GSM POST and maps the response onto
 * BackendClientError<RentalContractUnlockGsmError>, raised through the caller's Raise scope. A
 * success status is decoded as BackendResponse.Success and returns normally. A status in
 * acceptedErrorCodes is decoded as BackendResponse.Failure, and its data becomes an ApiError
 * carrying the feature error. Every other outcome becomes a BackendError, which keeps its HTTP
 * status so a handler can react to codes such as Unauthorized.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/** Response block for Rental / Contract / Unlock GSM (post). */
public class RentalContractUnlockGsmPostBlock internal constructor(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {

    public suspend operator fun invoke(scope: Raise<BackendClientError<RentalContractUnlockGsmError>>) {
        // Running the request inside scope means a raise from it skips all status handling below.
        val httpResult: HttpResponse = (client.requestHttpResponse(url, block)).invoke(scope)
        val status: HttpStatusCode = httpResult.status
        when {
            status.isSuccess() -> {
                try {
                    // The full type is optional; it stays null when it cannot be resolved
                    val type: KType? = try {
                        typeOf<BackendResponse.Success<RentalContractUnlockGsmError, Unit>>()
                    } catch (t: Throwable) {
                        // A null type leaves TypeInfo with only the Success class and no type
                        // arguments.
                        null
                    }
                    // The decoded value is not kept, so a successful call returns Unit.
                    httpResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<RentalContractUnlockGsmError, Unit>
                } catch (t: Throwable) {
                    // Only non-fatal throwables are wrapped; nonFatalOrThrow rethrows fatal ones.
                    val error = BackendClientError.BackendError(t.nonFatalOrThrow(), status)
                    scope.raise(error)
                }
            }

            // This is checked only after isSuccess(), so a status passing that test never reaches here.
            // Codes absent from acceptedErrorCodes fall through to the else branch.
            status.value in acceptedErrorCodes -> {
                try {
                    val type: KType? = try {
                        typeOf<BackendResponse.Failure<RentalContractUnlockGsmError, Unit>>()
                    } catch (t: Throwable) {
                        null
                    }
                    // Decoding uses the Failure type, so the body must hold a data section of type
                    // RentalContractUnlockGsmError to yield a feature error.
                    val receipt = httpResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<RentalContractUnlockGsmError, Unit>
                    val data = receipt.data
                    if (data != null) {
                        // ApiError here carries the decoded feature error.
                        scope.raise(BackendClientError.ApiError(data))
                    } else {
                        // A Failure body with null data cannot form an ApiError, so it is reported
                        // as a BackendError with the status instead.
                        scope.raise(
                            BackendClientError.BackendError(
                                httpStatusCode = status,
                                message = "Missing required data section in backend failure response"),
                        )
                    }
                } catch (t: Throwable) {
                    val error = BackendClientError.BackendError(t.nonFatalOrThrow(), status)
                    scope.raise(error)
                }
            }

            else -> {
                // Example: a 503 not listed in acceptedErrorCodes gives "Not accepted (http status
                // code: 503)".
                val error = BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})")
                scope.raise(error)
            }
        }
    }
}
