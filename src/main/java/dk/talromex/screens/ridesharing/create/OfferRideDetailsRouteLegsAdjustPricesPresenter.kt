/*
 * Loads a ride draft's legs into screen state, lets the user change them and writes them back to
 * the draft. On create, OFFER_RIDE and DUPLICATE_RIDE read from the create-draft interactor and
 * EDIT_RIDE reads from the edit-draft interactor. onLegsUpdated replaces the held legs only when
 * the new list differs. The action button stores the legs into the same draft and then finishes
 * with RESULT_CODE_OK.
 */
package dk.talromex.screens.ridesharing.create

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenConstants.RESULT_CODE_OK
import javax.inject.Inject

class OfferRideDetailsRouteLegsAdjustPricesPresenter @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val editRideDraftInteractor: EditRideDraftInteractor
) : ScreenPresenter<OfferRideDetailsRouteLegsAdjustPricesScreenArgs, OfferRideDetailsRouteLegsAdjustPricesScreenContents, OfferRideDetailsRouteLegsAdjustPricesScreenView>() {

    override fun onActionButtonClicked() {
        // The legs are stored before finishing, so a caller that reads the draft afterwards sees
        // the new legs.
        when (args.flow) {
            Flow.OFFER_RIDE, Flow.DUPLICATE_RIDE -> createRideDraftInteractor.rideDraft.legs = state.requireContents().legs
            Flow.EDIT_RIDE -> editRideDraftInteractor.rideDraft.legs = state.requireContents().legs
        }
        view?.finishWithResult(RESULT_CODE_OK)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Loading is skipped when contents already exist, so legs already held in state are not
        // replaced by the draft's legs.
        if (state !is ScreenState.ScreenStateWithContents) {
            val legs = when (args.flow) {
                // A draft whose legs are null starts the screen with an empty list.
                Flow.OFFER_RIDE, Flow.DUPLICATE_RIDE -> createRideDraftInteractor.rideDraft.legs ?: emptyList()
                Flow.EDIT_RIDE -> editRideDraftInteractor.rideDraft.legs ?: emptyList()
            }

            state = ScreenState.ScreenStateWithContents.Updated(OfferRideDetailsRouteLegsAdjustPricesScreenContents(legs))
        }
    }

    fun onLegsUpdated(legs: List<Leg>) {
        // The checker compares the two lists by equality, and the producer copies the current
        // contents with only the legs replaced.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                legs != it.legs
            },
            newContentsProducer = {
                it.copy(legs = legs)
            }
        )
    }
}
