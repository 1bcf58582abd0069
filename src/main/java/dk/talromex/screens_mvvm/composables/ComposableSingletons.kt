/*
 * Keeps the composable lambdas for the snackbar preview, the scaffold and the spinner as single
 * shared instances, each created once through c_2.c with its own integer key. Most of them check
 * the changed bits before rendering.
 */
package dk.talromex.screens_mvvm.composables

import a1.n1_2
import a1.p1_2
import a1.r1_2
import c1.i_2
import j1.c_2

object ComposableSingletons {

    object TalroMexSnackbarKt {
        // Preview content; skipped when the changed bits allow it and the composer is skipping.
        internal val `lambda-1`: Function2<i_2, Int, Unit> = c_2.c(-985533029, false) { composer: i_2?, changed: Int ->
            if ((changed and 0xb xor 0x2) != 0 || !composer!!.s()) {
                TalroMexSnackbar(object : n1_2 {
                    override val message: String = "TalroMexSnackbarPreview"
                    override val actionLabel: String = "actionLabel"
                    override val duration: p1_2 = p1_2.Long
                    override fun dismiss() {}
                    override fun performAction() {}
                }, composer, 0)
            } else {
                composer.A()
            }
        } as Function2<i_2, Int, Unit>
    }

    object ScreenScaffoldKt {
        /**
         * Lambdas 1 to 3 produce no content; they only call composer.A() when the check allows
         * skipping.
         */
        internal val `lambda-1`: Function2<i_2, Int, Unit> = c_2.c(-985532050, false) { composer: i_2?, changed: Int ->
            if ((changed and 0xb xor 0x2) == 0 && composer!!.s()) {
                composer.A()
            }
        } as Function2<i_2, Int, Unit>
        internal val `lambda-2`: Function2<i_2, Int, Unit> = c_2.c(-985532140, false) { composer: i_2?, changed: Int ->
            if ((changed and 0xb xor 0x2) == 0 && composer!!.s()) {
                composer.A()
            }
        } as Function2<i_2, Int, Unit>
        /**
         * This applies the same test with mask 0x51 and flip 0x10, so changed = 0x10 yields 0 and
         * composer.s() decides.
         */
        internal val `lambda-3`: Function3<r1_2, i_2, Int, Unit> = c_2.c(-985532359, false) { it: r1_2, composer: i_2?, changed: Int ->
            if ((changed and 0x51 xor 0x10) == 0 && composer!!.s()) {
                composer.A()
            }
        } as Function3<r1_2, i_2, Int, Unit>
        /**
         * This lambda has no skip check, so each n1_2 it receives goes straight to
         * TalroMexSnackbar.
         */
        internal val `lambda-4`: Function3<n1_2, i_2, Int, Unit> = c_2.c(-985537046, false) { snackbarData: n1_2, composer: i_2?, changed: Int ->
            TalroMexSnackbar(snackbarData, composer, 8)
        } as Function3<n1_2, i_2, Int, Unit>
    }

    object SpinnerKt {
        internal val `lambda-1`: Function2<i_2, Int, Unit> = c_2.c(-985532850, false) { composer: i_2?, changed: Int ->
            if ((changed and 0xb xor 0x2) != 0 || !composer!!.s()) {
                // Renders Spinner with a null first argument unless the check allows skipping.
                Spinner(null, composer, 0, 1)
            } else {
                composer.A()
            }
        } as Function2<i_2, Int, Unit>
    }
}
