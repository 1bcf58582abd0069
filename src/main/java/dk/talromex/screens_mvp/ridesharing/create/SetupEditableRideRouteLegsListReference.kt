package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.Leg

/** Function reference to [OfferRideDetailsRouteLegsAdjustPricesPresenter.onLegsUpdated], used when setting up the editable route legs list. */
internal class SetupEditableRideRouteLegsListReference(
    private val receiver: OfferRideDetailsRouteLegsAdjustPricesPresenter,
) : (List<Leg>) -> Unit {
    /**
     * Passes the list to the presenter unchanged.
     */
    override fun invoke(legs: List<Leg>) {
        receiver.onLegsUpdated(legs)
    }
}
