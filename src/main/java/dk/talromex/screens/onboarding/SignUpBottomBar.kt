/*
 * Draws the sign-up screen's bottom area: a divider tied to scrollState, a spacer, then a
 * full-width primary button in a cell. A click clears focus and launches the view model's action
 * on the passed coroutine scope. The shared loading state is set true before that action and false
 * after it. While loading, the button text is blank and a spinner overlay covers the button. The
 * button is enabled only when SignUpScreenLogic's canProceed holds for the current screen state.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.ColumnScope

class SignUpBottomBar(
    private val scrollState: ScrollState,
    private val actionScope: CoroutineScope,
    private val activity: SignUpActivity,
    private val loading: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
        screenStateWithContents: ScreenState.ScreenStateWithContents<SignUpScreenContents>,
    ) {
        // Read during composition, where composition locals are available, and then captured by
        // the click lambda.
        val focusManager = LocalFocusManager.current
        DividerOnScrollBottom(scrollState = scrollState)
        Spacer(Modifier.height(SpacingTokens.spacing1))
        Cell(
            Cell.Style.Regular(),
            content = {
                Box {
                    PrimaryMediumButton(
                        onClick = {
                            focusManager.clearFocus()
                            actionScope.launch {
                                // Writing loading, a state the caller owns, recomposes this bar so
                                // the overlay and spinner appear.
                                loading.value = true
                                activity.viewModel.onActionButtonClicked()
                                // If onActionButtonClicked throws, this reset is skipped and
                                // loading stays true.
                                loading.value = false
                            }
                        },
                        text = if (loading.value) "" else L10n.Signup.cta,
                        colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = with(SignUpScreenLogic) { screenStateWithContents.canProceed },
                    )
                    if (loading.value) {
                        // Covers the button while loading so it swallows further clicks
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .clickableSingle(interactionSource = null, indication = null) { }
                        ) {
                            // Centered over the button, because matchParentSize gives the overlay
                            // the same size as the Box around it.
                            Spinner(
                                modifier = Modifier.align(Alignment.Center),
                                color = TalroMexTheme.colors.foregroundGray0
                            )
                        }
                    }
                }
            }
        )
    }
}
