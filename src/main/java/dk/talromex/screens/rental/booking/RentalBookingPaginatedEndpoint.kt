/*
 * Fetches one page update of sections through the BackendClient and returns it as a
 * PaginatedResultUpdate of Section.SectionElement and Section, passing failures to the caller's
 * scope as BackendClientError values. Construction fixes the URL, builder block and accepted error
 * codes. When K_2.b is false for a response, its g0() code is matched against acceptedErrorCodes
 * and its body decoded as a Failure, before the Success decode that yields the returned data.
 */
package dk.talromex.screens.rental.booking

import Ba.e_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import kotlin.reflect.typeOf

sealed interface RentalBookingPaginatedEndpoint {
    suspend operator fun invoke(
        scope: d_2<BackendClientError<Unit>>,
    ): PaginatedResultUpdate<Section.SectionElement, Section>
}

/**
 * Holds the request definition; the block goes unchanged to requestHttpResponse on every call.
 */
private class RentalBookingPaginatedEndpointImpl(
    private val client: BackendClient,
    private val url: q0_2,
    private val block: e_2.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : RentalBookingPaginatedEndpoint {
    override suspend operator fun invoke(
        scope: d_2<BackendClientError<Unit>>,
    ): PaginatedResultUpdate<Section.SectionElement, Section> {
        // scope.c receives the request outcome; both the response and the d0() decoder come from
        // the value it returns.
        val result = scope.c(
            client.requestHttpResponse(
                url = url,
                block = block,
            )
        )
        val response = result.e()
        if (!K_2.b(response)) {
            // For example, with acceptedErrorCodes = [400, 404], a code of 404 is not reported
            // here, but 503 gives "Not accepted (http status code: 503)".
            if (!acceptedErrorCodes.contains(response.g0())) {
                scope.b(
                    BackendClientError.BackendError(
                        httpStatusCode = response,
                        message = "Not accepted (http status code: ${response.g0()})",
                    )
                )
            }

            // Accepted error status: the body is read as a failure response and reported as an API error
            try {
                // A throwing typeOf leaves bodyType null, and a_2 then gets only the Failure
                // KClass.
                val bodyType = try {
                    typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>>()
                } catch (e: Throwable) {
                    null
                }
                // The Failure value is discarded: a decode that completes leads to ApiError(Unit),
                // and a throw leads to a BackendError built from k_2.a(e) and the response.
                result.d0().a(a_2(BackendResponse.Failure::class, bodyType)) as BackendResponse.Failure<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>
                scope.b(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                scope.b(BackendClientError.BackendError(k_2.a(e), response))
            }
        }

        // A throw from the Success decode or its cast is caught below and reported together with
        // the response.
        return try {
            val bodyType = try {
                typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>>()
            } catch (e: Throwable) {
                null
            }
            val body = result.d0().a(a_2(BackendResponse.Success::class, bodyType)) as BackendResponse.Success<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>
            // Null data yields scope.b's return value instead of a page update.
            body.data ?: scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Missing required data section in backend success response",
                )
            )
        } catch (e: Throwable) {
            scope.b(BackendClientError.BackendError(k_2.a(e), response))
        }
    }
}

fun RentalBookingPaginatedEndpoint(
    client: BackendClient,
    url: q0_2,
    block: e_2.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalBookingPaginatedEndpoint = RentalBookingPaginatedEndpointImpl(
    client = client,
    url = url,
    block = block,
    acceptedErrorCodes = acceptedErrorCodes,
)
