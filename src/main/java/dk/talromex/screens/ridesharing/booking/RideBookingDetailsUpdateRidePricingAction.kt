package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions

import kotlin.Unit

internal class RideBookingDetailsUpdateRidePricingAction(
    private val model: RideBookingDetailsViewModel,
    private val contents: RideBookingDetailsScreenContents,
) : suspend (Raise<BackendClientError<Unit>>) -> RideBookingDetailsScreenContents {

    override suspend operator fun invoke(scope: Raise<BackendClientError<Unit>>): RideBookingDetailsScreenContents {
        // Binding the endpoint effect raises the backend error into the scope on failure
        val pricing = with(scope) {
            // Conditions come from the contents captured at construction, so edits made after this
            // action was created are not sent.
            with(RideBookingEndpoints) { model.backendClient.getRidePricing(
                RideBookingPricingConditions(
                    model.args.rideId,
                    null,
                    contents.rideBookingRouteData.pricePerSeat.amount.floatValue,
                    contents.seatsCount,
                ),
            ) }.bind()
        }

        // Reached only on success; a raised error skips this, so updatingRidePricing is not cleared
        // by this action.
        return contents.copy(
            ridePricing = pricing,
            updatingRidePricing = false,
        )
    }
}
