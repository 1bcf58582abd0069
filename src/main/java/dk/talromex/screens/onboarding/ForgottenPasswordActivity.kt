/*
 * Shows the forgotten-password screen: a section title, a body text built from the email in the
 * screen contents, and one blue action button. The activity plugs into a generic screen base class
 * typed by its args, contents and view model. ScreenScaffold receives the view model and the
 * messaging channel, and it renders the top bar and the scrollable contents. A tap on the button
 * clears focus and runs the view model's action in a composition-scoped coroutine. While that
 * action runs, a local loading flag swaps the button label for a spinner overlay.
 */
package dk.talromex.screens.onboarding

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Hilt generates Hilt_ForgottenPasswordActivity as a subclass of the ScreenActivity named in the
 * annotation, and this class extends that generated class to get injection.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class ForgottenPasswordActivity: Hilt_ForgottenPasswordActivity<
    ForgottenPasswordScreenArgs,
    ForgottenPasswordScreenContents,
    ForgottenPasswordViewModel
    >() {

    // Supplies the args type as a runtime Class object, since the generic type parameter is erased
    // at runtime.
    override val argsClass = ForgottenPasswordScreenArgs::class.java

    // The viewModels delegate creates the view model lazily on first access and scopes it to this
    // activity, so it survives configuration changes.
    override val viewModel: ForgottenPasswordViewModel by viewModels()

    @Composable
    override fun ScreenView(scrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {

        val coroutineScope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current

        // A plain remember is used rather than rememberSaveable, so the flag resets to false if
        // the activity is recreated.
        var isLoading by remember { mutableStateOf(false) }

        // Clearing focus first drops focus from any focused element before the action starts.
        val onDone: () -> Unit = {
            focusManager.clearFocus()
            coroutineScope.launch {
                isLoading = true
                // Both assignments run in the same coroutine as this call, so the spinner stays
                // visible for exactly as long as the call takes to return.
                viewModel.onActionButtonClicked()
                isLoading = false
            }
        }
        // The top bar and the Column share this state, so the bar can react to how far the content
        // has scrolled.
        val scrollState = rememberScrollState()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = { },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close
                        )
                    }
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->

                val contents = screenStateWithContents.contents

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // The screen's content sits in plain Cells below this title, stacked from the
                    // top and centred horizontally.
                    SectionTitle(title = L10n.ForgottenPassword.title)
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            Title(text = L10n.ForgottenPassword.body(contents.email))
                        },
                    )
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            Box {
                                // The button and the overlay share one Box, so the overlay can be
                                // sized to the button.
                                PrimaryMediumButton(
                                    onClick = onDone,
                                    text = when(isLoading) {
                                        // The label is blanked while loading so the spinner drawn
                                        // on top does not sit over text.
                                        true -> ""
                                        else -> L10n.ForgottenPassword.cta
                                    },
                                    colors = ButtonDefaults.colors(
                                        PrimaryButtonStyle.Blue
                                    ),
                                    modifier = Modifier.fillMaxWidth(),
                                )
                                // The overlay uses matchParentSize, so it takes the button's size
                                // without changing how the Box is measured.
                                when(isLoading) {
                                    // The empty click handler consumes taps, so onDone cannot
                                    // start a second action while the first is still running.
                                    true -> {
                                        // Covers the button and swallows clicks while loading
                                        Box(
                                            modifier = Modifier
                                                .matchParentSize()
                                                .clickableSingle(
                                                    interactionSource = null,
                                                    indication = null
                                                ) {

                                                }
                                        ) {
                                            // The spinner is centred over the button area, in a
                                            // colour taken from the theme.
                                            Spinner(
                                                modifier = Modifier.align(Alignment.Center),
                                                color = TalroMexTheme.colors.foregroundGray0
                                            )
                                        }
                                    }
                                    // When not loading, nothing is drawn over the button and taps
                                    // reach it directly.
                                    false -> Unit
                                }
                            }
                        },
                    )
                }
            }
        )
    }
}
