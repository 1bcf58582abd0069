/*
 * Renders the change-password form as a scrolling Compose column that hosts classic Android views:
 * a password field, a confirmation field, and an error notice under each field when it fails its
 * check. Every value shown comes from the AccountPasswordScreenContents snapshot passed in. User
 * typing leaves the view only through the two delayed text watchers attached to the input cells,
 * and new contents arriving cause recomposition. The nested-scroll connection links this column's
 * scrolling to the top app bar.
 */
package dk.talromex.screens_mvvm.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidView
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.InputTextCell
import dk.talromex.view.widget.component.NoticeCell

@Composable
fun AccountPasswordView(
    innerPaddingModifier: PaddingValues,
    contents: AccountPasswordScreenContents,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    passwordConfirmationDelayedTextWatcher: EditionStartedTrackingDelayedTextWatcher,
    passwordDelayedTextWatcher: EditionStartedTrackingDelayedTextWatcher
) {
    // The outer column applies the scaffold padding and the plain background, so only the inner
    // column scrolls and the padding stays fixed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPaddingModifier)
            .background(TalroMexTheme.colors.backgroundPlain)
    ) {
        // nestedScroll sits before verticalScroll, so scroll deltas from this column are
        // dispatched through the connection to the top app bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(
                    connection = talroMexTopAppBarNestedScrollConnection
                )
                .verticalScroll(
                    state = rememberScrollState()
                )
        ) {
            // Password cell: the factory gives it its title, the current password and the password
            // input type.
            AndroidView(
                factory = { context ->
                    InputTextCell(context).apply {
                        this.setTitle(text = L10n.Settings.newPasswordTitle)
                        this.setText(contents.password)
                        this.setTextInputType(inputType = InputTextCell.InputType.PASSWORD)
                        // Update the text only when needed to not jump the cursor by Android views <-> Compose communication and state management
                        if (!contents.textInputEditionInProgress &&
                            contents.password != this.getText()
                        ) {
                            // The watcher is detached first so that the programmatic setText below
                            // is not reported to it as a user edit.
                            this.removeTextChangedListener(passwordDelayedTextWatcher)
                            // The selection is saved before the text is replaced and restored
                            // afterwards, so a caret at 3..3 stays at 3..3 instead of jumping.
                            val selectionStart = this.getSelectionStart()
                            val selectionEnd = this.getSelectionEnd()
                            this.setText(contents.password)
                            this.setSelection(selectionStart, selectionEnd)
                        }
                        // The watcher is attached after the guarded block, so it only sees edits
                        // made after this point.
                        this.addTextChangedListener(passwordDelayedTextWatcher)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
            )
            // The notice needs typed text as well as a failed check, so an empty password with
            // passwordIsValid false shows no error.
            if (
                contents.password.isNotEmpty() && !contents.passwordIsValid
            ) {
                AndroidView(
                    factory = { context ->
                        NoticeCell(context).apply {
                            this.setHighlightMode(HighlightMode.ERROR)
                            this.setTitle(text = L10n.Signup.error)
                            this.setBody(text = L10n.PasswordStatusView.statusShort)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
            // Confirmation cell: it follows the same steps as the password cell but uses its own
            // watcher, so each field reports edits separately.
            AndroidView(
                factory = { context ->
                    InputTextCell(context).apply {
                        this.setTitle(text = L10n.Settings.confirmPasswordTitle)
                        this.setText(contents.passwordConfirmation)
                        this.setTextInputType(inputType = InputTextCell.InputType.PASSWORD)
                        // Update the text only when needed to not jump the cursor by Android views <-> Compose communication and state management
                        if (!contents.textInputEditionInProgress &&
                            contents.passwordConfirmation != this.getText()
                        ) {
                            this.removeTextChangedListener(passwordConfirmationDelayedTextWatcher)
                            val selectionStart = this.getSelectionStart()
                            val selectionEnd = this.getSelectionEnd()
                            this.setText(contents.passwordConfirmation)
                            this.setSelection(selectionStart, selectionEnd)
                        }
                        this.addTextChangedListener(passwordConfirmationDelayedTextWatcher)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
            )
            // Only passwordMatches is checked here, so a confirmation that matches an invalid
            // password shows no notice under this field.
            if (
                contents.passwordConfirmation.isNotEmpty() && !contents.passwordMatches
            ) {
                AndroidView(
                    factory = { context ->
                        NoticeCell(context).apply {
                            this.setHighlightMode(HighlightMode.ERROR)
                            this.setTitle(text = L10n.Signup.error)
                            this.setBody(text = L10n.PasswordStatusView.statusNoMatch)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
    }
}
