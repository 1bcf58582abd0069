/*
 * Adapts a license-plate atom from the backend domain model to the shared LicensePlate component.
 * Number and country code pass straight through, and the atom's obscured flag becomes the
 * component's padded parameter. A preview renders five plates under four country codes, one of
 * them obscured, separated by dividers inside the preview theme.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.LicensePlate
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * Expression body: whatever LicensePlate emits is this composable's output, and the caller's
 * modifier is forwarded unchanged so placement and sizing stay with the caller.
 */
@Composable
fun LicensePlateAtomView(
    licensePlateAtom: Atom.LicensePlate,
    modifier: Modifier = Modifier
) = LicensePlate(
    numberPlate = licensePlateAtom.numberPlate,
    countryCode = licensePlateAtom.countryCode,
    padded = licensePlateAtom.obscured,
    modifier = modifier,
)

@Preview
@Composable
private fun LicensePlateAtomViewPreview() {
    TalroMexThemePreview {
        Column {
            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    numberPlate = "YH 10293",
                    countryCode = "DK",
                    obscured = false,
                ),
            )

            Divider()

            // Same number and country as the first plate, differing only in obscured, so the
            // padded and unpadded renderings sit next to each other.
            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    numberPlate = "YH 10293",
                    countryCode = "DK",
                    obscured = true,
                ),
            )

            Divider()

            // The non-Danish plates have nine, six and seven characters, which shows how the
            // component lays out other lengths and formats.
            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    numberPlate = "YJHFK1293",
                    countryCode = "NO",
                    obscured = false,
                ),
            )

            Divider()

            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    numberPlate = "TZU493",
                    countryCode = "SE",
                    obscured = false,
                ),
            )

            Divider()

            LicensePlateAtomView(
                licensePlateAtom = Atom.LicensePlate(
                    numberPlate = "123POIO",
                    countryCode = "DE",
                    obscured = false,
                ),
            )
        }
    }
}
