/*
 * Shows a screen that asks for an email address and lets the user continue. Typed or autofilled
 * text goes to viewModel.onEmailChanged, and the screen state's contents flow back into the field
 * and the error notice. The keyboard's Done key and the continue button both run the same onDone
 * lambda, which clears focus and shows a spinner while viewModel.onActionButtonClicked runs.
 * Whether the button is enabled comes from LogInOrSignUpScreenLogic's canProceed, while the
 * loading flag is local Compose state held only in ScreenView.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SectionTitle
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

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class LogInOrSignUpActivity :
    Hilt_LogInOrSignUpActivity<LogInOrSignUpScreenArgs, LogInOrSignUpScreenContents, LogInOrSignUpViewModel>() {

    /**
     * Gives the base screen class the runtime Class of the args type, matching the first type
     * parameter of the superclass.
     */
    override val argsClass: Class<LogInOrSignUpScreenArgs> = LogInOrSignUpScreenArgs::class.java
    override val viewModel by viewModels<LogInOrSignUpViewModel>()

    @Composable
    private fun EmailErrorView(contents: LogInOrSignUpScreenContents) {
        // Draws nothing when emailError is null, so the red notice appears only while the contents
        // carry an error.
        contents.emailError?.let { emailError ->
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                title = emailError,
            )
        }
    }

    @Composable
    private fun EmailView(contents: LogInOrSignUpScreenContents, onDone: () -> Unit) {
        // The text field lives in InputCell's supportingText slot, so the focus requester and
        // keyboard flag are remembered within that slot's composition.
        InputCell(title = L10n.LoginOrSignup.Email.title, supportingText = {
            val focusRequester = remember { FocusRequester() }
            var startWithKeyboardOpened by remember { mutableStateOf(true) }

            TextLine(
                value = contents.email,
                onValueChange = { viewModel.onEmailChanged(it) },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .autofill(
                        listOf(
                            AutofillType.EmailAddress,
                        )
                    ) {
                        // Autofilled values take the same path as typed ones, so the view model
                        // sees a single source of email updates.
                        viewModel.onEmailChanged(it)
                    },
                keyboardActions = KeyboardActions(
                    onDone = { onDone() },
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                ),
            )

            // Opens the keyboard once when the field is first shown
            LaunchedEffect(startWithKeyboardOpened) {
                // The flag starts true and is set false after the first focus request. Changing
                // the key relaunches the effect once, and that run does nothing, so later
                // recompositions never pull focus back into the field.
                if (startWithKeyboardOpened) {
                    focusRequester.requestFocus()
                    startWithKeyboardOpened = false
                }
            }
        })
    }

    @Composable
    override fun ScreenView(
        isVisible: Boolean,
        lockUserScroll: (isLocked: Boolean) -> Unit,
    ) {
        // Coroutines launched here are cancelled when ScreenView leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        // The loading state is kept in the composable rather than in the view model, so it covers
        // only work started from this screen's onDone.
        var loading by remember { mutableStateOf(false) }
        // Clearing focus first closes the keyboard before the action starts, whether the trigger
        // was the Done key or the button.
        val onDone: () -> Unit = {
            focusManager.clearFocus()
            coroutineScope.launch {
                // loading stays true for as long as onActionButtonClicked takes to return, and it
                // drives both the empty button label and the spinner overlay.
                loading = true
                viewModel.onActionButtonClicked()
                loading = false
            }
        }
        // One scroll state is shared by the top bar, the bottom divider and the content column, so
        // all three react to the same scroll position.
        val scrollState = rememberScrollState()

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
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                DividerOnScrollBottom(scrollState = scrollState)

                Spacer(modifier = Modifier.height(SpacingTokens.spacing1))

                Cell(style = Cell.Style.Regular(), content = {
                    Box(modifier = Modifier) {
                        // While loading, the label is replaced by an empty string, so the spinner
                        // drawn on top does not overlap the text.
                        PrimaryMediumButton(
                            onClick = onDone,
                            text = if (loading) "" else L10n.Shared.`continue`,
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue),
                            enabled = with(LogInOrSignUpScreenLogic) { screenStateWithContents.canProceed },
                        )
                        // The overlay matches the button's size inside the Box and has an empty
                        // click handler with no indication. This catches taps so a second onDone
                        // cannot start while the first is still running.
                        if (loading) {
                            // Covers the button and swallows clicks while loading
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .clickableSingle(interactionSource = null, indication = null) {}
                            ) {
                                Spinner(
                                    modifier = Modifier.align(Alignment.Center),
                                    color = TalroMexTheme.colors.foregroundGray0,
                                )
                            }
                        }
                    }
                })
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The children are laid out top to bottom, so the error notice always sits
                    // directly under the email field.
                    SectionTitle(L10n.LoginOrSignup.title)

                    EmailView(contents, onDone = onDone)

                    EmailErrorView(contents)
                }
            },
        )
    }
}
