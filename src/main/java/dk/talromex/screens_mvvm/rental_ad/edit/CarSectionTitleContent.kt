/*
 * Builds the car section's title action inside a SectionTitleScope. It shows the localized
 * car-section action label, and PreviewCarAction routes a tap to onPreviewCarClicked on the view
 * model.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import c1.i_2
import dk.talromex.components.composables.SectionTitleScope
import dk.talromex.screens_mvvm.ScreenViewModel
import dk.talromex.utils.L10n
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class CarSectionTitleContent(
    private val viewModel: ScreenViewModel<*, *>
) : Lambda<Unit>(3), Function3<SectionTitleScope, i_2?, Int, Unit> {
    override fun invoke(scope: SectionTitleScope, composer: i_2?, changed: Int) {
        var dirty = changed
        // Record whether the receiver scope changed since the last composition.
        if ((dirty and 14) == 0) {
            // The scope's flag goes into the bits masked by 14. For example, changed 0 with an
            // unchanged scope gives dirty 2.
            dirty = dirty or if (composer!!.N(scope)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping.
        if (((dirty and 91) xor 18) == 0 && composer!!.s()) {
            composer.A()
        } else {
            scope.Action(
                L10n.RentalAd.Owner.Profile.CarSection.action,
                PreviewCarAction(viewModel),
                null,
                composer,
                (dirty shl 9) and 7168,
                4
            )
        }
    }
}
