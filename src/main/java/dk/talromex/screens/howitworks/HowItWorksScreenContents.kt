/*
 * State of the how-it-works screen: the current page and the steps shown.
 */
package dk.talromex.screens.howitworks

import dk.talromex.screens.ScreenContents

data class HowItWorksScreenContents(val currentPage: Int, val howItWorksSteps: List<HowItWorksStep>): ScreenContents
