/*
 * Returns true unconditionally, without reading any input or state.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal suspend fun isPhotoTakenConfirmed(): Boolean {
    return true
}
