/*
 * A constraint block for the screen's last view. It makes two links offset by
 * SpacingTokens.spacing2, one through L.a and one through A_2.b, then passes u a value chosen by
 * stage.
 */
package dk.talromex.screens.selectlocation

import V1.A_2
import V1.L
import V1.N_2
import V1.h_2

import dk.talromex.components.theme.SpacingTokens

internal class LocationStageConstraintBlock(
    private val stage: LocationSelectionStage
) : (h_2) -> Unit {
    override fun invoke(constraints: h_2) {
        L.a(constraints.i(), constraints.j().f(), SpacingTokens.spacing2, 0.0f, 4, null)
        A_2.b(constraints.g(), constraints.j().e(), SpacingTokens.spacing2, 0.0f, 4, null)
        // The when covers exactly REFINE and SEARCH, so any new stage value must get a branch
        // here.
        constraints.u(when (stage) {
            LocationSelectionStage.REFINE -> N_2.b.a()
            LocationSelectionStage.SEARCH -> N_2.b.b()
        })
    }
}
