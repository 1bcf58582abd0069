/*
 * Renders a server-driven form row: optional title and description labels, then an input cell,
 * then a character counter when the input is a text area with a limit. The cell is a select
 * dropdown, a multi-line text area or a single-line text field. The current value is read from
 * serverKeyValues under the row's serverKey. Every edit or selection is sent out through onUpdate
 * with that key, the new value and the row's sendOnChange flag, so what the cell shows changes
 * only when the caller passes back updated serverKeyValues. For a select, the dropdown is open
 * exactly while its option-list state is non-empty, and each open, dismiss or choice recomputes
 * the border from that state and the focus flag.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.CellInnerLayout
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.modifiers.autofill
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.AtomView
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.domain.model.SpacingPresentation
import dk.talromex.domain.model.TextStylePresentation
import dk.talromex.utils.L10n

/**
 * Composable for one InputRow. requestFocus both focuses the cell and, for a select, opens its
 * dropdown. spacing is the horizontal padding around the whole row, counter included.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputRowView(
    inputRow: InputRow,
    onAction: suspend (Action) -> Unit,
    onUpdate: (String, ApiScreenServerValue, Boolean) -> Unit,
    requestFocus: Boolean,
    serverKeyValues: ApiScreenServerKeyValues,
    modifier: Modifier = Modifier,
    spacing: Dp = SpacingTokens.spacing4,
) {
    val input = inputRow.input
    // For a select, the stored server value is matched against each option's serverValue and that
    // option's text is shown: a stored value equal to the second option's serverValue shows the
    // second option's text. If the key is missing or nothing matches, the result is an empty
    // string. Other inputs show the stored value read through ifStringOrNull, or an empty string
    // when that is null.
    val inputValue = when (input) {
        is InputRow.Input.SelectInput ->
            input.values.firstOrNull { it.serverValue == serverKeyValues[inputRow.serverKey] }?.text.orEmpty()

        else -> serverKeyValues[inputRow.serverKey]?.ifStringOrNull.orEmpty()
    }
    // When the row sets no spacing, the top defaults to spacing3 and the bottom to spacing2.
    val topSpacingValue = inputRow.topSpacing?.let { with(SpacingPresentation) { it.toDp() } } ?: SpacingTokens.spacing3
    val bottomSpacingValue = inputRow.bottomSpacing?.let { with(SpacingPresentation) { it.toDp() } } ?: SpacingTokens.spacing2

    // The padding wraps every child of the column, so the labels, the cell and the counter all
    // share the same insets.
    Column(
        modifier = modifier
            .padding(horizontal = spacing)
            .padding(top = topSpacingValue)
            .padding(bottom = bottomSpacingValue),
    ) {
        inputRow.title?.let { title ->
            LabelAtomView(title)
        }
        inputRow.description?.let { description ->
            LabelAtomView(description)
        }

        // The gap is added only when at least one label was drawn, so a row with no labels starts
        // directly with the cell.
        if (inputRow.title != null || inputRow.description != null) {
            Spacer(Modifier.height(SpacingTokens.spacing2))
        }

        // The dropdown starts expanded only when focus is requested
        var inputValuesForImmutableScope by remember(requestFocus) {
            // The state is keyed on requestFocus, so it is rebuilt whenever that flag changes. It
            // holds every option of a select when the flag is true and is empty in all other
            // cases. A select with no options therefore can never open.
            mutableStateOf((input as? InputRow.Input.SelectInput)?.values?.takeIf { requestFocus } ?: emptyList())
        }
        // Kept across recompositions so that the effect below and the click handler target the
        // same Row.
        val focusRequester = remember { FocusRequester() }
        val focusedBorder = InputRowViewDefaults.focusedBorder
        val unfocusedBorder = InputRowViewDefaults.unfocusedBorder
        // Starts unfocused and is changed only through updateBorderImmutableScope.
        var border by remember { mutableStateOf(unfocusedBorder) }
        var hasFocus by remember { mutableStateOf(false) }

        // Runs on the first composition and again each time requestFocus changes, but it requests
        // focus only while the flag is true.
        LaunchedEffect(requestFocus) {
            if (requestFocus) focusRequester.requestFocus()
        }

        // Reads hasFocus and the option list at the moment it is called, so every caller sets
        // those states first and then calls it. The border stays focused while the cell has focus
        // or the menu is open.
        val updateBorderImmutableScope = {
            val isExpanded = inputValuesForImmutableScope.isNotEmpty()
            border = if (hasFocus || isExpanded) {
                focusedBorder
            } else {
                unfocusedBorder
            }
        }

        // The menu's expansion follows only the option-list state. The empty onExpandedChange
        // means the box itself never opens or closes the menu.
        ExposedDropdownMenuBox(
            expanded = inputValuesForImmutableScope.isNotEmpty(),
            // This callback should do some kind of boolean toggle, but we use cleared inputValues for that
            onExpandedChange = { _ ->
            },
        ) {
            // The border is applied after the focus modifiers and before the padding, so it
            // surrounds the padded content. Only a select is made focusable here; text inputs take
            // focus through their own text field.
            Row(
                modifier = Modifier
                    .clip(TalroMexTheme.shapes.inner)
                    .focusRequester(focusRequester)
                    .focusable(input is InputRow.Input.SelectInput)
                    .onFocusChanged {
                        // Each focus event stores the new flag and then recomputes the border, so
                        // leaving the cell reverts the border only if the menu is also closed.
                        hasFocus = it.isFocused
                        updateBorderImmutableScope()
                    }
                    .border(border, TalroMexTheme.shapes.inner)
                    .then(
                        if (input is InputRow.Input.SelectInput) {
                            // Tapping a select focuses the cell, fills the option list, which
                            // opens the menu, and then recomputes the border. In that order both
                            // conditions for the focused border are already set.
                            Modifier.clickableSingle {
                                focusRequester.requestFocus()
                                inputValuesForImmutableScope = input.values
                                updateBorderImmutableScope()
                            }
                        } else {
                            Modifier
                        },
                    )
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .padding(horizontal = SpacingTokens.spacing4, vertical = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each slot switches on the input kind. A select fills the body with its option
                // text and the end slot with an arrow. A text area fills only the body. A text
                // field may add leading and trailing atoms around its body.
                CellInnerLayout(
                    startContent = {
                        when (input) {
                            // Select and TextArea does not have leading
                            is InputRow.Input.SelectInput, is InputRow.Input.TextAreaInput -> Unit

                            is InputRow.Input.TextFieldInput ->
                                input.leading?.let {
                                    // The leading atom receives the same values and callbacks as
                                    // the row, so it can read and update the stored server values
                                    // itself.
                                    AtomView(
                                        atom = it,
                                        serverKeyValues = serverKeyValues,
                                        onAction = onAction,
                                        onUpdate = onUpdate,
                                    )
                                }
                        }
                    },
                    bodyContent = {
                        when (input) {
                            is InputRow.Input.SelectInput -> Text(
                                inputValue,
                                modifier = Modifier.fillMaxWidth(),
                                style = TalroMexTheme.typography.bodyM,
                            )

                            is InputRow.Input.TextAreaInput -> TextArea(
                                value = inputValue,
                                onValueChange = {
                                    // TextArea has no trailing
                                    onUpdate(inputRow.serverKey, serverKeyValues.newValue(it), inputRow.sendOnChange)
                                },
                                heightInLines = input.heightInLines,
                            )

                            is InputRow.Input.TextFieldInput -> TextField(
                                value = inputValue,
                                onValueChange = {
                                    onUpdate(inputRow.serverKey, serverKeyValues.newValue(it), inputRow.sendOnChange)
                                },
                                contentType = input.contentType,
                                inputType = input.inputType,
                            )
                        }
                    },
                    endContent = {
                        when (input) {
                            is InputRow.Input.SelectInput ->
                                Image(
                                    painter = painterResource(Assets.Component.InputCell.arrow.drawableResId),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                                )

                            // TextArea does not have trailing
                            is InputRow.Input.TextAreaInput -> Unit

                            is InputRow.Input.TextFieldInput ->
                                input.trailing?.let {
                                    // The trailing atom is wired the same way as the leading one.
                                    AtomView(
                                        atom = it,
                                        serverKeyValues = serverKeyValues,
                                        onAction = onAction,
                                        onUpdate = onUpdate,
                                    )
                                }
                        }
                    },
                    bottomContent = {},
                )
            }

            // Dismissing clears the option list, which closes the menu, and then recomputes the
            // border. exposedDropdownSize sizes the menu to the anchor Row.
            ExposedDropdownMenu(
                expanded = inputValuesForImmutableScope.isNotEmpty(),
                onDismissRequest = {
                    inputValuesForImmutableScope = emptyList()
                    updateBorderImmutableScope()
                },
                modifier = Modifier.exposedDropdownSize(),
                shape = TalroMexTheme.shapes.outer,
                containerColor = TalroMexTheme.colors.backgroundPlain,
            ) {
                inputValuesForImmutableScope.forEach { wrapper ->
                    val backgroundModifier =
                        if (wrapper.serverValue == serverKeyValues[inputRow.serverKey]) {
                            Modifier.background(TalroMexTheme.colors.backgroundGray10)
                        } else {
                            Modifier
                        }

                    // A choice first closes the menu and resets the border, then sends the
                    // option's server value directly rather than its text.
                    DropdownMenuItem(
                        text = {
                            Text(wrapper.text, style = TalroMexTheme.typography.bodyM)
                        },
                        onClick = {
                            inputValuesForImmutableScope = emptyList()
                            updateBorderImmutableScope()
                            onUpdate(inputRow.serverKey, wrapper.serverValue, inputRow.sendOnChange)
                        },
                        modifier = backgroundModifier,
                    )
                }
            }
        }

        // The counter exists only for a text area that has a characterLimit. It counts characters
        // of the shown value.
        val characterLimit = (input as? InputRow.Input.TextAreaInput)?.characterLimit
        characterLimit?.let {
            Text(
                text = if (inputValue.length <= it.count) {
                    L10n.Shared.Input.CharacterLimit.below(inputValue.length.toString(), it.count.toString())
                } else {
                    L10n.Shared.Input.CharacterLimit.above(inputValue.length.toString(), it.count.toString())
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = SpacingTokens.spacing2),
                style = with(TextStylePresentation) { it.textStyle.toThemedTextStyle(alignment = Atom.Label.Alignment.Trailing, color = if (inputValue.length <= it.count) {
                        null
                    } else {
                        ForegroundColor.ForegroundRed60
                    }) },
            )
        }
    }
}

/**
 * Multi-line field whose minimum and maximum lines are both heightInLines, so its height is fixed
 * at that many lines. A null value gives exactly 4 lines.
 */
@Composable
private fun TextArea(
    value: String,
    onValueChange: (String) -> Unit,
    heightInLines: Int?,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier =
            Modifier.fillMaxWidth(),
        textStyle = TalroMexTheme.typography.bodyM,
        minLines = heightInLines ?: 4,
        maxLines = heightInLines ?: 4,
        cursorBrush = SolidColor(InputCellDefaults.cursorColor),
    )
}

/**
 * Single-line field. It maps the row's content type to an autofill hint and the input type to a
 * keyboard type.
 */
@Composable
private fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    contentType: InputRow.Input.TextFieldInput.ContentType?,
    inputType: InputRow.Input.TextFieldInput.InputType?,
    textStyle: TextStyle = TalroMexTheme.typography.bodyM,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier =
            Modifier
                .fillMaxWidth()
                .autofill(
                    autofillTypes =
                        listOfNotNull(
                            when (contentType) {
                                InputRow.Input.TextFieldInput.ContentType.Email -> AutofillType.EmailAddress
                                InputRow.Input.TextFieldInput.ContentType.FirstName -> AutofillType.PersonFirstName
                                InputRow.Input.TextFieldInput.ContentType.LastName -> AutofillType.PersonLastName
                                InputRow.Input.TextFieldInput.ContentType.Username -> AutofillType.Username
                                InputRow.Input.TextFieldInput.ContentType.OneTimeCode -> AutofillType.SmsOtpCode
                                InputRow.Input.TextFieldInput.ContentType.Password -> AutofillType.Password
                                InputRow.Input.TextFieldInput.ContentType.NewPassword -> AutofillType.NewPassword
                                InputRow.Input.TextFieldInput.ContentType.StreetAddress -> AutofillType.AddressStreet

                                InputRow.Input.TextFieldInput.ContentType.PostalCode -> AutofillType.PostalCode
                                // AddressLevel2 is mapped to the locality hint.
                                InputRow.Input.TextFieldInput.ContentType.AddressLevel2 -> AutofillType.AddressLocality
                                InputRow.Input.TextFieldInput.ContentType.Country -> AutofillType.AddressCountry
                                InputRow.Input.TextFieldInput.ContentType.TelCountryCode -> AutofillType.PhoneCountryCode
                                InputRow.Input.TextFieldInput.ContentType.TelLocal -> AutofillType.PhoneNumberNational

                                else -> null
                            },
                        ),
                    onFill = onValueChange,
                ),
        textStyle = textStyle,
        keyboardOptions =
            KeyboardOptions.Default.copy(
                keyboardType =
                    when (inputType) {
                        InputRow.Input.TextFieldInput.InputType.Number -> KeyboardType.Number
                        InputRow.Input.TextFieldInput.InputType.Password -> KeyboardType.Password
                        InputRow.Input.TextFieldInput.InputType.Text -> KeyboardType.Text
                        null -> KeyboardType.Text
                    },
            ),
        singleLine = true,
        cursorBrush = SolidColor(InputCellDefaults.cursorColor),
    )
}
