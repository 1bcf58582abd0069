/*
 * Ignores its Unit argument and requests Finish navigation.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenNavigation

internal suspend fun BookingDetailViewModel.cancelRideFinish(unit: Unit) {
    navigate(ScreenNavigation.Finish)
}
