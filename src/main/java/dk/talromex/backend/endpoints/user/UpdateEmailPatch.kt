/*
 * Sends the email update request and turns the HTTP reply into the updated user data, or raises a
 * BackendClientError<Unit> in the caller's Arrow Raise context. Every non-success branch ends in
 * raise, and the success branch returns only non-null data, so a normal return always carries a
 * UserUpdateResponse.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserUpdateResponse
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Statuses in acceptedErrorCodes have their body parsed as a failure. Any other status that fails
 * the isSuccess() check is reported without reading the body.
 */
public suspend inline fun Raise<BackendClientError<Unit>>.updateEmailPatch(
    client: BackendClient,
    url: Url,
    noinline block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int> = listOf(),
): UserUpdateResponse {
    val result: HttpResponse = (client.requestHttpResponse(url, block)).invoke(this)
    val response: HttpStatusCode = result.status
    if (!response.isSuccess()) {
        // Example: with acceptedErrorCodes = listOf(400), a 400 reply whose body parses yields
        // ApiError(Unit), while a 500 reply yields BackendError "Not accepted (http status code:
        // 500)". With the default empty list, every non-success status takes the else path.
        if (response.value in acceptedErrorCodes) {
            return try {
                // If typeOf fails, type is null and the TypeInfo names only the raw class.
                val type: KType? = try {
                    typeOf<BackendResponse.Failure<Unit, UserUpdateResponse>>()
                } catch (e: Throwable) {
                    null
                }
                // The parsed failure is discarded; parsing matters only because a body that fails
                // to deserialize is caught below and reported as BackendError instead of ApiError.
                result.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, UserUpdateResponse>
                raise(BackendClientError.ApiError(Unit))
            } catch (error: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, Arrow's raise signal among them, so
                // the ApiError raised above passes through this catch unwrapped.
                raise(BackendClientError.BackendError(error.nonFatalOrThrow(), response))
            }
        } else {
            return raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})"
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
            // A success envelope with null data is treated as a backend error, not as an empty
            // result.
            val data = (result.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, UserUpdateResponse>).data

            when {
                data != null -> {
                    data
                }
                else -> {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            message = "Missing required data section in backend success response"
                        )
                    )
                }
            }
        } catch (error: Throwable) {
            // Parse or cast exceptions on a success status become BackendError with the cause and
            // that status.
            raise(BackendClientError.BackendError(error.nonFatalOrThrow(), response))
        }
    }
}
