/*
 * Wraps the mileage scaffold in the app theme and reads the dark-mode flag from
 * FeatureFlagProvider on each non-skipped composition. The scaffold content is built with the same
 * activity this class holds.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.i_2
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import j1.c_2

internal class RentalContractMileageThemeContent(
    private val activity: RentalContractMileageActivity
) : Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skips recomposition when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x0000000b xor 2) != 0 || !composer!!.s()) {
            TalroMexTheme(
                FeatureFlagProvider.getDarkModeEnabled(composer, 6),
                c_2.b(
                    composer, -819890930, true,
                    RentalContractMileageScaffoldContent(activity)
                ),
                composer, 48, 0
            )
        } else {
            // On this skip path, neither the theme nor the dark-mode lookup is evaluated again.
            composer!!.A()
        }
    }
}
