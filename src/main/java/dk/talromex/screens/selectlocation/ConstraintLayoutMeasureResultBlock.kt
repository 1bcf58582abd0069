/*
 * A placement step that hands the layout scope, together with the measurables from the same
 * measure pass, to measurer.h.
 */
package dk.talromex.screens.selectlocation

import V1.G_2

import t1.H_2
import t1.Z_2

class ConstraintLayoutMeasureResultBlock(
    private val measurer: G_2,
    private val measurables: List<H_2>
) : (Z_2.a_2) -> Unit {
    override fun invoke(layout: Z_2.a_2) {
        measurer.h(layout, measurables)
    }
}
