/*
 * Keeps one lambda, built once by d_2.b with key -1226819521 and false; its body makes calls only
 * on composer and o_2.
 */
package dk.talromex.screens.legal

import M0.l_2
import M0.o_2

import U0.d_2

import s0.f_2

object `ComposableSingletons$NewsletterConsentActivityKt` {
    /**
     * With changed=16, masking with 17 gives 16, so n gets false; with changed=17 it gets true.
     */
    internal val `lambda$-1226819521`: Function3<f_2, l_2, Int, Unit> = d_2.b(
        -1226819521,
        false
    ) { _: f_2, composer: l_2, changed: Int ->
        if (composer.n(changed and 17 != 16, changed and 1)) {
            if (o_2.M()) {
                o_2.U(-1226819521, changed, -1, "dk.talromex.screens.legal.ComposableSingletons${'$'}NewsletterConsentActivityKt.lambda${'$'}-1226819521.<anonymous> (NewsletterConsentActivity.kt:57)")
            }
            if (o_2.M()) o_2.T()
        } else {
            composer.L()
        }
    } as Function3<f_2, l_2, Int, Unit>
}
