/*
 * Fills a ButtonRowScope with a single button for the recommendations section. A click goes
 * through RecommendationsClickAction to the view model. The button's inner content is a remembered
 * composable lambda built from RecommendationsContent and the recommendations passed in.
 * RecommendationsButtonRowHost creates this class.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import c1.i_2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens_mvvm.ScreenViewModel
import j1.c_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import s1.a0_2

internal class RecommendationsButtonRowContent(
    private val viewModel: ScreenViewModel<*, *>,
    private val recommendations: RentalAdEditProfile.Recommendations
) : Lambda<Unit>(3), Function3<ButtonRowScope, i_2?, Int, Unit> {
    override fun invoke(scope: ButtonRowScope, composer: i_2?, changed: Int) {
        var dirty = changed
        // Record whether the receiver scope changed since the last composition.
        if ((dirty and 14) == 0) {
            // Dirty only gains 4 or 2 when the caller has left the scope bits, masked by 14,
            // unset.
            dirty = dirty or if (composer!!.N(scope)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping.
        if (((dirty and 91) xor 18) == 0 && composer!!.s()) {
            composer.A()
        } else {
            scope.Button2(
                RecommendationsClickAction(viewModel),
                a0_2.b.f(),
                TalroMexTheme.getColors(composer, 8).separator_0d7_KjU,
                c_2.b(composer, -819900373, true, RecommendationsContent(recommendations)),
                composer,
                (dirty and 14) or 24960,
                0
            )
        }
    }
}
