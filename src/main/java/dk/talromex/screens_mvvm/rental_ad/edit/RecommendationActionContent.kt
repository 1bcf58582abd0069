/*
 * Writes the recommendation's actionTitle into a Button2 scope by calling Button2Text_iJQMabo on
 * that scope, forwarding part of its change bits.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import c1.i_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.components.composables.buttons.Button2Scope

internal class RecommendationActionContent(
    private val recommendations: RentalAdEditProfile.Recommendations
) : Function3<Button2Scope, i_2, Int, Unit> {

    override fun invoke(button2: Button2Scope, composer: i_2, changed: Int) {
        val changed1 = changed or when {
            (changed and 0b1110) == 0 -> {
                if (composer.N(button2)) 0b100 else 0b10
            }
            else -> changed
        }
        if ((changed1 and 0b1011011) != 0b10010 || !composer.s()) {
            // The flags argument moves bits 1 to 3 of changed1 up to bits 7 to 9, so changed1
            // 0b100 becomes 0x100 and 0b10010 becomes 0x80.
            button2.Button2Text_iJQMabo(
                recommendations.actionTitle,
                0L,
                composer,
                (changed1 shl 6) and 0x380,
                2
            )
        } else {
            composer.A()
        }
    }
}
