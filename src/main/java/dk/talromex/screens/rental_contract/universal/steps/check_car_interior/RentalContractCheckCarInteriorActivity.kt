/*
 * Draws one step of a rental contract flow, in which the user is asked to check the car's
 * interior. The activity declares its arguments class and view model, and `ScreenView` hands that
 * view model to `ScreenScaffold`, which builds the top bar, the bottom button and the scrolling
 * body from the current screen state. The top bar reads contents through `contentsOrNull`, so its
 * menu actions may be null, while the bottom bar and the body get a state that already carries
 * contents. Taps go back to the view model: the bottom button calls `onActionButtonClicked`, the
 * body's button calls `onCarInteriorClicked`, and top-bar menu actions reach the view model as
 * their listener. One scroll state is shared by the top bar and the body.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n

/**
 * Hilt injects into this activity. The annotation's argument names `RentalContractStepActivity` as
 * the class that `Hilt_RentalContractCheckCarInteriorActivity` extends. The three type arguments
 * bind this step's args, contents and view model types to that base.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractCheckCarInteriorActivity : Hilt_RentalContractCheckCarInteriorActivity<
    RentalContractCheckCarInteriorScreenArgs,
    RentalContractCheckCarInteriorScreenContents,
    RentalContractCheckCarInteriorViewModel,
    >() {
    /**
     * Given as a `Class` object because the generic type argument alone is erased and can't be
     * read at runtime.
     */
    override val argsClass = RentalContractCheckCarInteriorScreenArgs::class.java

    /**
     * The `viewModels()` delegate creates the view model lazily on first access and keeps it in
     * the activity's `ViewModelStore` across configuration changes.
     */
    override val viewModel: RentalContractCheckCarInteriorViewModel by viewModels()

    @Composable
    override fun ScreenView(userScrollLocked: Boolean, lockUserScroll: (locked: Boolean) -> Unit) {
        // Remembered across recompositions and passed to both `TopAppBar` and the column's
        // `verticalScroll`, so the top bar and the body share one scroll position.
        val scrollState = rememberScrollState()
        // Reads the delegated property once, so every lambda below captures the same instance
        // instead of going through the delegate again.
        val viewModel = viewModel
        // The scaffold turns each screen state into an interaction-enabled flag and a minimal
        // progress indication. It then calls each slot lambda with that state, so the UI
        // recomposes whenever the view model's state changes.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            actions = contents?.menuActions,
                            rentalContractStepTopBarActionsListener = viewModel,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = L10n.Shared.next,
                    content = {
                        val step = contents.menuActions.step
                        Column {
                            // Shows the step's `count` as a subtitle above the step `name`, inside
                            // the same fixed button that moves to the next step.
                            Subtitle(text = step.count)
                            Text(
                                text = step.name,
                                style = TalroMexTheme.typography.titleS,
                            )
                        }
                    },
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val model = screenStateWithContents.contents

                Column(
                    modifier = Modifier
                        .background(
                            color = TalroMexTheme.colors.backgroundPlain,
                        )
                        .fillMaxSize()
                        .padding(innerPaddingModifier)
                        .verticalScroll(
                            state = scrollState,
                        ),
                ) {
                    // Unlike the cells below, this header is a fixed literal rather than a value
                    // from the model.
                    Cell(
                        style = Cell.Style.Regular(
                            topPadding = SpacingTokens.spacing5,
                            bottomPadding = SpacingTokens.spacing5,
                        ),
                        content = {
                            Text(
                                style = TalroMexTheme.typography.titleS,
                                text = "Billedeksempler",
                            )
                        },
                    )

                    // Uses the same padding and title style as the header above, but takes its
                    // text from the interior-check contents.
                    Cell(
                        style = Cell.Style.Regular(
                            topPadding = SpacingTokens.spacing5,
                            bottomPadding = SpacingTokens.spacing5,
                        ),
                        content = {
                            Text(
                                style = TalroMexTheme.typography.titleS,
                                text = model.rentalContractCheckCarInterior.sectionTitle,
                            )
                        },
                    )

                    // Sets top and bottom padding to `spacing0`, so the explanation sits directly
                    // under the section title and above the action button.
                    Cell(
                        style = Cell.Style.Regular(
                            topPadding = SpacingTokens.spacing0,
                            bottomPadding = SpacingTokens.spacing0,
                        ),
                        content = {
                            Text(
                                text = model.rentalContractCheckCarInterior.explanation,
                                style = TalroMexTheme.typography.bodyM,
                            )
                        },
                    )

                    // Uses the default `Regular` style. The full-width blue secondary button sends
                    // the interior check to the view model through `onCarInteriorClicked`, apart
                    // from the bottom button's `onActionButtonClicked`.
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            SecondaryMediumButton(
                                text = model.rentalContractCheckCarInterior.actionTitle,
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { viewModel.onCarInteriorClicked() },
                                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            )
                        },
                    )
                }

                SupportPhoneBlockerTextBottomSheet(
                    supportPhoneBlocker = model.supportPhoneBlocker,
                )
            },
        )
    }
}
