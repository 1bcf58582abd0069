/*
 * Shows the mileage as strong small body text inside a localized mileage sentence.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.utils.extensions.toPresentationString
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope

private class MileageText(
    private val mileage: Int?
) {
    /**
     * The nullable mileage goes through toPresentationString before it is placed in the sentence,
     * so its number formatting is decided there.
     */
    @Composable
    operator fun invoke(cell: BoxScope) = Text(
        text = L10n.RentalAd.Keyless.Status.Mileage.body(mileage.toPresentationString()),
        style = TalroMexTheme.typography.bodySStrong
    )
}
