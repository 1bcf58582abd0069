/*
 * Draws a radio atom as an image whose icon and tint both follow one selection flag. That flag
 * comes from the screen's server key-value store rather than from the atom itself. The preview
 * seeds the store under a fixed key to show the view.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.isSelected
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun RadioAtomView(
    radioAtom: Atom.Radio,
    modifier: Modifier = Modifier,
    values: ApiScreenServerKeyValues = ApiScreenServerKeyValues(),
) {
    // Reads the entry stored under the atom's serverKey and passes the atom's serverValue to
    // isSelected.
    val selectedValue = values[radioAtom.serverKey].isSelected(radioAtom.serverValue)
    // One flag picks both the selected icon with the blue tint or the unselected icon with the
    // gray tint; the null contentDescription leaves the image unlabelled.
    Image(
        painter = painterResource(
            if (selectedValue) Assets.Component.Radio.selected.drawableResId else Assets.Component.Radio.unselected.drawableResId
        ),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(
            if (selectedValue) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
        ),
    )
}

@Preview
@Composable
private fun RadioAtomViewPreview(
    @PreviewParameter(SelectedPreviewParameterProvider::class) selected: Boolean,
) {
    TalroMexThemePreview {
        val values = ApiScreenServerKeyValues().apply {
            // The stored value is built from the provider's Boolean, while the atom's serverValue
            // is built from newValue(true).
            put("radio_atom_selected", newValue(selected))
        }

        RadioAtomView(
            radioAtom = Atom.Radio(serverKey = "radio_atom_selected", serverValue = values.newValue(true)),
            values = values,
        )
    }
}
