/*
 * Emits two e2_2.c calls in order: the profile's model string, styled by y_2.c from
 * largeBrandTitle with gray 100, then its registrationNumber in the plain subtitle typography.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import a1.e2_2

import c1.i_2

import dk.talromex.components.theme.TalroMexTheme

import m2.y_2

internal class RegistrationNumberContent(
    private val contents: RentalAdEditProfileScreenContents
) : Function2<i_2, Int, Unit> {

    override fun invoke(composer: i_2, changed: Int) {
        // Changed 0 or 1 always runs the body, and only a masked value of 0b10 lets composer.s()
        // decide, in which case composer.A() runs instead.
        if ((changed and 0b1011) != 0b10 || !composer.s()) {
            // Only the model string gets a color override; the registration number uses subtitle
            // as it is.
            e2_2.c(
                contents.rentalAdEditProfile.model, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                null,
                y_2.c(
                    TalroMexTheme.getTypography(composer, 8).largeBrandTitle,
                    TalroMexTheme.getColors(composer, 8).foregroundGray100_0d7_KjU,
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null,
                    262142, null
                ),
                composer, 0, 0, 32766
            )

            e2_2.c(
                contents.rentalAdEditProfile.registrationNumber, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, null,
                TalroMexTheme.getTypography(composer, 8).subtitle,
                composer, 0, 0, 32766
            )
        } else {
            composer.A()
        }
    }
}
