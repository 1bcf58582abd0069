/*
 * Shows a vertically scrolling column of license plate samples, each built from an
 * Atom.LicensePlate with obscured set to false and passed to LicensePlateAtomView. An outer column
 * holds DividerOnScrollTop above an inner scrolling column. Both take the same scroll state, so
 * the divider is given the position of the list below it. The preview function renders the list
 * inside TalroMexThemePreview.
 */
package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.LicensePlateAtomView
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun LicensePlateAtomExamplesView(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only to this outer column; the inner column starts from a
    // fresh Modifier, so anything passed in does not reach the scrolling list directly.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The scroll state is remembered here, outside the scrolling column, so it survives
        // recomposition and can be handed to both the divider and the column it scrolls.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState = scrollState)
        // Plates are spaced by spacing4 and centred horizontally, and verticalScroll lets the list
        // run past the available height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    countryCode = CountryCode.Denmark.isoCode,
                    numberPlate = "DT41404",
                    obscured = false

                )
            )
            // This plate has the same text as the one above.
            // Its country code is written as a literal rather than read from CountryCode.
            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    countryCode = "dk",
                    numberPlate = "DT41404",
                    obscured = false
                )
            )
            // Six of the seven samples reuse the text DT41404 with a different country, so any
            // difference between them comes from the country code alone.
            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    countryCode = CountryCode.Sweden.isoCode,
                    numberPlate = "DT41404",
                    obscured = false
                )
            )
            // Spain is the one sample with different text, and it includes a space, so it shows a
            // plate whose characters are not one unbroken run.
            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    countryCode = CountryCode.Spain.isoCode,
                    numberPlate = "1404 DSW",
                    obscured = false
                )
            )
            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    countryCode = CountryCode.Finland.isoCode,
                    numberPlate = "DT41404",
                    obscured = false
                )
            )
            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    countryCode = CountryCode.Switzerland.isoCode,
                    numberPlate = "DT41404",
                    obscured = false
                )
            )
            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    countryCode = CountryCode.Austria.isoCode,
                    numberPlate = "DT41404",
                    obscured = false
                )
            )
        }
    }
}

@Preview
@Composable
internal fun LicensePlateAtomExamplesViewPreview() = TalroMexThemePreview {
    LicensePlateAtomExamplesView()
}
