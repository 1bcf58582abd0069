/*
 * Sends the email/password login request in an Arrow Raise context and either yields a LoginResult
 * or raises a BackendClientError. The response is screened by status and then decoded as a
 * BackendResponse failure or success envelope. Any decoding exception is re-raised as a
 * BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.session

import arrow.core.raise.Raise
import arrow.core.raise.catch
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.domain.users.LoginResult
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal suspend fun Raise<BackendClientError<out EmailPasswordLoginError>>.loginPost(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): LoginResult {
    // Failures from requestHttpResponse leave here via bind(), before any status is read.
    val httpResponse = client.requestHttpResponse(url, block).bind()
    val httpStatusCode = httpResponse.status
    // Any 2xx passes, but a non-2xx code must appear in acceptedErrorCodes: for example, 401 with
    // an empty list raises immediately.
    if (!httpStatusCode.isSuccess() && !acceptedErrorCodes.contains(httpStatusCode.value)) {
        raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Not accepted (http status code: ${httpStatusCode.value})"))
    }
    // Every branch in this block raises, so the success parsing below runs only for 2xx responses.
    if (!httpStatusCode.isSuccess()) {
        catch({
            val parsedFailureResponse: BackendResponse.Failure<EmailPasswordLoginError, LoginResult> =
                httpResponse.body()
            val errorData = parsedFailureResponse.data
            if (errorData != null) {
                raise(BackendClientError.ApiError(errorData))
            } else {
                raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Missing required data section in backend failure response"))
            }
        }) { throwable ->
            raise(BackendClientError.BackendError(throwable, httpStatusCode))
        }
    }
    catch({
        val response: BackendResponse.Success<EmailPasswordLoginError, LoginResult> =
            httpResponse.body()
        val loginResult = response.data
        // A success envelope without data has no LoginResult to return and is reported as a
        // BackendError.
        if (loginResult != null) {
            return loginResult
        } else {
            raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Missing required data section in backend success response"))
        }
    }) { throwable ->
        raise(BackendClientError.BackendError(throwable, httpStatusCode))
    }
}
