package dk.talromex.screens_mvp.ride.agent

import dk.talromex.screens.ScreenView
import dk.talromex.screens.ride.agent.RideAlertsScreenContents

/**
 * The registered ride-alerts screen's view: ScreenView with this package's args and the alerts
 * contents.
 */
interface RideAlertsScreenView : ScreenView<RideAlertsScreenArgs, RideAlertsScreenContents>
