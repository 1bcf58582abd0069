/*
 * View contract for the ride search screen, rendering RideSearchScreenContents without arguments.
 */
package dk.talromex.screens.main

import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenView

interface RideSearchScreenView:
  ScreenView<EmptyScreenArgs, RideSearchScreenContents>
