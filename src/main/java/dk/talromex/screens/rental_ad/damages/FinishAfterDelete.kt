/*
 * Closes the screen by navigating to ScreenNavigation.Finish, ignoring the Unit value it is
 * handed.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenNavigation

private suspend fun RentalAdDamageViewModel.finishAfterDelete(unit: Unit) {
    navigate(ScreenNavigation.Finish)
}
