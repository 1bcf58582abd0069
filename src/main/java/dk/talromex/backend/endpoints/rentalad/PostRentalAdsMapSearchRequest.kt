package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Decodes the response as RentalAdsSearch. A non-success status fails as ApiError when listed in
 * acceptedErrorCodes, otherwise as BackendError; an empty list sends every such status to
 * BackendError.
 */
internal suspend fun BackendClient.postRentalAdsMapSearchRequest(
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
    resultScope: Raise<BackendClientError<Unit>>,
): RentalAdsSearch {
    val response = (requestHttpResponse(url, block)).invoke(resultScope)
    val nativeResponse = response.status

    // Status is checked before any decoding, so an error body is never read as a Success payload.
    if (!nativeResponse.isSuccess()) {
        // Status is not a success status
        if (acceptedErrorCodes.contains(nativeResponse.value)) {
            // The operation accepts this status code: decode the body as an api-error
            try {
                val errorBody = response.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        // Without a usable KType the conversion falls back to the class alone
                        try {
                            // Generic arguments are erased at runtime; the KType carries Unit and
                            // RentalAdsSearch to the converter where reflection allows it.
                            typeOf<BackendResponse.Failure<Unit, RentalAdsSearch>>()
                        } catch (throwable: Throwable) {
                            null
                        },
                    ),
                ) as BackendResponse.Failure<Unit, RentalAdsSearch>
                // ApiError carries Unit, so nothing from the decoded body reaches the caller;
                // decoding only confirms the body has the Failure shape.
                resultScope.raise(BackendClientError.ApiError(Unit))
            } catch (throwable: Throwable) {
                // A body that cannot be decoded as Failure is reported as BackendError, with the
                // response attached.
                resultScope.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), nativeResponse))
            }
        } else {
            // The operation does not accept this status code: fail with a backend-error
            resultScope.raise(
                BackendClientError.BackendError(httpStatusCode = nativeResponse, message = "Not accepted (http status code: ${nativeResponse.value})"),
            )
        }
    }

    // The catch covers conversion and the cast. The cast checks only the Success class, not its
    // type arguments.
    return try {
        val successResponse = response.call.bodyNullable(
            TypeInfo(
                BackendResponse.Success::class,
                // Without a usable KType the conversion falls back to the class alone
                try {
                    typeOf<BackendResponse.Success<Unit, RentalAdsSearch>>()
                } catch (throwable: Throwable) {
                    null
                },
            ),
        ) as BackendResponse.Success<Unit, RentalAdsSearch>
        // A success status with null data counts as a failure, never as an empty result.
        successResponse.data ?: run {
            // Http-Status from backend was mapped as success but no success data found on backend response -> this is unexpected
            // Fail with a backend error connected to the http status
            resultScope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = nativeResponse,
                    message = "Missing required data section in backend success response"),
            )
        }
    } catch (throwable: Throwable) {
        resultScope.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), nativeResponse))
    }
}
