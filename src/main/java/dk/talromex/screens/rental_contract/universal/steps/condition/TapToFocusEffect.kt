/*
 * Handles taps on the K_2 receiver: each tap is recorded in tapOffset, mapped through
 * coordinateTransformer and meteringPointFactory, then passed to the activity's camera.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import C.F_2
import C.i0_2
import K0.r0_2
import R1.d
import R1.n_2
import X.c_2
import c1.g_2
import l0.j
import p1.K_2

suspend fun K_2.tapToFocus(
    coordinateTransformer: c_2,
    tapOffset: r0_2<n_2>,
    meteringPointFactory: i0_2,
    activity: RentalContractConditionPhotoFlowActivity
) {
    j(
        onTap = { tapCoords: g_2 ->
            // The tap position is stored rounded to whole pixels
            tapOffset.value = tapCoords.d()

            val point = coordinateTransformer.a(tapCoords).let {
                meteringPointFactory.b(it.m, it.n)
            }

            activity.camera?.b()?.apply {
                g(F_2.a_2(point).b())
            }
        },
    )
}
