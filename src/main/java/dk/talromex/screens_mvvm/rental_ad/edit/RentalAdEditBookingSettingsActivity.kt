package dk.talromex.screens_mvvm.rental_ad.edit

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenResult
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import javax.inject.Inject

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalAdEditBookingSettingsActivity : Hilt_RentalAdEditBookingSettingsActivity<RentalAdEditBookingSettingsScreenArgs, RentalAdEditBookingSettingsScreenContents, RentalAdEditBookingSettingsViewModel>() {

    @Inject
    lateinit var singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage

    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    override val argsClass: Class<RentalAdEditBookingSettingsScreenArgs> = RentalAdEditBookingSettingsScreenArgs::class.java

    /**
     * The anonymous subclass keeps the generic
     * ScreenState<RentalAdEditBookingSettingsScreenContents> type at runtime so Jackson can
     * rebuild the nested contents. A plain Class object cannot carry that type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditBookingSettingsScreenContents>> = object : TypeReference<ScreenState<RentalAdEditBookingSettingsScreenContents>>() {}

    /**
     * The view model comes from viewModels(), so it is scoped to this activity and outlives
     * configuration changes.
     */
    override val viewModel: RentalAdEditBookingSettingsViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 7345: deactivate reason result, 8347: delete car reason result
        if (requestCode == 7345) {
            // Cancelled or failed results are dropped, and the view model is not told about them.
            if (resultCode == RESULT_OK) {
                val objectMapper = this.objectMapper
                // A RESULT_OK reply with no "EXTRA_RESULT" string throws and crashes the activity.
                // It is not treated as a cancel.
                val json = data?.getStringExtra("EXTRA_RESULT")
                    ?: throw IllegalArgumentException("Required value was null.")
                // Both request codes decode the same RentalAdEditDeactivateReasonScreenResult
                // type. Only the view model callback differs.
                val result = objectMapper.readValue<RentalAdEditDeactivateReasonScreenResult>(json, object : TypeReference<RentalAdEditDeactivateReasonScreenResult>() {})
                viewModel.onDeactivateReason(result)
            }
        } else if (requestCode == 8347) {
            if (resultCode == RESULT_OK) {
                val objectMapper = this.objectMapper
                val json = data?.getStringExtra("EXTRA_RESULT")
                    ?: throw IllegalArgumentException("Required value was null.")
                val result = objectMapper.readValue<RentalAdEditDeactivateReasonScreenResult>(json, object : TypeReference<RentalAdEditDeactivateReasonScreenResult>() {})
                viewModel.onDeleteCarReason(result)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ProvideWindowInsets {
                TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
                    // The same connection goes to both the top bar and the view, so the bar
                    // collapses as the content scrolls.
                    val nestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            TalroMexTopAppBar(
                                title = { RentalAdEditBookingSettingsViewModel.screenTitle() },
                                scrollBehavior = nestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationIcon = {
                                    ScreenNavigationAction(imageVector = Assets.Navigation.TopBar.back, label = L10n.Shared.back)
                                }
                            )
                        },
                        actionButton = {
                            val rentalAdEditBookingSettingsScreenState = viewModel.stateFlow.collectAsState().value
                            if (rentalAdEditBookingSettingsScreenState.contentsOrNull() != null) {
                                FixedButton(
                                    text = L10n.Shared.save,
                                    onClick = { viewModel.onActionButtonClicked() },
                                    isEnabled = RentalAdEditBookingSettingsScreenLogic.getCanProceed(rentalAdEditBookingSettingsScreenState)
                                )
                            }
                        }
                    ) { modifier, screenStateWithContents ->
                        RentalAdEditBookingSettingsView(
                            modifier = modifier,
                            contents = screenStateWithContents.contents,
                            topAppbarNestedScrollConnection = nestedScrollConnection,
                            viewModel = viewModel,
                            singleChoiceStringsBottomSheetPage = singleChoiceStringsBottomSheetPage,
                            textBottomSheetPage = textBottomSheetPage
                        )

                        // The HUD is drawn after the view so it overlays it. A null state means no
                        // HUD is shown.
                        screenStateWithContents.contents.progressHUDState?.let { progressHUDState ->
                            ProgressHUD(
                                progressHUDState = progressHUDState,
                                dismiss = { viewModel.onDismissProgressHUD() }
                            )
                        }
                    }
                }
            }
        }
    }
}
