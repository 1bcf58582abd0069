/*
 * The ride-duplication details view, which can also show a conflict dialog for a given date and
 * time.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens.ScreenView

interface DuplicateRideDetailsScreenView : ScreenView<DuplicateRideDetailsScreenArgs, DuplicateRideDetailsScreenContents> {
    fun showConflictDialog(conflictDateTime: BackendDateTime)
}
