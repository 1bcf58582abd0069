/*
 * Ties the create screen's view contract to its args and contents types.
 */
package dk.talromex.screens.ride.agent

import dk.talromex.screens.ScreenView

interface RideAgentCreateScreenView : ScreenView<RideAgentCreateScreenArgs, RideAgentCreateScreenContents>
