/*
 * Arguments for the ride alerts screen; a data object because they hold no values.
 */
package dk.talromex.screens_mvp.ride.agent

import dk.talromex.screens.ScreenArgs

data object RideAlertsScreenArgs : ScreenArgs
