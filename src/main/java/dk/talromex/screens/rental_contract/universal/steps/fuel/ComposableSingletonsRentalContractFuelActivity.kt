/*
 * Holds composable lambdas as singletons for the fuel step. One draws a percent sign using the
 * subtitle style at 20 sp. The other three draw titles from localized photo-step action strings.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import H0.Text
import N1.TextAlign
import R1.sp
import W0.Modifier
import androidx.compose.foundation.layout.D
import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import o0.b_2

object ComposableSingletonsRentalContractFuelActivity {
    // Percent sign shown inside the fuel input cell
    internal val lambda1: @Composable b_2.() -> Unit = {
        Text(
            "%",
            modifier = Modifier.D().d(),
            textAlign = TextAlign.a,
            style = SubtitleDefaults.style.copy(fontSize = 20.sp),
        )
    }
    /**
     * These titles reuse the photos step's retry, preview and retake strings rather than
     * fuel-specific text.
     */
    internal val lambda2: @Composable () -> Unit = {
        Title(L10n.Rental.Contract.Steps.Photos.Actions.retry)
    }
    internal val lambda3: @Composable () -> Unit = {
        Title(L10n.Rental.Contract.Steps.Photos.Actions.preview)
    }
    internal val lambda4: @Composable () -> Unit = {
        Title(L10n.Rental.Contract.Steps.Photos.Actions.retake)
    }
}
