/*
 * Renders a checkbox atom as a tinted checkmark image whose state comes from a shared key-value
 * store rather than from local state. The view reads the value saved under the atom's server key
 * and checks it against the atom's server value. That one result picks both the drawable and the
 * tint color. The preview builds the store from a provider string.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.isSelected
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
public fun CheckboxAtomView(
    checkboxAtom: Atom.Checkbox,
    modifier: Modifier = Modifier,
    values: ApiScreenServerKeyValues = ApiScreenServerKeyValues(),
) {
    // Selection is read from values each time this runs, and the view keeps no state of its own.
    val isSelected = values[checkboxAtom.serverKey].isSelected(checkboxAtom.serverValue)

    Image(
        painter = painterResource(
            id = if (isSelected) {
                Assets.Component.Checkmark.selected.drawableResId
            } else {
                Assets.Component.Checkmark.unselected.drawableResId
            },
        ),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(
            if (isSelected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40,
        ),
    )
}

@AtomPreview
@Composable
private fun CheckboxAtomViewPreview(
    @PreviewParameter(CheckboxSelectedPreviewParameterProvider::class) selected: String,
) =
    TalroMexThemePreview {
        val values = ApiScreenServerKeyValues().apply {
            put("checkbox_atom_selected", newValue(listOf(selected)))
        }
        CheckboxAtomView(
            checkboxAtom = Atom.Checkbox(
                serverKey = "checkbox_atom_selected",
                serverValue = values.newValue("1"),
            ),
            values = values,
        )
    }
