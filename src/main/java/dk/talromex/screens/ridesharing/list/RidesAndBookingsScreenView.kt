/*
 * View contract that binds this screen's args and contents to ScreenView.
 */
package dk.talromex.screens.ridesharing.list

import dk.talromex.screens.ScreenView

interface RidesAndBookingsScreenView : ScreenView<RidesAndBookingsScreenArgs, RidesAndBookingsScreenContents>
