/*
 * Runs onPhotoTakenLevelSnapshot with the screen contents taken from the current state snapshot.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

private suspend fun RentalContractFuelViewModel.onPhotoTakenLevel(result: Unit) {
    withStateSnapshotRequireContents { contents ->
        onPhotoTakenLevelSnapshot(contents = contents)
    }
}
