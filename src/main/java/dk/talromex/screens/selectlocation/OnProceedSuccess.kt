/*
 * Takes the Unit result of a successful proceed step and returns without changing any screen
 * state.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.onProceedSuccess(unit: Unit) {
}
