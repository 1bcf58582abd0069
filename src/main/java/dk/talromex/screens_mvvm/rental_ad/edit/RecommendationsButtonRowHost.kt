/*
 * Lays out a ButtonRow for the recommendations section. It builds a
 * RecommendationsButtonRowContent from the same view model and recommendations, wrapped in a
 * remembered composable lambda, so this host and that content always share one data source.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import c1.i_2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.screens_mvvm.ScreenViewModel
import j1.c_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import n1.f_2
import r0.q0_2

internal class RecommendationsButtonRowHost(
    private val viewModel: ScreenViewModel<*, *>,
    private val recommendations: RentalAdEditProfile.Recommendations
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if (((changed and 11) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            ButtonRow(
                q0_2.n(f_2.s, 0f, 1, null),
                c_2.b(composer, -819899600, true, RecommendationsButtonRowContent(viewModel, recommendations)),
                composer,
                54,
                0
            )
        }
    }
}
