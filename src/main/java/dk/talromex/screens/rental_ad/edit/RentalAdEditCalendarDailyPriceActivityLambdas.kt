/*
 * Holds one cached two-argument function that, unless it skips, shows the literal text "0" through
 * f1_2.b. The text is styled with the input-cell text style recoloured to the theme's
 * foregroundGray40. The p_2.J checks bracket the work so that p_2.S and p_2.R can run around it.
 */
package dk.talromex.screens.rental_ad.edit

import C1.P_2
import H0.f1_2
import K0.m_2
import K0.p_2
import S0.c_2
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.theme.TalroMexTheme

object `ComposableSingletons$RentalAdEditCalendarDailyPriceActivityKt` {
    /**
     * The key -1003932427 given to c_2.b is also the first argument of p_2.S below, so the two
     * stay tied together.
     */
    internal val lambda_1: Function2<m_2, Int, Unit> =
        c_2.b(-1003932427, false) {
            composer: m_2, changed: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 3) == 2 && composer.j()) {
                // With a mask of 3, a changed value of 2 or 6 leaves 2 and can reach this branch
                // if composer.j() is true. A value of 0, 1 or 3 always takes the else branch.
                composer.L()
            } else {
                if (p_2.J()) {
                    // The string argument names a source file and line as text; the code never
                    // reads it back.
                    p_2.S(
                        -1003932427,
                        changed,
                        -1,
                        "dk.talromex.screens.rental_ad.edit.ComposableSingletons\$RentalAdEditCalendarDailyPriceActivityKt.lambda-1.<anonymous> (RentalAdEditCalendarDailyPriceActivity.kt:208)",
                    )
                }
                // Only the first argument and the style carry content here. Every other optional
                // argument is 0, 0L, false or null, and the trailing numbers are passed through
                // unchanged.
                f1_2.b(
                    "0",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    P_2.c(
                        InputCellDefaults.getTextStyle(composer, InputCellDefaults.`$stable`),
                        TalroMexTheme
                            .getColors(composer, TalroMexTheme.`$stable`)
                            .foregroundGray40,
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                        0, 0, 0L, null, null, null, 0, 0, null, 16777214, null,
                    ),
                    composer,
                    6,
                    0,
                    65534,
                )
                // J is asked again rather than reusing its first answer, so R is paired with S
                // only when both calls agree.
                if (p_2.J()) {
                    p_2.R()
                }
            }
        } as Function2<m_2, Int, Unit>
}
