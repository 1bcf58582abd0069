/*
 * On a successful deletion, marks the state pending and reloads the damage pictures.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal suspend fun RentalContractDamageViewModel.onRemoveDamagePictureSucceeded(unit: Unit) {
    withStateSnapshot(removeFailedSnapshot())
}
