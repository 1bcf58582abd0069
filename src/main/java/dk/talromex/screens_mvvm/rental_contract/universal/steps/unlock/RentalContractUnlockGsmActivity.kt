/*
 * Shows one rental contract step as a screen whose contents come from
 * RentalContractUnlockGsmViewModel's stateFlow. ScreenScaffold passes state that has contents to
 * the body, while the top and bottom bars collect the same flow themselves through contentsOrNull.
 * The body inflates a classic view binding and fills it through showContents. The top bar menu
 * actions, the bottom button and progress HUD dismissal all report back to the same view model, so
 * the activity itself holds no screen state.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractUnlockGsmInnerContentsBinding
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n

/**
 * Hilt generates Hilt_RentalContractUnlockGsmActivity as a subclass of ScreenActivity, which is
 * why this class extends the generated type. Its three type arguments tie the screen's args,
 * contents and view model types together.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractUnlockGsmActivity :
    Hilt_RentalContractUnlockGsmActivity<RentalContractUnlockGsmScreenArgs, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmViewModel>() {
    /**
     * Hilt supplies the factory for this delegate. The view model is created lazily on first
     * access and is scoped to the activity, so it survives configuration changes.
     */
    override val viewModel: RentalContractUnlockGsmViewModel by viewModels()

    /**
     * Overrides the base class property with the concrete args class.
     */
    override val argsClass = RentalContractUnlockGsmScreenArgs::class.java

    /**
     * Copies the step texts into the inflated cells. The car key cell is always shown. The fuel,
     * mileage and interior cells are hidden when their text is null. For example, with
     * fuelLevelText null the fuel cell gets a null title and isVisible false. Visibility is set in
     * both directions because the same views are reused on every update.
     */
    fun showContents(binding: ActivityRentalContractUnlockGsmInnerContentsBinding, contents: RentalContractUnlockGsmScreenContents) {
        val rentalContractUnlockGsm = contents.rentalContractUnlockGsm
        binding.whenYouEnterTakeKeyCell.title = rentalContractUnlockGsm.carKeyText
        binding.whenYouEnterConfirmFuelLevelCell.title = rentalContractUnlockGsm.fuelLevelText
        binding.whenYouEnterConfirmFuelLevelCell.isVisible = rentalContractUnlockGsm.fuelLevelText != null
        binding.whenYouEnterConfirmMileageCell.title = rentalContractUnlockGsm.mileageText
        binding.whenYouEnterConfirmMileageCell.isVisible = rentalContractUnlockGsm.mileageText != null
        binding.whenYouEnterCheckInteriorCell.title = rentalContractUnlockGsm.carInteriorText
        binding.whenYouEnterCheckInteriorCell.isVisible = rentalContractUnlockGsm.carInteriorText != null
    }

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalContractUnlockGsmScreenContents> available at runtime for Jackson. A plain
     * class literal would erase it.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractUnlockGsmScreenContents>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the activity's view hierarchy with a Compose tree.
        setContent {
                // The theme follows the system dark mode setting.
                TalroMexTheme(isSystemInDarkTheme()) {
                    // Both objects are remembered so recompositions reuse them. The same nested
                    // scroll connection goes to the top bar and to the body column, so scrolling
                    // the body drives the bar.
                    val nestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    // The top and bottom bars can render before contents exist. In that case the
                    // menu actions are null and the bottom button is omitted, while the trailing
                    // body lambda receives state that already carries contents.
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            val contents = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                            TalroMexTopAppBar(
                                talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                                },
                                actions = {
                                    RentalContractStepTopBarActions(
                                        actions = contents?.menuActions,
                                        rentalContractStepTopBarActionsListener = viewModel,
                                    )
                                },
                                title = {
                                    Spacer(Modifier.height(60.dp))
                                },
                            )
                        },
                        bottomBar = {
                            val contents = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                            if (contents != null) {
                                // The button is only emitted once contents are loaded, since its
                                // label block reads the step from menuActions.
                                FixedButton(
                                    text = L10n.Rental.Contract.Steps.UnlockGsm.action,
                                    onClick = { viewModel.onActionButtonClicked() },
                                    content = {
                                        val step: RentalContractMenuActions.Step = contents.menuActions.step
                                        Column {
                                            // The step count is shown above the step name, in the
                                            // smaller body style.
                                            Text(
                                                text = step.count,
                                                style = TalroMexTheme.typography.bodyS,
                                            )
                                            // The step name uses the title style to stand out from
                                            // the count above it.
                                            Text(
                                                text = step.name,
                                                style = TalroMexTheme.typography.titleS,
                                            )
                                        }
                                    },
                                )
                            }
                        },
                    ) { innerPadding, screenStateWithContents ->
                        Column(
                            modifier = Modifier
                                .background(color = TalroMexTheme.colors.backgroundPlain)
                                .fillMaxSize()
                                .padding(innerPadding)
                                .nestedScroll(nestedScrollConnection)
                                .verticalScroll(rememberScrollState()),
                        ) {
                            // AndroidViewBinding inflates the layout once and reruns this block on
                            // each recomposition, so new contents reach the existing views through
                            // showContents.
                            AndroidViewBinding(ActivityRentalContractUnlockGsmInnerContentsBinding::inflate) {
                                showContents(this, screenStateWithContents.contents)
                            }
                        }
                        // The HUD is emitted only when a state is present. Dismissing it forwards
                        // to the view model rather than closing the screen.
                        screenStateWithContents.contents.progressHUDState?.let {
                            ProgressHUD(
                                state = it,
                                onDismiss = { viewModel.onDismissProgressHUD() },
                            )
                        }
                    }
                }
        }
    }
}
