/*
 * Binds the generic screen view type to this screen's args and contents types.
 */
package dk.talromex.screens.ride.agent

import dk.talromex.screens.ScreenView

interface RideAlertsScreenView : ScreenView<RideAlertsScreenArgs, RideAlertsScreenContents>
