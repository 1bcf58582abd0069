/*
 * Holds the list of route legs whose prices are being edited and writes it back to a ride draft.
 * The flow in the args picks the draft: offering or duplicating a ride uses the create-draft
 * interactor, editing uses the edit-draft interactor. onCreate seeds the screen contents from that
 * draft, onLegsUpdated replaces the legs in the contents, and onActionButtonClicked saves them to
 * the same draft before finishing with RESULT_OK.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenContents
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenView

class OfferRideDetailsRouteLegsAdjustPricesPresenter(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val editRideDraftInteractor: EditRideDraftInteractor,
) : ScreenPresenter<OfferRideDetailsRouteLegsAdjustPricesScreenArgs, OfferRideDetailsRouteLegsAdjustPricesScreenContents, OfferRideDetailsRouteLegsAdjustPricesScreenView>() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Seeds only when there are no contents yet, so legs already held in the state are not
        // reset from the draft.
        if (state !is ScreenState.ScreenStateWithContents) {
            // A draft with null legs gives an empty list.
            state = ScreenState.ScreenStateWithContents.Updated(OfferRideDetailsRouteLegsAdjustPricesScreenContents(legs = when (args.flow) {
                OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.OFFER_RIDE,
                OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.DUPLICATE_RIDE,
                -> createRideDraftInteractor.rideDraft.legs.orEmpty()
                OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.EDIT_RIDE -> editRideDraftInteractor.rideDraft.legs.orEmpty()
            }))
        }
    }

    override fun onActionButtonClicked() {
        when (args.flow) {
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.OFFER_RIDE,
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.DUPLICATE_RIDE,
            -> createRideDraftInteractor.rideDraft.legs = state.requireContents().legs
            // Uses the same flow-to-draft mapping as onCreate, so the legs go back to the draft
            // they were read from.
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.EDIT_RIDE -> editRideDraftInteractor.rideDraft.legs = state.requireContents().legs
        }
        // With no view attached, the draft is still updated but the screen does not finish.
        view?.finishWithResult(Activity.RESULT_OK)
    }

    fun onLegsUpdated(legs: List<Leg>) {
        // A list equal to the current legs leaves the contents untouched.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { legs != it.legs },
            newContentsProducer = { it.copy(legs = legs) },
        )
    }
}
