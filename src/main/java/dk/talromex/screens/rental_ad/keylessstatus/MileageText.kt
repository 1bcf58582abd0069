package dk.talromex.screens.rental_ad.keylessstatus

import H0.f1_2
import androidx.compose.runtime.Composable
import dk.talromex.backend.utils.extensions.toPresentationString
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import o0.b_2

/**
 * Nullable mileage goes to toPresentationString as is, and the result fills the localized body.
 */
private class MileageText(
    private val mileage: Int?
) {
    @Composable
    operator fun invoke(cell: b_2) = f1_2.b(
        text = L10n.RentalAd.Keyless.Status.Mileage.body(mileage.toPresentationString()),
        style = TalroMexTheme.typography.bodySStrong
    )
}
