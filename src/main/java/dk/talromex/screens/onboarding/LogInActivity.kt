/*
 * Renders the log-in screen, where the user enters a password for an email shown on screen, and
 * sends every user action to LogInViewModel. ScreenView builds the scaffold: a back-arrow top bar,
 * a scrolling column of fields, and a bottom bar with the log-in button. The button and the
 * keyboard's Done key share one action block, which clears focus and shows a spinner on the button
 * while the view model's suspend handler runs. Password edits, autofill, show/hide toggles and the
 * forgotten-password tap all go to the view model, and the screen redraws from the contents it
 * publishes. handleActivityResult passes one result back to the view model.
 */
package dk.talromex.screens.onboarding

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fasterxml.jackson.core.JsonProcessingException
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.modifiers.autofill
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity, and the three type arguments bind the screen to its argument,
 * contents and view model types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class LogInActivity :
    Hilt_LogInActivity<LogInScreenArgs, LogInScreenContents, LogInViewModel>() {

    /**
     * Overrides the base's member with the runtime class of the argument type, because type
     * erasure drops generic parameters at runtime.
     */
    override val argsClass: Class<LogInScreenArgs> = LogInScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    override val viewModel: LogInViewModel by viewModels()

    @Composable
    override fun ScreenView(
        userScrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // This scope is tied to the composition, so coroutines launched from the action block are
        // cancelled when the screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        val keyboardController = LocalFocusManager.current
        // Local UI state only: it lives in remember, not the view model, so it is not kept if the
        // activity is recreated.
        val isLoadingActionButton = remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()

        // The trailing Unit gives the lambda the type () -> Unit, because launch returns a Job.
        // The button's onClick and the password field's onDone both need that type. Focus is
        // cleared before launching, and the flag is raised before the suspend call and lowered
        // after it returns, so the spinner covers the whole request.
        val doneActionBlock = {
            keyboardController.clearFocus()
            coroutineScope.launch {
                isLoadingActionButton.value = true
                viewModel.onActionButtonClicked()
                isLoadingActionButton.value = false
            }
            Unit
        }

        // navigationBarsPadding followed by imePadding keeps the bottom bar above both the system
        // navigation bar and the on-screen keyboard. The same scrollState is shared by the top
        // bar, the bottom divider and the content column, so all three react to one scroll
        // position.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding().imePadding(),
            topBar = {
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                DividerOnScrollBottom(scrollState)
                Spacer(Modifier.height(SpacingTokens.spacing1))
                Cell(
                    style = Cell.Style.Regular(),
                    content = {
                        Box {

                            // Primary button
                            PrimaryMediumButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = if (isLoadingActionButton.value) "" else L10n.Login.cta,
                                enabled = with(LogInScreenLogic) { screenStateWithContents.canProceed },
                                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                onClick = doneActionBlock,
                            )

                            // Spinner on top; swallows clicks on the button while loading
                            if (isLoadingActionButton.value) {
                                // matchParentSize makes the overlay exactly cover the button.
                                // Passing a null indication means taps on it show no ripple.
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .clickableSingle(interactionSource = null, indication = null) {},
                                ) {
                                    // The button's label is blanked while loading, so the spinner
                                    // is drawn on an empty button rather than over the text.
                                    Spinner(
                                        modifier = Modifier.align(Alignment.Center),
                                        color = TalroMexTheme.colors.foregroundGray0,
                                    )
                                }
                            }
                        }
                    },
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->

                val contents = screenStateWithContents.contents

                // Content
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                ) {
                    // These calls lay out the screen from top to bottom, with the password error
                    // last, below the forgotten-password cell.
                    SectionTitle(L10n.Login.title)
                    TextCell(L10n.Login.email(contents.email))
                    PasswordView(contents = contents, onDone = doneActionBlock)
                    ForgottenPasswordView()
                    PasswordErrorView(contents = contents)
                }
            },
        )
    }

    /**
     * The password field is controlled: its value always comes from contents. Typing and autofill
     * both go through onPasswordChanged, so the field shows only what the view model stores.
     */
    @Composable
    private fun PasswordView(
        contents: LogInScreenContents,
        onDone: () -> Unit,
    ) {
        // This label is used as the InputCell title.
        val passwordLabel = L10n.Login.Password.title

        InputCell(
            bottomPadding = 0.dp,
            title = passwordLabel,
            supportingText = {
                val focusRequester = remember { FocusRequester() }
                val focusOnAppear = remember { mutableStateOf(true) }

                TextLine(
                    value = contents.password,
                    onValueChange = { viewModel.onPasswordChanged(it) },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .autofill(listOf(AutofillType.Password)) { viewModel.onPasswordChanged(it) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(onDone = { onDone() }),
                    visualTransformation = if (contents.showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                )

                LaunchedEffect(focusOnAppear.value) {
                    // focusOnAppear starts true, so the field gets focus once when it first
                    // appears. Setting the flag to false restarts the effect, but the if check
                    // then makes that second run do nothing.
                    if (focusOnAppear.value) {
                        focusRequester.requestFocus()
                        focusOnAppear.value = false
                    }
                }
            },
        )

        // The tap sends the negation of the current flag. For example, if showPassword is false,
        // the tap sends true, and the label changes from show to hide once the contents update.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onShowPasswordChanged(!contents.showPassword) },
            content = {
                Text(
                    text = if (!contents.showPassword) L10n.Login.Password.show else L10n.Login.Password.hide,
                    style = TalroMexTheme.typography.bodyMStrong.copy(color = TalroMexTheme.colors.foregroundBlue60),
                )
            },
        )
    }

    /**
     * Only forwards the tap to the view model. Any navigation happens there.
     */
    @Composable
    private fun ForgottenPasswordView() {
        // The top padding separates this cell from the show/hide toggle above it.
        Cell(
            style = Cell.Style.Regular(),
            modifier = Modifier.padding(top = SpacingTokens.spacing2),
            onClick = { viewModel.onForgottenPasswordClicked() },
            content = { Text(text = L10n.Login.Password.forgotten) },
        )
    }

    @Composable
    private fun PasswordErrorView(contents: LogInScreenContents) {
        // When there is no error, nothing is emitted, so the column takes no space for it.
        if (contents.passwordError != null) {
            NoticeCell(
                title = contents.passwordError,
                highlightColor = NoticeCell.HighlightColor.RED,
            )
        }
    }

    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The base class handles the result first, and this override adds one case on top of it.
        super.handleActivityResult(requestCode, resultCode, data)

        // Result of the forgotten password flow
        if (requestCode == 1984 && resultCode == Activity.RESULT_OK) {
            // This runs only when the request code matches and the result is RESULT_OK. Cancelled
            // or other results get no handling here beyond super.
            viewModel.onForgottenPasswordEmailSent()
        }
    }
}
