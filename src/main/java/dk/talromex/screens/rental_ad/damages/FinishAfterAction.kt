/*
 * Navigates to Finish, ignoring the Unit value it is given.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenNavigation

private fun RentalAdDamageViewModel.finishAfterAction(u: Unit) {
    navigate(ScreenNavigation.Finish)
}
