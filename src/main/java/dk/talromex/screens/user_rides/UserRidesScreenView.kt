/*
 * View contract for the rides screen, typed by its args and contents.
 */
package dk.talromex.screens.user_rides

import dk.talromex.screens.ScreenView

interface UserRidesScreenView : ScreenView<UserRidesScreenArgs, UserRidesScreenContents>
