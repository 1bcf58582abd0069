/*
 * Shows the key-return step of a rental contract flow as a Compose screen built on a shared
 * scaffold. The activity supplies its args class and an activity-scoped view model, and ScreenView
 * draws three areas from the screen state. The top bar has a back action and the step's menu
 * actions. A fixed Next button shows the step counter and name and passes clicks to the view
 * model. A lazy list shows an illustration, a title and a subtitle. The list and the top bar share
 * one scroll state, and RentalContractKeyReturnScreenLogic decides whether the button is enabled.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_RentalContractKeyReturnActivity as a subclass of the named base activity, so
 * this class must extend that generated class to get injection.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractKeyReturnActivity :
    Hilt_RentalContractKeyReturnActivity<RentalContractKeyReturnScreenArgs, RentalContractKeyReturnScreenContents, RentalContractKeyReturnViewModel>() {
    /**
     * Class object read once and returned as argsClass.
     */
    override val argsClass = RentalContractKeyReturnScreenArgs::class.java
    /**
     * viewModels() creates the view model lazily on first access, scoped to this activity so it
     * survives configuration changes; Hilt provides the factory through the entry point.
     */
    override val viewModel: RentalContractKeyReturnViewModel by viewModels()

    @Composable
    override fun ScreenView(
        locked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // A single remembered state is passed to both TopAppBar and LazyColumn, so the top bar can
        // react to how far the list has scrolled.
        val lazyListState = rememberLazyListState()

        // The topBar lambda may get a state without contents, hence contentsOrNull and the safe
        // call on menuActions, while bottomBar and the content lambda receive a state that already
        // carries contents and read it directly.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                val screenContents = screenState.contentsOrNull()
                TopAppBar(
                    title = {},
                    lazyListState = lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            actions = screenContents?.menuActions,
                            rentalContractStepTopBarActionsListener = viewModel,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                val screenContents = screenStateWithContents.contents
                FixedButton(
                    text = L10n.Shared.next,
                    onClick = {
                        viewModel.onActionButtonClicked()
                    },
                    content = {
                        val step = screenContents.menuActions.step
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The step counter is drawn above the step name inside the button's
                            // own content slot.
                            Subtitle(
                                text = step.count,
                            )
                            Text(
                                text = step.name,
                                style = TalroMexTheme.typography.titleS,
                            )
                        }
                    },
                    enabled = with(RentalContractKeyReturnScreenLogic) {
                        // canProceed is declared inside RentalContractKeyReturnScreenLogic, so it
                        // can only be resolved within this with block; the Next button is disabled
                        // whenever it is false.
                        screenStateWithContents.canProceed
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val screenContents = screenStateWithContents.contents
            // The background modifier comes before padding, so the plain background also fills the
            // scaffold's inset area, not just the padded content.
            val backgroundColor = TalroMexTheme.colors.backgroundPlain
            LazyColumn(
                modifier = Modifier
                    .background(backgroundColor)
                    .fillMaxWidth()
                    .padding(innerPaddingModifier),
                state = lazyListState,
            ) {
                // Fixed unique keys let LazyColumn keep each item's state across recomposition,
                // and contentType lets it reuse compositions between items of the same kind.
                item(
                    contentType = "illustration_text_cell",
                    key = "illustration_text_cell",
                ) {
                    RentalContractKeyReturnIllustrationComposable()
                }

                item(
                    contentType = "section_title",
                    key = "title",
                ) {
                    SectionTitle(
                        title = screenContents.rentalContractKeyReturn.title,
                    )
                }
                item(
                    contentType = "text_cell",
                    key = "subtitle",
                ) {
                    TextCell(
                        text = screenContents.rentalContractKeyReturn.subtitle,
                    )
                }
            }
            // The support phone blocker sheet is emitted after the list inside the same content
            // lambda, so it recomposes whenever the screen contents change.
            SupportPhoneBlockerTextBottomSheet(
                supportPhoneBlocker = screenContents.supportPhoneBlocker,
            )
        }
    }
}
