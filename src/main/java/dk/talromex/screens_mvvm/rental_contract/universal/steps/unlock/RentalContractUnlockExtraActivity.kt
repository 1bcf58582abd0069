/*
 * Shows one unlock step of a rental contract as a Compose screen, with a top bar, a fixed bottom
 * button and a scrollable body that all read the same view model's state. The top and bottom bars
 * collect viewModel.stateFlow themselves and draw their content only once contents exist. The body
 * gets its state from ScreenScaffold and fills a view-binding layout through showContents. Button
 * clicks, top-bar menu actions and progress HUD dismissals all go back to the view model, so one
 * state change updates the title, button and body together.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractUnlockExtraInnerContentsBinding
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.image.ImageHelper
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * The three type arguments tie the screen's args type, contents type and view model type together,
 * and the three overrides below supply a value for each.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractUnlockExtraActivity : Hilt_RentalContractUnlockExtraActivity<RentalContractUnlockExtraScreenArgs, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraViewModel>() {

    override val viewModel: RentalContractUnlockExtraViewModel by viewModels()
    /**
     * The class object is kept as a field so the screen's args can be looked up by type at
     * runtime, where a generic parameter alone would be erased.
     */
    override val argsClass: Class<RentalContractUnlockExtraScreenArgs> = RentalContractUnlockExtraScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalContractUnlockExtraScreenContents> at runtime. Jackson needs this to read
     * the nested contents type, which a plain class literal cannot carry.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractUnlockExtraScreenContents>>() {}

    /**
     * This is an extension on the binding, so the layout's views resolve directly by name. It
     * loads the illustration from its URL and sets the details title and description. It reads
     * only contents.rentalContractUnlockExtra.
     */
    private fun ActivityRentalContractUnlockExtraInnerContentsBinding.showContents(contents: RentalContractUnlockExtraScreenContents) {
        val rentalContractUnlockExtra = contents.rentalContractUnlockExtra
        with(ImageHelper) { illustrationImageView.loadImage(
            rentalContractUnlockExtra.illustrationUrl
        ) }
        detailsTitleTextView.text = rentalContractUnlockExtra.detailsTitle
        detailsDescriptionTextView.text = rentalContractUnlockExtra.detailsDescription
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All screen UI is built in Compose, and the view-binding layout is embedded inside it
        // further down.
        setContent {
                // The dark theme follows the system setting, as in the current screens.
                TalroMexTheme(isSystemInDarkTheme()) {
                    // The same connection object goes to the top bar and to the body's
                    // nestedScroll, so the top bar can respond to the body's vertical scrolling.
                    // Both must use this one remembered instance for that link to hold.
                    val connection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    // In topBar and bottomBar, contentsOrNull returns null until contents exist.
                    // Until then the title is empty, the menu actions are null, and no button is
                    // drawn. innerContents instead reads state.contents directly. When
                    // progressHUDState is non-null, a ProgressHUD is shown, and dismissing it
                    // calls viewModel.onDismissProgressHUD.
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            val contents = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                            TalroMexTopAppBar(
                                title = { contents?.let { Title(text = it.rentalContractUnlockExtra.title) } },
                                talroMexTopAppBarNestedScrollConnection = connection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        asset = Assets.Navigation.TopBar.back,
                                        contentDescription = L10n.Shared.back
                                    )
                                },
                                actions = { RentalContractStepTopBarActions(actions = contents?.menuActions, rentalContractStepTopBarActionsListener = viewModel) }
                            )
                        },
                        bottomBar = {
                            val contents = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                            contents?.let {
                                // The button text comes from the unlock extra's cta. Its body
                                // shows the current step from menuActions, and a click calls
                                // viewModel.onActionButtonClicked.
                                FixedButton(
                                    text = it.rentalContractUnlockExtra.cta,
                                    onClick = { viewModel.onActionButtonClicked() },
                                    content = {
                                        val step: RentalContractMenuActions.Step = contents.menuActions.step

                                        Column {
                                            // The step count sits above the step name in the
                                            // button's content.
                                            Text(text = step.count, style = TalroMexTheme.typography.bodyS)
                                            Text(text = step.name, style = TalroMexTheme.typography.titleS)
                                        }
                                    }
                                )
                            }
                        },
                        innerContents = { innerPaddingModifier, state ->
                            val contents = state.contents
                            Column(
                                modifier = Modifier
                                    .background(TalroMexTheme.colors.backgroundPlain)
                                    .fillMaxSize()
                                    .padding(innerPaddingModifier)
                                    .nestedScroll(connection)
                                    .verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.Center
                            ) {
                                // The factory inflates the layout once. The trailing update block
                                // runs again on each recomposition, so showContents re-applies the
                                // image and texts whenever the state changes.
                                AndroidViewBinding(
                                    factory = ActivityRentalContractUnlockExtraInnerContentsBinding::inflate
                                ) {
                                    showContents(state.contents)
                                }
                            }
                            contents.progressHUDState?.let { ProgressHUD(
                                state = it,
                                onDismiss = { viewModel.onDismissProgressHUD() }
                            ) }
                        }
                    )
                }
        }
    }
}
