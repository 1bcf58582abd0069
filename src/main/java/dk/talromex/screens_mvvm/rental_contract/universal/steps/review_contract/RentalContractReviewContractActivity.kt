/*
 * Shows the review step of a rental contract. It builds a Compose scaffold with a top bar, a fixed
 * "next" button that shows the step count and name, and a scrolling body that hosts a view-binding
 * layout. All three parts read the same `viewModel.stateFlow`. The binding's update block copies
 * the latest screen contents into cells and toggles section visibility. The damage adapter is
 * created once, attached when the layout is inflated and fed items later. Taps on next, on a
 * damage, on HUD dismiss and on the menu actions all go back to the view model.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_contract

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractReviewContractInnerContentsBinding
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import javax.inject.Inject
import java.time.ZoneId

/**
 * The generic arguments tie this activity to its args type, contents type and view model type.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractReviewContractActivity : Hilt_RentalContractReviewContractActivity<RentalContractReviewContractScreenArgs, RentalContractReviewContractScreenContents, RentalContractReviewContractViewModel>() {

    /**
     * Hilt injects this field during `super.onCreate`, so it is only usable after the first line
     * of `onCreate`.
     */
    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    override val argsClass = RentalContractReviewContractScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type `ScreenState<Contents>` at runtime, so
     * Jackson can deserialize the nested contents type instead of falling back to untyped maps.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractReviewContractScreenContents>>() {}

    /**
     * `viewModels()` creates the instance lazily, scoped to this activity, so it outlives
     * configuration changes.
     */
    override val viewModel: RentalContractReviewContractViewModel by viewModels()

    /**
     * Runs from the `AndroidViewBinding` update block each time it is applied with new contents.
     * Every section overwrites its cells and visibility in full, so repeated calls with the same
     * contents leave the same screen.
     */
    private fun ActivityRentalContractReviewContractInnerContentsBinding.showContents(
        contents: RentalContractReviewContractScreenContents,
        rentalContractReviewContractDamageAdapter: RentalContractReviewContractDamageAdapter,
    ) {
        val rentalContractReviewContract = contents.rentalContractReviewContract

        // Visibility is set in both directions on every update, so a flag that flips back to false
        // hides the notice again.
        agreementNoticeCell.isVisible = rentalContractReviewContract.showAgreementAlert

        showOwner(contents)
        showCar(contents)
        showMileage(contents)
        showFuel(contents)
        // The damage section gets the adapter that was attached to the list at inflation, so it
        // can swap items without touching the list's adapter.
        showDamage(contents, rentalContractReviewContractDamageAdapter)
        showRenter(contents)
        showExtraDriver(contents)
        showRentalDetails(contents)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
                TalroMexTheme(isSystemInDarkTheme()) {
                    val talroMexTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()

                    // Only the content lambda receives non-null contents; the top bar and bottom
                    // bar collect the state themselves and must handle null contents while no
                    // contents are loaded.
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            val stateContents by viewModel.stateFlow.collectAsState()
                            val contents: RentalContractReviewContractScreenContents? = stateContents.contentsOrNull()

                            TalroMexTopAppBar(
                                title = {},
                                talroMexTopAppBarNestedScrollConnection = talroMexTopAppBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        Assets.Navigation.TopBar.back,
                                        L10n.Shared.back,
                                    )
                                },
                                actions = {
                                    RentalContractStepTopBarActions(contents?.menuActions, viewModel)
                                },
                            )
                        },
                        bottomBar = {
                            val stateContents by viewModel.stateFlow.collectAsState()
                            val contents: RentalContractReviewContractScreenContents? = stateContents.contentsOrNull()

                            if (contents != null) {
                                // The button is left out entirely while contents are null, so next
                                // cannot be pressed before a step exists.
                                FixedButton(
                                    L10n.Shared.next,
                                    onClick = { viewModel.onActionButtonClicked() },
                                ) {
                                    // The step shown under the button comes from the same menu
                                    // actions the top bar passes to
                                    // `RentalContractStepTopBarActions`.
                                    val step = contents.menuActions.step

                                    Column {
                                        Text(
                                            text = step.count,
                                            style = TalroMexTheme.typography.bodyS,
                                        )
                                        Text(
                                            text = step.name,
                                            style = TalroMexTheme.typography.titleS,
                                        )
                                    }
                                }
                            }
                        },
                    ) { innerPaddingModifier, screenStateWithContents ->
                        val contents = screenStateWithContents.contents

                        // Padding comes after the background, so the plain background also fills
                        // the area under the bars. `nestedScroll` sits before `verticalScroll` so
                        // the scroll's deltas reach the top bar connection, letting the bar
                        // collapse.
                        Column(
                            modifier = Modifier
                                .background(
                                    color = TalroMexTheme.colors.backgroundPlain,
                                )
                                .fillMaxSize()
                                .padding(innerPaddingModifier)
                                .nestedScroll(talroMexTopAppBarNestedScrollConnection)
                                .verticalScroll(rememberScrollState()),
                        ) {
                            // `remember` keeps one adapter across recompositions, the same one the
                            // factory attaches. A fresh adapter on each pass would receive items
                            // while the list still shows the old, empty one.
                            val rentalContractReviewContractDamageAdapter = remember {
                                RentalContractReviewContractDamageAdapter(viewModel::onDamageClicked)
                            }

                            // The factory inflates the layout once; the trailing update lambda
                            // runs after that and again whenever the contents it reads change.
                            AndroidViewBinding(
                                factory = { inflater, parent, attachToParent ->
                                    ActivityRentalContractReviewContractInnerContentsBinding.inflate(inflater, parent, attachToParent).apply {
                                        damageListView.adapter = rentalContractReviewContractDamageAdapter
                                    }
                                },
                            ) {
                                showContents(
                                    contents = contents,
                                    rentalContractReviewContractDamageAdapter = rentalContractReviewContractDamageAdapter,
                                )
                            }
                        }

                        // The HUD is drawn above the scrolling column only while the contents
                        // carry a HUD state.
                        val progressHUDState = contents.progressHUDState

                        if (progressHUDState != null) {
                            ProgressHUD(
                                state = progressHUDState,
                                onDismiss = { viewModel.onDismissProgressHUD() },
                            )
                        }

                        TextBottomSheet(contents)
                    }
                }
        }
    }

    /**
     * The effect is keyed on the paragraphs value, so emitting equal paragraphs again does not
     * reopen the sheet; only a changed value restarts it.
     */
    @Composable
    private fun TextBottomSheet(
        contents: RentalContractReviewContractScreenContents,
    ) {
        val textBottomSheetParagraphs = contents.textBottomSheetParagraphs

        // Replaces any open text bottom sheet whenever the paragraphs change
        LaunchedEffect(textBottomSheetParagraphs) {
            if (textBottomSheetParagraphs != null) {
                // The earlier sheet is dismissed under the same tag before the new one
                // opens, so at most one paragraphs sheet is on screen. When the paragraphs become
                // null, nothing is dismissed and an open sheet stays open.
                textBottomSheetPage.dismiss(tag = "TextBottomSheet")
                textBottomSheetPage.go(
                    tag = "TextBottomSheet",
                    content = textBottomSheetParagraphs,
                )
            }
        }
    }

    /**
     * Owner name, mobile and email go straight into their cells with no formatting.
     */
    private fun ActivityRentalContractReviewContractInnerContentsBinding.showOwner(contents: RentalContractReviewContractScreenContents) {
        val owner = contents.rentalContractReviewContract.owner
        ownerNameCell.setText(owner.name)
        ownerPhoneCell.setText(owner.mobile)
        ownerEmailCell.setText(owner.email)
    }

    /**
     * Model, registration number and fuel type are copied as given.
     */
    private fun ActivityRentalContractReviewContractInnerContentsBinding.showCar(contents: RentalContractReviewContractScreenContents) {
        val car = contents.rentalContractReviewContract.car
        carModelCell.setText(car.model)
        carRegistrationNumberCell.setText(car.registrationNumber)
        carFuelTypeCell.setText(car.fuelType)
    }

    /**
     * Current and included mileage are shown side by side; no arithmetic is done on them here.
     */
    private fun ActivityRentalContractReviewContractInnerContentsBinding.showMileage(contents: RentalContractReviewContractScreenContents) {
        val mileage = contents.rentalContractReviewContract.mileage
        currentMileageCell.setText(mileage.current)
        includedMileageCell.setText(mileage.included)
    }

    /**
     * Only the current fuel value is shown, labelled as the initial level.
     */
    private fun ActivityRentalContractReviewContractInnerContentsBinding.showFuel(contents: RentalContractReviewContractScreenContents) {
        val fuel = contents.rentalContractReviewContract.fuel
        initialFuelLevelCell.setText(fuel.current)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showDamage(
        contents: RentalContractReviewContractScreenContents,
        rentalContractReviewContractDamageAdapter: RentalContractReviewContractDamageAdapter,
    ) {
        val damage = contents.rentalContractReviewContract.damages

        // With, for example, two damages the adapter gets both items and the list is shown. With
        // none, the list is hidden and the "no damage" cell shown instead; the adapter then keeps
        // its earlier items, but they stay out of view.
        if (damage.isNotEmpty()) {
            // Setting `items` replaces the whole list each update rather than merging with earlier
            // damages.
            rentalContractReviewContractDamageAdapter.items = damage

            damageListView.isVisible = true
            noDamageCell.isGone = true
        } else {
            damageListView.isGone = true
            noDamageCell.isVisible = true
        }
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showRenter(contents: RentalContractReviewContractScreenContents) {
        val renter = contents.rentalContractReviewContract.renter
        renterNameCell.setText(renter.name)
        renterAddressCell.setText(renter.address)
        renterPhoneCell.setText(renter.mobile)
        renterEmailCell.setText(renter.email)
        renterDriversLicenseNumberCell.setText(renter.driversLicenseNumber)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showExtraDriver(contents: RentalContractReviewContractScreenContents) {
        val extraDriver = contents.rentalContractReviewContract.extraDriver

        // A null extra driver hides the whole extra-driver block. Its cells keep any earlier text
        // until a non-null driver overwrites them.
        if (extraDriver != null) {
            extraDriverNameCell.setText(extraDriver.name)
            extraDriverDriversLicenceNumberCell.setText(extraDriver.driversLicenseNumber)

            extraDriverLayout.isVisible = true
        } else {
            extraDriverLayout.isGone = true
        }
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showRentalDetails(contents: RentalContractReviewContractScreenContents) {
        val rentalDetails = contents.rentalContractReviewContract.rentalDetails

        // `with` brings the formatting extensions into scope for the two date lines.
        with(LegacyDateAndTimeFormattingExtensions) {
            // Start and end are converted in the device's current default zone, so the same
            // contract shows different clock times on devices set to different zones.
            rentalDetailsRentalStartDateTimeCell.setText(rentalDetails.start.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString())
            rentalDetailsRentalEndDateTimeCell.setText(rentalDetails.end.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString())
        }
    }
}
