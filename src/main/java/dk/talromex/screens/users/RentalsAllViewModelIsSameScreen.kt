/*
 * Checks whether these screen args point at the same screen as another set.
 */
package dk.talromex.screens.users

import dk.talromex.screens.ScreenArgs
import dk.talromex.screens_mvvm.users.RentalsAllScreenArgs

private fun RentalsAllViewModel.isSameScreen(args: RentalsAllScreenArgs, otherArgs: ScreenArgs) =
    args.isSameScreenThan(otherArgs)
