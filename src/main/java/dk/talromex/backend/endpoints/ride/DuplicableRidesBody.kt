/*
 * Loads one page of rides the user can duplicate and maps the backend records into domain values.
 * The fetch runs in its own effect so that a failure reaches handleRideError first, and bind then
 * raises that same error to the caller.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.raise.Raise
import arrow.core.raise.effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.DuplicableRidesResponse
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.backend.model.domain.rides.DuplicableRides
import dk.talromex.core.effect.tapLeft
import io.ktor.http.HttpMethod

internal suspend fun Raise<BackendClientError<Unit>>.duplicableRides(
    client: BackendClient,
    page: Int
): DuplicableRides {
    // Pages hold four rides each, so page 2 asks for limit 4 and offset 8, and numbering starts at
    // zero.
    val url = client.url("users/rides/overview") {
        parameters.set("limit", 4.toString())
        parameters.set("offset", (4 * page).toString())
    }

    val duplicableRides = effect<BackendClientError<Unit>, DuplicableRidesResponse> {
        fetchDuplicableRides(
            client = client,
            url = url,
            block = { method = HttpMethod.Get },
            acceptedErrorCodes = listOf()
            // Nothing specific is done on non-success responses
            // If you wish to provide details for a specific error (404 is the obvious one)
            // then introduce these error codes and then map such case to the appropriate ClientError.
        )
    }.tapLeft { clientError -> client.handleRideError(clientError) }.bind()

    // Each ride needs at least one waypoint and one date: the first and last waypoint names become
    // from and to, and the first date becomes the departure.
    return duplicableRides.let {
        DuplicableRides(
            it.duplicableRides.map { dto ->
                DuplicableRide(
                    rideId = dto.rideId,
                    from = dto.waypoints.first().name,
                    to = dto.waypoints.last().name,
                    departureDateTime = dto.dates.first(),
                    price = Money(
                        amount = dto.priceAmount,
                        currency = dto.priceCurrency
                    )
                )
            },
            more = it.more
        )
    }
}
