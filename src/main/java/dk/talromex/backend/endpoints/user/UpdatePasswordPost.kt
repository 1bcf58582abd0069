/*
 * Sends the password update request and turns the reply into the authenticated login result, or
 * raises a BackendClientError<Unit> in the caller's Raise context. Each non-success path ends in
 * raise, and the success path returns only non-null data, so returning normally always yields a
 * LoginResult.Authenticated.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.LoginResult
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
 * The body is parsed as a failure only for statuses in acceptedErrorCodes. Other statuses that
 * fail the isSuccess() check are reported without reading the body.
 */
public suspend fun Raise<BackendClientError<Unit>>.updatePasswordPost(
    client: BackendClient,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int> = listOf(),
): dk.talromex.backend.model.domain.users.LoginResult.Authenticated {
    // The request is run with this Raise passed in, the same context the branches below raise
    // into.
    val result: HttpResponse = (client.requestHttpResponse(url, block)).invoke(this)
    val response: HttpStatusCode = result.status
    if (!response.isSuccess()) {
        // Example: with acceptedErrorCodes = listOf(401, 422), a 422 reply whose body parses
        // yields ApiError(Unit), while a 503 reply yields BackendError "Not accepted (http status
        // code: 503)". With the default empty list, no non-success body is read.
        if (response.value in acceptedErrorCodes) {
            return try {
                // When typeOf fails, type stays null and the TypeInfo carries only the raw class.
                val type: KType? = try {
                    typeOf<BackendResponse.Failure<Unit, LoginResult.Authenticated>>()
                } catch (e: Throwable) {
                    null
                }
                // The parse result is dropped; it only decides the outcome, since a parse failure
                // is caught below and reported as BackendError rather than ApiError.
                result.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, LoginResult.Authenticated>
                raise(BackendClientError.ApiError(Unit))
            } catch (error: Throwable) {
                // Arrow's nonFatalOrThrow rethrows the raise signal as fatal, so an ApiError
                // raised inside the try is not rewrapped here.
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
                typeOf<BackendResponse.Success<Unit, LoginResult.Authenticated>>()
            } catch (e: Throwable) {
                null
            }
            // data comes from the success envelope, and a missing section is raised as a backend
            // error below.
            val data = (result.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, LoginResult.Authenticated>).data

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
            // Body parse or cast exceptions on a success status become BackendError holding the
            // cause and that status.
            raise(BackendClientError.BackendError(error.nonFatalOrThrow(), response))
        }
    }
}
