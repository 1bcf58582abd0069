package dk.talromex.domain.usecase.synchronous.ride

import dk.talromex.screens.ridesharing.create.RideDraft

/**
 * Holds the draft of the ride being edited between the screens of that flow.
 */
class EditRideDraftInteractor() {

    var rideDraft: RideDraft = RideDraft.newEmptyRideDraft()

    fun clear() {
        rideDraft = RideDraft.newEmptyRideDraft()
    }
}
