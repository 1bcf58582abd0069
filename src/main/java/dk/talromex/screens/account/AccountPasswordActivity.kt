/*
 * Shows a screen for entering a new password twice and saving it, with state held in an
 * activity-scoped view model. Each keystroke in either field is passed to the view model, and the
 * fields and their error notices are redrawn from the contents the scaffold supplies. The save
 * button's enabled state comes from AccountPasswordScreenLogic's canProceed for the same state,
 * and tapping it calls onActionButtonClicked. The red notices are shown only for fields that
 * already have text, so a blank form shows no errors.
 */
package dk.talromex.screens.account

import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class AccountPasswordActivity : Hilt_AccountPasswordActivity<AccountPasswordScreenArgs, AccountPasswordScreenContents, AccountPasswordViewModel>() {

    override val argsClass = AccountPasswordScreenArgs::class.java
    /**
     * viewModels() ties the view model to this activity, so typed values survive configuration
     * changes such as rotation.
     */
    override val viewModel: AccountPasswordViewModel by viewModels()

    @Composable
    override fun ScreenView(
        userScrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // One scroll state is shared by the top bar and the scrolling column, so the bar can
        // respond to how far the content has been scrolled.
        val scrollState = rememberScrollState()
        // imePadding keeps the content and the fixed save button above the on-screen keyboard.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = { TopAppBarTitle(text = L10n.AccountPassword.title) },
                    scrollState = scrollState,
                    navigationActions = { ScreenNavigationAction(asset = Assets.Navigation.TopBar.back, contentDescription = L10n.Shared.back) },
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(AccountPasswordScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            AccountPasswordView(
                contents = screenStateWithContents.contents,
                innerPaddingModifier = innerPaddingModifier,
                scrollState = scrollState,
            )
        }
    }

    /**
     * Lays out both password fields, each followed by an error notice when needed, in one
     * scrollable column filled from the given contents.
     */
    @Composable
    private fun AccountPasswordView(
        contents: AccountPasswordScreenContents,
        innerPaddingModifier: PaddingValues,
        scrollState: ScrollState,
    ) {
        // Holds the settings strings so the two field titles can be read from a short local name.
        val settings = L10n.Settings
        // Modifier order matters here: the background is applied before the padding, so it also
        // fills the padded area. The padding is applied before verticalScroll, so the scaffold
        // insets stay fixed and only the inner content scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
        ) {
            // ImeAction.Next lets the keyboard move focus on to the confirmation field.
            InputCell(
                title = settings.newPasswordTitle,
                supportingText = {
                    TextLine(
                        value = contents.password,
                        onValueChange = viewModel::onPasswordChanged,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                        visualTransformation = PasswordVisualTransformation(),
                    )
                },
            )

            // Validation notices only show once the field has input
            if (contents.password.isNotEmpty() && !contents.passwordIsValid) {
                // For example, typing "abc" with passwordIsValid false shows this notice, and
                // clearing the field hides it again.
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.RED,
                    title = L10n.Signup.error,
                    body = L10n.PasswordStatusView.statusShort,
                )
            }

            // ImeAction.Done closes the keyboard from the last field instead of moving on.
            InputCell(
                title = settings.confirmPasswordTitle,
                supportingText = {
                    TextLine(
                        value = contents.passwordConfirmation,
                        onValueChange = viewModel::onPasswordConfirmationChanged,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                        visualTransformation = PasswordVisualTransformation(),
                    )
                },
            )

            // The mismatch notice needs text in the confirmation field. With password "abc1" and
            // confirmation "abc", it shows whenever passwordMatches is false.
            if (contents.passwordConfirmation.isNotEmpty() && !contents.passwordMatches) {
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.RED,
                    title = L10n.Signup.error,
                    body = L10n.PasswordStatusView.statusNoMatch,
                )
            }
        }
    }
}
