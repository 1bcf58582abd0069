/*
 * Builds a constraint block from the parent's anchors and the search query reference, then sets
 * two sizes and a visibility value from `locationSelectionStage`. REFINE takes `w_2.c()` and
 * `N_2.a()`, and SEARCH takes `w_2.a()` and `N_2.b()`. `ScreenViewConstraints3` uses the same
 * anchors with these choices reversed, so in each stage the two elements get opposite values. The
 * `when` expressions are exhaustive, so a new stage must be handled here and in the twin.
 */
package dk.talromex.screens.selectlocation

import V1.N_2
import V1.h_2
import V1.i_2
import V1.w_2

/**
 * Constraints for an element placed between the search query and the parent's bottom. Its
 * size and visibility depend on [locationSelectionStage].
 */
internal class ScreenViewConstraints2(
    private val locationSearchQueryRef: i_2,
    private val locationSelectionStage: LocationSelectionStage,
) : (h_2) -> Unit {
    override fun invoke(constrainScope: h_2) {
        constrainScope.p(constrainScope.j().g(), constrainScope.j().f())
        constrainScope.o(locationSearchQueryRef.e(), constrainScope.j().e())
        constrainScope.v(
            when (locationSelectionStage) {
                LocationSelectionStage.REFINE -> w_2.c()
                LocationSelectionStage.SEARCH -> w_2.a()
            }
        )
        constrainScope.s(
            when (locationSelectionStage) {
                LocationSelectionStage.REFINE -> w_2.c()
                LocationSelectionStage.SEARCH -> w_2.a()
            }
        )
        constrainScope.u(
            when (locationSelectionStage) {
                LocationSelectionStage.REFINE -> N_2.a()
                LocationSelectionStage.SEARCH -> N_2.b()
            }
        )
    }
}
