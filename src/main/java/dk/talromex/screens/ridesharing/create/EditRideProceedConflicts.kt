/*
 * Wraps the conflicts and model in an EditRideProceedConflictsAction and passes it to the model's
 * withStateSnapshotRequireContents.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.ridesharing.RideConflicts

internal class EditRideProceedConflicts(
    private val model: EditRideViewModel,
) {
    suspend operator fun invoke(
        conflicts: RideConflicts,
    ) {
        model.withStateSnapshotRequireContents(EditRideProceedConflictsAction(conflicts, model))
    }
}
