/*
 * Uses the same anchors as `ScreenViewConstraints2`, but REFINE gets `w_2.a()` and `N_2.b()` while
 * SEARCH gets `w_2.c()` and `N_2.a()`. This is the reverse of the twin. Any change to one stage's
 * values here needs the matching change in `ScreenViewConstraints2`, or the two elements no longer
 * mirror each other.
 */
package dk.talromex.screens.selectlocation

import V1.N_2
import V1.h_2
import V1.i_2
import V1.w_2

/**
 * Twin of [ScreenViewConstraints2] with the size and visibility per
 * [locationSelectionStage] swapped between the two stages.
 */
internal class ScreenViewConstraints3(
    private val locationSearchQueryRef: i_2,
    private val locationSelectionStage: LocationSelectionStage,
) : (h_2) -> Unit {
    override fun invoke(constrainScope: h_2) {
        constrainScope.p(constrainScope.j().g(), constrainScope.j().f())
        constrainScope.o(locationSearchQueryRef.e(), constrainScope.j().e())
        constrainScope.v(
            when (locationSelectionStage) {
                LocationSelectionStage.REFINE -> w_2.a()
                LocationSelectionStage.SEARCH -> w_2.c()
            }
        )
        constrainScope.s(
            when (locationSelectionStage) {
                LocationSelectionStage.REFINE -> w_2.a()
                LocationSelectionStage.SEARCH -> w_2.c()
            }
        )
        constrainScope.u(
            when (locationSelectionStage) {
                LocationSelectionStage.REFINE -> N_2.b()
                LocationSelectionStage.SEARCH -> N_2.a()
            }
        )
    }
}
