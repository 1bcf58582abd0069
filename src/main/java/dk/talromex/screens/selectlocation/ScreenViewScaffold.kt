/*
 * Builds the scaffold content. In the REFINE stage it emits a `FixedButton`; in SEARCH it emits
 * nothing. The label comes from the refined waypoint's specificity and, for AREA, from comparing
 * the map's radius with `contents.requiredRadius`. Clicking calls `onUseRefinedAddressClicked` on
 * the view model, and whether the button is enabled comes from `getCanProceed` on the same screen
 * state.
 */
package dk.talromex.screens.selectlocation

import A9.d_2
import K0.m_2
import K0.p_2
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.components.composables.FixedButtonKt
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.getRadius
import o0.f_2

/**
 * Scaffold content of the screen. While a location is being refined, shows a fixed button that
 * confirms the refined waypoint; its label depends on the waypoint's [Specificity] and, for
 * areas, on the radius of the map's visible region.
 */
internal class ScreenViewScaffold(
    private val cameraPositionState: d_2,
    private val activity: SelectLocationActivity,
) : (f_2, ScreenState.ScreenStateWithContents<SelectLocationScreenContents>, m_2, Int) -> Unit {
    override fun invoke(
        scaffoldScope: f_2,
        screenStateWithContents: ScreenState.ScreenStateWithContents<SelectLocationScreenContents>,
        composer: m_2,
        changed: Int,
    ) {
        var dirty = changed
        // Only the screen state field (bits 0x30) is filled. `scaffoldScope` adds no bits, so it
        // plays no part in the skip check.
        if (dirty and 0x30 == 0) {
            dirty = dirty or (if (composer.T(screenStateWithContents)) 32 else 16)
        }
        // Skip when the screen state did not change.
        if (dirty and 0x91 == 144 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(
                    313822864, dirty, -1,
                    "dk.talromex.screens.selectlocation.SelectLocationActivity.ScreenView.<anonymous> (SelectLocationActivity.kt:159)"
                )
            }
            val contents = screenStateWithContents.contents
            if (contents.locationSelectionStage == LocationSelectionStage.REFINE) {
                // In the REFINE stage, `geocodedWaypointRefined` must be non-null; otherwise
                // `requireNotNull` throws `IllegalArgumentException`.
                val geocodedWaypointRefined = requireNotNull(contents.geocodedWaypointRefined)
                val refinementButtonLabel = when (geocodedWaypointRefined.specificity) {
                    Specificity.AREA -> {
                        // If any link in the chain is null, `radius` stays null and the city label
                        // is used.
                        val radius = cameraPositionState.u()?.a()?.y?.let { getRadius(it) }
                        // Allows a 5% margin. With `requiredRadius` 1000 the threshold is 950: a
                        // radius of 900 gives `useAddress`, while 960 or an unknown radius gives
                        // `useCity(name)`.
                        if (radius != null && radius < contents.requiredRadius * 0.95) {
                            L10n.Location.Refine.useAddress
                        } else {
                            L10n.Location.Refine.useCity(geocodedWaypointRefined.name)
                        }
                    }
                    Specificity.ADDRESS -> L10n.Location.Refine.useAddress
                    Specificity.POINT_OF_INTEREST -> L10n.Location.Refine.usePlace
                }
                composer.U(-241363396)
                val changedActivity = composer.D(activity)
                var onClick = composer.B()
                if (changedActivity || onClick === m_2.a()) {
                    // The lambda reads `activity.viewModel` when clicked, not when it is built.
                    onClick = { activity.viewModel.onUseRefinedAddressClicked() }
                    composer.s(onClick)
                }
                val function = onClick as () -> Unit
                composer.O()
                FixedButtonKt.FixedButton_gNPyAyM(
                    refinementButtonLabel, null, function, null, 0.0f, null, true, false,
                    SelectLocationScreenLogic.getCanProceed(screenStateWithContents), composer, 1572864, 186
                )
            }
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
