/*
 * Reads `args.locationSelectionStyle` from the activity's view model on each run that is not
 * skipped. It maps that style to a localised string and passes it, with the scope, to
 * `TopAppBarTitle`. No handler or cached value is involved, so the title depends only on the style
 * and the scope.
 */
package dk.talromex.screens.selectlocation

import K0.m_2
import K0.p_2
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * Title of the screen's top app bar. Selects a localised
 * title per [LocationSelectionStyle]:
 *
 * - `DROP_OFF` → `L10n.Ride.Create.whereTo`
 * - `PICK_UP` → `L10n.Ride.Create.whereFrom`
 * - `GENERIC` → `L10n.SelectLocation.searchLocationTitle`
 */
internal class ScreenViewTopAppBarTitle(
    private val activity: SelectLocationActivity,
) : (TopAppBarTitleScope, m_2, Int) -> Unit {
    override fun invoke(topAppBarScope: TopAppBarTitleScope, composer: m_2, changed: Int) {
        var dirty = changed
        // Bits 0x6 carry the scope field, set to 4 or 2 from `composer.T(topAppBarScope)` when the
        // caller gave 0.
        if (dirty and 6 == 0) {
            dirty = dirty or (if (composer.T(topAppBarScope)) 4 else 2)
        }
        // Skip when the scope did not change.
        if (dirty and 0x13 == 18 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(
                    -1309071656, dirty, -1,
                    "dk.talromex.screens.selectlocation.SelectLocationActivity.ScreenView.<anonymous>.<anonymous> (SelectLocationActivity.kt:132)"
                )
            }
            val locationSelectionStyle = activity.viewModel.args.locationSelectionStyle
            // `whereTo` holds the chosen title for every style, including PICK_UP and GENERIC.
            // Because the `when` is exhaustive, a new `LocationSelectionStyle` value must be added
            // here.
            val whereTo = when (locationSelectionStyle) {
                LocationSelectionStyle.DROP_OFF -> L10n.Ride.Create.whereTo
                LocationSelectionStyle.GENERIC -> L10n.SelectLocation.searchLocationTitle
                LocationSelectionStyle.PICK_UP -> L10n.Ride.Create.whereFrom
            }
            // dirty and 0xe forwards only the scope's bits.
            TopAppBarKt.TopAppBarTitle(topAppBarScope, whereTo, null, null, composer, dirty and 0xe, 6)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
