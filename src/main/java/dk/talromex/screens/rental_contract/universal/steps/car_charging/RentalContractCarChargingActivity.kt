/*
 * Shows one step of a rental contract flow as a Compose screen: a scrolling column with a section
 * title and explanation text, a top bar with back navigation and step menu actions, and a fixed
 * bottom button labelled with the step's count and name. All displayed data comes from the view
 * model's screen state through ScreenScaffold. The top bar gets the contents only when they are
 * present, while the bottom bar and body always get them. User input goes back to the view model:
 * the bottom button calls onActionButtonClicked, and an optional warning dialog calls the confirm
 * or dismiss handlers, with both its cancel button and outside dismissal calling
 * onWarningDialogDismissed. A support phone blocker sheet is also handed its part of the contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * The step activity class named in the annotation is the base that Hilt injection builds on. The
 * Hilt_ superclass fixes the args, contents and view model types that the generic step code works
 * with.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
@Suppress("LongMethod")
class RentalContractCarChargingActivity : Hilt_RentalContractCarChargingActivity<
    RentalContractCarChargingScreenArgs,
    RentalContractCarChargingScreenContents,
    RentalContractCarChargingViewModel>() {

    /**
     * Obtained through viewModels(), so one instance is kept for this activity across
     * configuration changes and Hilt supplies its dependencies.
     */
    override val viewModel: RentalContractCarChargingViewModel by viewModels()
    /**
     * Class object of this screen's argument type, exposed so the base step activity can work with
     * RentalContractCarChargingScreenArgs without knowing it at compile time.
     */
    override val argsClass: Class<RentalContractCarChargingScreenArgs> = RentalContractCarChargingScreenArgs::class.java

    @Composable
    override fun ScreenView(scrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // Scope tied to this composition, so a button action launched in it is cancelled if
        // ScreenView leaves composition.
        val actionScope = rememberCoroutineScope()
        // Local flag for the bottom button's progress state. It lives only in remember, so the
        // view model does not drive it, and it starts false again if ScreenView leaves and
        // re-enters composition.
        var loading by remember { mutableStateOf(false) }
        // Created once and handed to both TopAppBar and the body column, so the bar reacts to the
        // same scroll offset the user moves in the body.
        val scrollState = rememberScrollState()

        // The state mappings keep input enabled while the state is updating and show work in
        // progress in the minimal form. topBar uses contentsOrNull because it may be drawn before
        // contents exist, which leaves the menu actions null. bottomBar and innerContents receive
        // a state whose contents are already set.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(enableInteractionOnUpdating = true) },
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                    actions = { RentalContractStepTopBarActions(contents?.menuActions, viewModel) }
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    text = L10n.Shared.next,
                    content = {
                        val step = contents.menuActions.step
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The button content shows the step count as a subtitle over the step
                            // name, both read from the menu actions' step.
                            Subtitle(text = step.count)
                            Text(text = step.name, style = TalroMexTheme.typography.titleS)
                        }
                    },
                    loading = loading,
                    onClick = {
                        actionScope.launch {
                            // Set before the call and cleared after it returns, so the button
                            // shows loading for as long as onActionButtonClicked takes. Both
                            // writes run in order in the same coroutine.
                            loading = true
                            viewModel.onActionButtonClicked()
                            loading = false
                        }
                    }
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents

                Column(
                    modifier = Modifier
                        .background(color = TalroMexTheme.colors.backgroundPlain)
                        .fillMaxWidth()
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Has no content, so it only adds spacing5 above and below, pushing the title
                    // down from the top of the column.
                    Cell(
                        style = Cell.Style.Regular(topPadding = SpacingTokens.spacing5, bottomPadding = SpacingTokens.spacing5),
                        content = {},
                    )

                    // The title gets spacing5 above and below, while the explanation cell uses
                    // spacing0, so the explanation sits directly under the title.
                    Cell(
                        style = Cell.Style.Regular(topPadding = SpacingTokens.spacing5, bottomPadding = SpacingTokens.spacing5),
                        content = {
                            Text(
                                text = contents.rentalContractCarCharging.sectionTitle,
                                style = TalroMexTheme.typography.titleS,
                            )
                        }
                    )
                    Cell(
                        style = Cell.Style.Regular(topPadding = SpacingTokens.spacing0, bottomPadding = SpacingTokens.spacing0),
                        content = {
                            Text(
                                text = contents.rentalContractCarCharging.explanation,
                                style = TalroMexTheme.typography.bodyM,
                            )
                        }
                    )
                }

                contents.warning?.let { warning ->
                    AlertDialog(
                        onDismissRequest = { viewModel.onWarningDialogDismissed() },
                        confirmButton = {
                            PrimaryMediumButton(
                                text = warning.continueTitle,
                                onClick = { viewModel.onWarningDialogConfirmed() },
                                colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue),
                            )
                        },
                        dismissButton = {
                            SecondaryMediumButton(
                                text = warning.cancelTitle,
                                onClick = { viewModel.onWarningDialogDismissed() },
                                colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                            )
                        },
                        title = { Title(text = warning.title) },
                        text = {
                            Text(
                                text = warning.body,
                                style = TalroMexTheme.typography.bodyM
                            )
                        },
                        containerColor = TalroMexTheme.colors.backgroundPlain
                    )
                }

                SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
            }
        )
    }
}
