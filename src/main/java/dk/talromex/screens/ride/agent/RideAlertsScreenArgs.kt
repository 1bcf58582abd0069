/*
 * Carries no data, so one shared object opens the ride alerts screen.
 */
package dk.talromex.screens.ride.agent

import dk.talromex.screens.ScreenArgs

object RideAlertsScreenArgs : ScreenArgs
