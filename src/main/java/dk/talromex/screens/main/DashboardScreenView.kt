/*
 * Dashboard screen view with empty args, plus a bottom sheet for creating a rental ad or ride.
 */
package dk.talromex.screens.main

import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenView

interface DashboardScreenView : ScreenView<EmptyScreenArgs, DashboardScreenContents> {
    fun showCreateRentalAdOrRideBottomSheet()
}
