package dk.talromex.domain.usecase.synchronous.ride

import dk.talromex.screens.ridesharing.create.RideDraft
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the draft of the ride being edited between the screens of that flow.
 */
@Singleton
class EditRideDraftInteractor @Inject constructor() {

    var rideDraft: RideDraft = RideDraft.newEmptyRideDraft()

    fun clear() {
        rideDraft = RideDraft.newEmptyRideDraft()
    }
}
