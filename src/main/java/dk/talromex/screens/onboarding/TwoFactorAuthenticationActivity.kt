/*
 * A screen for entering a verification code, built on a shared screen base that supplies typed
 * arguments, contents and a view model. Each edit to the code field goes to the view model, and
 * the contents it holds drive the field value, an optional red error notice and an optional resend
 * cell. The bottom button and the keyboard's Done key run the same submit callback. That callback
 * clears focus and awaits the view model's action, while a local loading flag swaps the button
 * label for a spinner. One scroll state is shared by the top bar, the bottom divider and the
 * scrolling column.
 */
package dk.talromex.screens.onboarding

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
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
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names ScreenActivity as the base, and the superclass is bound to this screen's
 * argument, contents and view model types in that order.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class TwoFactorAuthenticationActivity :
    Hilt_TwoFactorAuthenticationActivity<TwoFactorAuthenticationScreenArgs, TwoFactorAuthenticationScreenContents, TwoFactorAuthenticationViewModel>() {
    /**
     * Supplies the argument type through the base's required override.
     */
    override val argsClass = TwoFactorAuthenticationScreenArgs::class.java
    /**
     * viewModels() creates the view model lazily on first access and keeps it for this activity
     * across configuration changes.
     */
    override val viewModel: TwoFactorAuthenticationViewModel by viewModels()

    @Composable
    override fun ScreenView(
        enabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // This scope belongs to the composition, so a submit launched from onDone is cancelled if
        // ScreenView leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        // The flag is kept as local UI state rather than in the view model contents, so it starts
        // again as false whenever this composable is recreated.
        var loading: Boolean by remember {
            mutableStateOf(false)
        }

        // The button and the IME Done action both call this, so the two ways of submitting behave
        // the same way. Clearing focus first dismisses the keyboard before the request starts.
        val onDone: () -> Unit = {
            focusManager.clearFocus()
            coroutineScope.launch {
                loading = true
                // The call is awaited, so the flag stays true for its whole run. For example, a
                // two-second call shows the spinner for two seconds before the label returns.
                viewModel.onActionButtonClicked()
                loading = false
            }
        }

        // A single state drives the top bar, the bottom divider and the column's verticalScroll,
        // so all three follow the same scroll position.
        val scrollState = rememberScrollState()

        // Navigation-bar padding and IME padding keep the bottom bar above the system navigation
        // and above the on-screen keyboard while the code is typed.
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
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                DividerOnScrollBottom(scrollState = scrollState)
                Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
                Cell(
                    style = Cell.Style.Regular(),
                    content = {
                        Box {
                            // While loading, the button keeps its full width but gets an empty
                            // label, which leaves room for the spinner drawn in the overlay above
                            // it.
                            PrimaryMediumButton(
                                onClick = onDone,
                                text = if (loading) {
                                    ""
                                } else {
                                    // The label is read from the contents the scaffold passes to
                                    // the bottom bar, so it follows the view model's current
                                    // state.
                                    screenStateWithContents.contents.twoFactorAuthentication.confirmTitle
                                },
                                colors = ButtonDefaults.colors(
                                    style = PrimaryButtonStyle.Blue,
                                ),
                                modifier = Modifier.fillMaxWidth(),
                            )
                            // The overlay uses matchParentSize, so it takes exactly the button's
                            // bounds inside the surrounding Box.
                            if (loading) {
                                // Covers the button while loading so it can't be clicked again
                                Box(
                                    Modifier
                                        .matchParentSize()
                                        .clickableSingle(interactionSource = null, indication = null) { },
                                ) {
                                    // The spinner is centred within the overlay and so appears in
                                    // the middle of the button.
                                    Spinner(
                                        Modifier.align(Alignment.Center),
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
                val twoFactorAuthentication = contents.twoFactorAuthentication
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                ) {
                    // Title
                    SectionTitle(
                        title = twoFactorAuthentication.screenTitle,
                    )

                    // Body
                    TextCell(
                        text = twoFactorAuthentication.body,
                    )

                    // Input
                    InputCell(
                        title = twoFactorAuthentication.inputTitle,
                        supportingText = {
                            TextLine(
                                contents.verificationCode,
                                viewModel::onVerificationCodeChanged,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                                keyboardActions = KeyboardActions(
                                    onDone = {
                                        onDone()
                                    },
                                ),
                            )
                        },
                    )

                    // Copying the error into a local val lets the null check smart-cast it. A null
                    // value means no notice is shown.
                    val verificationCodeError = contents.verificationCodeError
                    if (verificationCodeError != null) {
                        NoticeCell(
                            NoticeCell.HighlightColor.RED,
                            title = verificationCodeError,
                        )
                    }

                    // The resend cell appears only when the contents enable it, and its clicks go
                    // straight to the view model.
                    if (contents.verificationCodeResendEnabled) {
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = viewModel::onVerificationCodeResendClicked,
                            content = {
                                Text(
                                    text = twoFactorAuthentication.resendTitle,
                                    style = TalroMexTheme.typography.bodyMStrong.copy(color = TalroMexTheme.colors.backgroundBlue60),
                                )
                            },
                        )
                    }
                }
            },
        )
    }
}
