/*
 * Receives freshly loaded rentals and passes a StateUpdateLambda carrying them, the reset flag and
 * the new server key values to the model's withStateSnapshot, so the update is applied through a
 * state snapshot.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll

internal class SnapshotLambda(
    val model: RentalsAllViewModel,
    val resetPagination: Boolean,
    val updatedServerKeyValues: RentalsAllScreenContents.ServerKeyValues,
) : suspend (UserRentalsAll) -> Unit {
    override suspend operator fun invoke(
        userRentalsAll: UserRentalsAll
    ) {
        model.withStateSnapshot(
            StateUpdateLambda(
                model,
                resetPagination,
                userRentalsAll,
                updatedServerKeyValues
            )
        )
    }
}
