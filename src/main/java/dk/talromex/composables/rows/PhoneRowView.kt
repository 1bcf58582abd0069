package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.PhoneRow
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * The calling code gets a fixed 90 dp and the mobile number takes the remaining width.
 */
@Composable
fun PhoneRowView(
    phoneRow: PhoneRow,
    onAction: suspend (Action) -> Unit,
    onUpdate: (String, ApiScreenServerValue, Boolean) -> Unit,
    requestFocus: Boolean,
    serverKeyValues: ApiScreenServerKeyValues
) {
    Row(
        modifier = Modifier.padding(
            horizontal = SpacingTokens.spacing4,
        ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
        verticalAlignment = Alignment.Top,
    ) {
        // True while a select-type calling code has no value yet: the calling code takes the focus then,
        // and the mobile number once it is set.
        val isPhonePrefixDisabled = phoneRow.callingCode.input.let { input ->
            when (input) {
                is InputRow.Input.SelectInput -> serverKeyValues.get(phoneRow.callingCode.serverKey) == null
                is InputRow.Input.TextAreaInput -> false
                is InputRow.Input.TextFieldInput -> false
            }
        }

        // Text-type calling codes make isPhonePrefixDisabled false, so this field then never takes
        // the focus and the mobile number does.
        InputRowView(
            inputRow = phoneRow.callingCode,
            onAction = onAction,
            onUpdate = onUpdate,
            requestFocus = isPhonePrefixDisabled && requestFocus,
            serverKeyValues = serverKeyValues,
            modifier = Modifier.width(90.dp),
            0.dp
        )
        // The two flags are complementary, so at most one field requests the focus; if requestFocus
        // is false, neither does.
        InputRowView(
            inputRow = phoneRow.mobileNumber,
            onAction = onAction,
            onUpdate = onUpdate,
            requestFocus = !isPhonePrefixDisabled && requestFocus,
            serverKeyValues = serverKeyValues,
            modifier = Modifier.weight(1f),
            0.dp
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PhoneRowViewPreview() = TalroMexThemePreview {

}
