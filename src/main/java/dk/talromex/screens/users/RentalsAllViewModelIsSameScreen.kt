package dk.talromex.screens.users

import dk.talromex.screens.ScreenArgs

private fun RentalsAllViewModel.isSameScreen(args: RentalsAllScreenArgs, args2: ScreenArgs) =
    args.isSameScreenThan(args2)
