/*
 * Adds no members beyond ScreenView, bound to this screen's args and contents types.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenView

interface RideBookingCompletionScreenView :
    ScreenView<RideBookingCompletionScreenArgs, RideBookingCompletionScreenContents>
