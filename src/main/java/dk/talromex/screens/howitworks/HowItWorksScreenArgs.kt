/*
 * Navigation arguments for the how-it-works screen, naming the rental ad by id.
 */
package dk.talromex.screens.howitworks

import dk.talromex.screens.ScreenArgs

data class HowItWorksScreenArgs(
    val rentalAdId: Long
): ScreenArgs
