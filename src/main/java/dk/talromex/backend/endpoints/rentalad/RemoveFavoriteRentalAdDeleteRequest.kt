package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import errors.ThrowableMapper
import io.ktor.http.Url
import http.isSuccess
import raise.ResultScope
import reflect.TypeInfo
import kotlin.reflect.typeOf

internal suspend fun removeFavoriteRentalAdDeleteRequest(
    d: ResultScope<BackendClientError<Unit>>,
    client: BackendClient,
    url: Url,
    block: RequestBuilderBlock,
    acceptedErrorCodes: List<Int>,
) {
    // Transport failures end the scope here; the steps below only see received responses.
    val result = d.execute(client.requestHttpResponse(url, block))

    val response = result.response()
    if (!response.isSuccess()) {
        // Only accepted codes get their failure body checked; others fail at once with the status
        // code in the message.
        if (acceptedErrorCodes.contains(response.statusCode)) {
            try {
                val typeInfo = TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                )
                // A missing or mistyped body fails the cast and is reported as a backend error
                result.bodyConverter().convert(typeInfo) as BackendResponse.Failure<Unit, Unit>
                d.fail(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                d.fail(BackendClientError.BackendError(ThrowableMapper.map(e), response))
            }
        } else {
            d.fail(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.statusCode})",
                ),
            )
        }
    }

    // Runs only for success statuses; a body that does not convert is reported as a backend error.
    try {
        val typeInfo = TypeInfo(
            BackendResponse.Success::class,
            try {
                typeOf<BackendResponse.Success<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            },
        )
        // Only the shape of the body is checked; the call itself yields nothing
        result.bodyConverter().convert(typeInfo) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        d.fail(BackendClientError.BackendError(ThrowableMapper.map(e), response))
    }
}
