/*
 * Performs the review-damage backend call and turns its response into a RentalContractReviewDamage
 * or a raised BackendClientError<Unit>. The raw response is bound first, so a failed call from
 * requestHttpResponse raises before the status is checked. A non-2xx status found in
 * acceptedErrorCodes, with a body that parses as a failure envelope, raises ApiError. Every other
 * non-2xx status, any unparsable body, and a success envelope with null data raise BackendError.
 * Only the decoded data is returned normally, so the caller must supply an Arrow raise scope.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun Raise<BackendClientError<Unit>>.requestRentalContractStepReviewDamage(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalContractReviewDamage =
    client.requestHttpResponse(url, block).bind()
        .let { backendHttpCall ->
            val httpResponse: HttpStatusCode = backendHttpCall.status

            if (!httpResponse.isSuccess()) {
                // The two negations cancel out, leaving a contains check: with acceptedErrorCodes
                // = [422], a 422 is decoded here, while a 503 skips ahead to the "Not accepted"
                // error.
                if (!acceptedErrorCodes.contains(httpResponse.value).not()) {
                    try {
                        // The non-null cast also fails on a null body, which turns that case into
                        // a BackendError as well.
                        backendHttpCall.call
                            .bodyNullable(
                                TypeInfo(
                                    BackendResponse.Failure::class,
                                    // The full type is optional; the class alone is used when it can't be built
                                    try {
                                        typeOf<BackendResponse.Failure<Unit, RentalContractReviewDamage>>()
                                    } catch (e: Throwable) {
                                        null
                                    },
                                )
                            ) as BackendResponse.Failure<Unit, RentalContractReviewDamage>
                        raise(ApiError(Unit))
                    } catch (throwable: Throwable) {
                        // Arrow's raise unwinds by throwing a cancellation exception, and
                        // nonFatalOrThrow rethrows it, so the ApiError above passes through here
                        // unchanged.
                        raise(
                            BackendError(
                                cause = throwable.nonFatalOrThrow(),
                                httpStatusCode = httpResponse)
                        )
                    }
                }

                raise(
                    BackendError(
                        httpStatusCode = httpResponse,
                        message = "Not accepted (http status code: ${httpResponse.value})")
                )
            }

            // A null data section is raised inside this try, and it passes through the catch for
            // the same reason; decode and cast exceptions become BackendError with their cause.
            try {
                (backendHttpCall.call
                    .bodyNullable(
                        TypeInfo(
                            BackendResponse.Success::class,
                            try {
                                typeOf<BackendResponse.Success<Unit, RentalContractReviewDamage>>()
                            } catch (e: Throwable) {
                                null
                            },
                        )
                    ) as BackendResponse.Success<Unit, RentalContractReviewDamage>).data
                    ?: raise(
                        BackendError(
                            httpStatusCode = httpResponse,
                            message = "Missing required data section in backend success response")
                    )
            } catch (throwable: Throwable) {
                raise(
                    BackendError(
                        cause = throwable.nonFatalOrThrow(),
                        httpStatusCode = httpResponse)
                )
            }
        }
