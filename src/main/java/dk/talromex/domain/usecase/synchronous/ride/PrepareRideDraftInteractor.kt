/*
 * Keeps one mutable RideDraft in this singleton so all injected callers share it; clear swaps in a
 * new empty draft.
 */
package dk.talromex.domain.usecase.synchronous.ride

import dk.talromex.screens.ridesharing.create.RideDraft
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrepareRideDraftInteractor @Inject constructor() {

    var rideDraft: RideDraft = RideDraft.newEmptyRideDraft()

    fun clear(){
        rideDraft = RideDraft.newEmptyRideDraft()
    }
}
