/*
 * Shows a Compose screen where the user edits an email address, backed by AccountEmailViewModel.
 * The scaffold puts a back navigation action in the top bar, a save button in the bottom bar, and
 * an input field in the body. Each edit goes to viewModel.onEmailChanged. The save button calls
 * onActionButtonClicked and is enabled only while AccountEmailScreenLogic reports canProceed for
 * the current state. When the contents mark the email as invalid, an error notice appears below
 * the field.
 */
package dk.talromex.screens.account

import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class AccountEmailActivity :
    Hilt_AccountEmailActivity<AccountEmailScreenArgs, AccountEmailScreenContents, AccountEmailViewModel>() {

    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity.
     */
    override val viewModel: AccountEmailViewModel by viewModels()
    override val argsClass: Class<AccountEmailScreenArgs> = AccountEmailScreenArgs::class.java

    @Composable
    override fun ScreenView(
        isUserScrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // One scroll state is handed to both the top bar and the scrolling column, so both read
        // the same scroll position.
        val scrollState: ScrollState = rememberScrollState()
        // imePadding adds padding for the soft keyboard so the content and save button stay above
        // it. canProceed is read inside with(AccountEmailScreenLogic) because it is resolved in
        // that object's scope, and it is re-evaluated for each new screen state.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            topBar = {
                TopAppBar({ }, scrollState, navigationActions = {
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.back,
                        L10n.Shared.back
                    )
                })
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(AccountEmailScreenLogic) { screenStateWithContents.canProceed },
                )
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            AccountEmailView(screenStateWithContents.contents, innerPaddingModifier, scrollState)
        }
    }

    @Composable
    private fun AccountEmailView(
        contents: AccountEmailScreenContents,
        innerPaddingModifier: PaddingValues,
        scrollState: ScrollState,
    ) {
        // Background comes before padding, so the colour also fills the inner padding area.
        // Padding comes before verticalScroll, so the padding stays fixed while the content
        // scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The field is controlled: its text always comes from contents.email, so a keystroke
            // shows only after the view model publishes updated contents.
            InputCell(
                title = L10n.Settings.emailTitle,
                supportingText = {
                    TextLine(
                        value = contents.email,
                        onValueChange = viewModel::onEmailChanged,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    )
                },
            )
            // The notice depends only on emailIsValid, separate from the canProceed check that
            // enables the save button.
            if (!contents.emailIsValid) {
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.RED,
                    title = L10n.Signup.error,
                    body = L10n.Signup.Errors.invalidEmail,
                )
            }
        }
    }
}
