/*
 * Holds two lambdas, each built once through c_2.c with its own integer key, that hand one
 * localized help-action label to e2_2.c in the theme's gray foreground color and regular-title
 * style.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps

import a1.e2_2
import c1.i_2
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2
import r0.n0_2

object `ComposableSingletons$RentalContractStepTopBarActionsKt` {
    internal val `lambda-1`: Function3<n0_2, i_2, Int, Unit> = c_2.c(
        -985532042,
        false,
    ) { _: n0_2, composer: i_2, changed: Int ->
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x51 xor 16 != 0 || !composer.s()) {
            // Kotlin reads the guard as ((changed and 0x51) xor 16) != 0. With changed = 0 it
            // gives 16, so this runs. With changed = 16 it gives 16 xor 16 = 0, so this runs only
            // if composer.s() is false.
            e2_2.c(
                text = L10n.Rental.Contract.Keyless.Help.Actions.callOwner,
                color = TalroMexTheme.colors.foregroundGray100,
                style = TalroMexTheme.typography.regularTitle,
            )
        } else {
            composer.A()
        }
    }

    /**
     * Same as lambda-1 except for its key and the readFaq label.
     */
    internal val `lambda-2`: Function3<n0_2, i_2, Int, Unit> = c_2.c(
        -985531858,
        false,
    ) { _: n0_2, composer: i_2, changed: Int ->
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x51 xor 16 != 0 || !composer.s()) {
            e2_2.c(
                text = L10n.Rental.Contract.Keyless.Help.Actions.readFaq,
                color = TalroMexTheme.colors.foregroundGray100,
                style = TalroMexTheme.typography.regularTitle,
            )
        } else {
            composer.A()
        }
    }
}
