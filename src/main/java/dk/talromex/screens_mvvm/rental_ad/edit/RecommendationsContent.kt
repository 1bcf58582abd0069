/*
 * Emits the recommendations block as two e2_2.c calls in order: the title in the mediumTitle
 * typography, then the body, styled by y_2.c from the body typography and the gray-70 color.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import a1.e2_2

import c1.i_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.components.theme.TalroMexTheme

import m2.y_2

internal class RecommendationsContent(
    private val recommendations: RentalAdEditProfile.Recommendations
) : Function2<i_2, Int, Unit> {

    override fun invoke(composer: i_2, changed: Int) {
        // The body runs unless changed masked with 0b1011 equals 0b10 and composer.s() is true, so
        // changed 0b10 with s() false still runs it.
        if ((changed and 0b1011) != 0b10 || !composer.s()) {
            e2_2.c(
                recommendations.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TalroMexTheme.getTypography(composer, 8).mediumTitle,
                composer, 0, 0, 32766
            )

            e2_2.c(
                recommendations.body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                y_2.c(
                    TalroMexTheme.getTypography(composer, 8).body,
                    TalroMexTheme.getColors(composer, 8).foregroundGray70_0d7_KjU,
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null,
                    262142, null
                ),
                composer, 0, 0, 32766
            )
        } else {
            composer.A()
        }
    }
}
