/*
 * Sends the condition photo POST and turns the response into a normal return or a
 * BackendClientError<Unit> raised through the caller's Raise scope. A success status has its body
 * decoded as BackendResponse.Success. A status in acceptedErrorCodes is decoded as
 * BackendResponse.Failure and raised as ApiError(Unit). Any other status becomes a BackendError.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/** Response block for Rental / Contract / Condition photo (post). */
public class RentalContractConditionPhotoPostBlock internal constructor(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {

    /**
     * The branches run in a fixed order: the isSuccess() test first, then acceptedErrorCodes, then
     * everything else.
     */
    public suspend operator fun invoke(scope: Raise<BackendClientError<Unit>>) {
        // The request runs in the caller's Raise scope, so anything it raises ends invoke before
        // the status is read.
        val httpResult: HttpResponse = (client.requestHttpResponse(url, block)).invoke(scope)
        val status: HttpStatusCode = httpResult.status
        when {
            status.isSuccess() -> {
                try {
                    // The full type is optional; it stays null when it cannot be resolved
                    val type: KType? = try {
                        typeOf<BackendResponse.Success<Unit, Unit>>()
                    } catch (t: Throwable) {
                        // If typeOf throws, TypeInfo carries only the raw class, without the Unit
                        // type arguments.
                        null
                    }
                    // The decoded Success is discarded; decoding only proves the body parses.
                    httpResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
                } catch (t: Throwable) {
                    // nonFatalOrThrow rethrows fatal throwables, so only non-fatal decoding
                    // failures become a BackendError with the response status.
                    val error = BackendClientError.BackendError(t.nonFatalOrThrow(), status)
                    scope.raise(error)
                }
            }

            // Example: with acceptedErrorCodes [400, 409], a 409 lands here and a 500 goes to
            // else.
            status.value in acceptedErrorCodes -> {
                try {
                    val type: KType? = try {
                        typeOf<BackendResponse.Failure<Unit, Unit>>()
                    } catch (t: Throwable) {
                        null
                    }
                    httpResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
                    // The Failure body is parsed only to check its shape; the ApiError carries
                    // Unit whatever the body holds.
                    scope.raise(BackendClientError.ApiError(Unit))
                } catch (t: Throwable) {
                    val error = BackendClientError.BackendError(t.nonFatalOrThrow(), status)
                    scope.raise(error)
                }
            }

            else -> {
                // For a 500 the message reads "Not accepted (http status code: 500)".
                val error = BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})")
                scope.raise(error)
            }
        }
    }
}
