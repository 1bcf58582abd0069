/*
 * Renders one editable text element as a single-line field tied to the screen's view model. The
 * value shown is the pending edit stored under the field's server key when one exists, and the
 * element's original text otherwise. Every keystroke is reported to the view model, and the
 * keyboard's Done action clears focus.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.KeyboardType
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.TextLine
import o0.f_2

internal class TextFieldViewContent(
    private val contents: RentalAdEditCoHostScreenContents,
    private val textField: RentalAdEditCoHost.Section.Element.TextField,
    private val focusManager: FocusManager,
    private val activity: RentalAdEditCoHostActivity,
) {
    @Composable
    operator fun invoke(inputCell: f_2) {
        // The field shows the original text when there is no entry for `serverKey`, or when
        // `ifStringOrNull` yields null for that entry.
        TextLine(
            value =
                contents.updatedServerKeyValues[textField.serverKey]?.ifStringOrNull
                    ?: textField.text,
            onValueChange =
                remember(activity, textField) {
                    { value: String ->
                        activity.viewModel.onTextFieldTextChanged(textField.serverKey, value)
                    }
                },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.c()),
            keyboardActions =
                KeyboardActions(
                    onDone = remember<KeyboardActionScope.() -> Unit>(focusManager) { { focusManager.clearFocus() } },
                ),
        )
    }
}
