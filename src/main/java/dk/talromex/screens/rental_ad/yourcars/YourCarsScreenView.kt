/*
 * Screen view contract taking no arguments and rendering YourCarsScreenContents.
 */
package dk.talromex.screens.rental_ad.yourcars

import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenView

interface YourCarsScreenView : ScreenView<EmptyScreenArgs, YourCarsScreenContents>
