/*
 * Holds one lambda, lambda_1, created once through c_2.c and taking a composer plus change flags.
 * Each call either calls composer.A() or passes the high-demand asset and the yellow notice
 * highlight colour on to o_2.a.
 */
package dk.talromex.screens.rental.results

import c1.i_2

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.NoticeCell

import j1.c_2
import j2.c_2 as c_2_j2

import o0.o_2

import s1.b0_2

object `ComposableSingletons$RentalResultItemsAdapterKt` {

    /**
     * High demand icon, tinted with the yellow notice highlight colour.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<i_2, Int, Unit> =
        c_2.c(
            -985531836,
            false
        ) { composer: i_2, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer.s()) {
                // Reached when changed masked with 0xb, xor 2, is zero and composer.s() is true.
                // For changed = 2: 2 and 0xb = 2, and 2 xor 2 = 0, so this branch runs. For
                // changed = 3: 3 xor 2 = 1, so the else branch runs.
                composer.A()
            } else {
                // Passes the high-demand drawable and the yellow highlight's image colour, both
                // resolved through the composer, to o_2.a.
                o_2.a(
                    c_2_j2.c(Assets.Rental.SearchResults.highDemand.drawableResId, composer, 0),
                    null,
                    null,
                    null,
                    null,
                    0F,
                    b0_2.a_2.b(b0_2.b, NoticeCell.HighlightColor.YELLOW.getImageColor(composer, 6), 0, 2, null),
                    composer,
                    56,
                    60
                )
            }
        } as Function2<i_2, Int, Unit>
}
