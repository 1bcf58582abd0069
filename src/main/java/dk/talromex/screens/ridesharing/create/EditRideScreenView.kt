/*
 * View contract for ride editing that can also show a conflict dialog for a given date-time.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens.ScreenView

interface EditRideScreenView : ScreenView<EditRideScreenArgs, EditRideScreenContents> {
    fun showConflictDialog(conflictDateTime: BackendDateTime)
}
