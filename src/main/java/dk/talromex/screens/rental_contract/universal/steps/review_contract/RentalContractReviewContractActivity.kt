/*
 * Shows a rental contract for review before the renter moves to the next step. A Compose scaffold
 * holds a top bar with back and menu actions, a fixed next button labelled with the current step,
 * and a scrolling body that hosts an XML view binding. Each time the binding's update block runs,
 * showContents passes the view model's contents to one helper per section, and each helper sets
 * text and visibility on its own views. Damage rows go through a single adapter that is remembered
 * across recompositions and attached when the binding is inflated. A paragraph bottom sheet opens
 * and closes with the contents' sheet field and reports its closing back to the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractReviewContractInnerContentsBinding
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import java.time.ZoneId
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity

/**
 * Passing RentalContractStepActivity to the annotation makes Hilt generate
 * Hilt_RentalContractReviewContractActivity on top of it, and this class extends that generated
 * class so injection takes place.
 */
@AndroidEntryPoint(RentalContractStepActivity::class)
class RentalContractReviewContractActivity : Hilt_RentalContractReviewContractActivity<RentalContractReviewContractScreenArgs, RentalContractReviewContractScreenContents, RentalContractReviewContractViewModel>() {
    /**
     * The generic type parameter is erased at runtime, so the args type is also supplied as a
     * Class object.
     */
    override val argsClass: Class<RentalContractReviewContractScreenArgs> = RentalContractReviewContractScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily, scopes it to this activity and keeps it across
     * configuration changes.
     */
    override val viewModel: RentalContractReviewContractViewModel by viewModels()

    @Composable
    override fun ScreenView(
        isUserScrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // The same scroll state goes to both the top bar and the body column, so both see one
        // scroll position.
        val scrollState = rememberScrollState()

        // The top bar gets a state that may have no contents yet, so its menu actions can be null.
        // The bottom bar and the body are given state that always carries contents.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    {},
                    scrollState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    },
                    actions = {
                        RentalContractStepTopBarActions(contents?.menuActions, viewModel)
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = L10n.Shared.next,
                    image = {
                        val step = contents.menuActions.step
                        Column {
                            // The step's count sits above its name inside the button's image slot.
                            Subtitle(step.count)
                            Text(text = step.name, style = TalroMexTheme.typography.titleS)
                        }
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            // Colors
            val backgroundColor = TalroMexTheme.colors.backgroundPlain

            // Padding is applied before verticalScroll, so the scaffold's bar insets stay outside
            // the scrolling area.
            Column(
                modifier = Modifier
                    .background(backgroundColor)
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState)
            ) {
                // Scrolling section
                val rentalContractReviewContractDamageAdapter = remember {
                    // remember keeps one adapter across recompositions. The factory attaches an
                    // adapter only at inflation, so a new instance here would not be the one the
                    // list actually shows.
                    RentalContractReviewContractDamageAdapter { viewModel.onDamageClicked(it) }
                }
                // The factory runs once per inflation. The update lambda runs on the first
                // composition and again whenever contents changes.
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        ActivityRentalContractReviewContractInnerContentsBinding
                            .inflate(inflater, parent, attachToParent)
                            .apply { damageListView.adapter = rentalContractReviewContractDamageAdapter }
                    },
                ) {
                    // Every section is re-applied on each update, not only the parts that changed.
                    showContents(contents, rentalContractReviewContractDamageAdapter)
                }
            }
            // Both sheets are composed after the column inside the scaffold content, so they
            // overlay the body.
            BottomSheet(contents.bottomSheetContent)
            SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: RentalContractReviewContractScreenContents.BottomSheetContent?) {
        // With skipPartiallyExpanded set, the sheet is either fully expanded or hidden.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // When the content is null, no sheet composable is emitted at all.
        when (bottomSheetContent) {
            is RentalContractReviewContractScreenContents.BottomSheetContent.ParagraphItems -> {
                // A clicked link opens a web view screen, with the link passed as the second
                // argument of its args.
                TextParagraphsScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = modalBottomSheetState,
                    title = null,
                    paragraphs = bottomSheetContent.paragraphs,
                    onLinkClicked = { navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", it))) }
                )
            }

            null -> Unit
        }

        // Show / Hide
        LaunchedEffect(bottomSheetContent) {
            // The effect is keyed on the content, so it restarts on every change: non-null content
            // animates the sheet open, and null animates it closed.
            when {
                bottomSheetContent != null -> modalBottomSheetState.show()
                else -> modalBottomSheetState.hide()
            }
        }
    }

    // Private
    private fun ActivityRentalContractReviewContractInnerContentsBinding.showContents(
        contents: RentalContractReviewContractScreenContents,
        rentalContractReviewContractDamageAdapter: RentalContractReviewContractDamageAdapter,
    ) {
        // Every field this screen shows comes from this one contract model.
        val rentalContractReviewContractModel = contents.rentalContractReviewContract

        // GONE also removes the cell from the layout, so the cells below move up.
        agreementNoticeCell.visibility = if (rentalContractReviewContractModel.showAgreementAlert) View.VISIBLE else View.GONE

        // Each helper writes to its own set of views, so their order does not change the result.
        showOwner(contents)
        showCar(contents)
        showMileage(contents)
        showFuel(contents)
        showDamage(contents, rentalContractReviewContractDamageAdapter)
        showRenter(contents)
        showExtraDriver(contents)
        showRentalDetails(contents)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showOwner(
        contents: RentalContractReviewContractScreenContents,
    ) {
        // Name, mobile and email go straight into their cells without formatting.
        val owner = contents.rentalContractReviewContract.owner
        ownerNameCell.setText(owner.name)
        ownerPhoneCell.setText(owner.mobile)
        ownerEmailCell.setText(owner.email)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showCar(
        contents: RentalContractReviewContractScreenContents,
    ) {
        // Car model, registration and fuel type are written unchanged.
        val car = contents.rentalContractReviewContract.car
        carModelCell.setText(car.model)
        carRegistrationNumberCell.setText(car.registrationNumber)
        carFuelTypeCell.setText(car.fuelType)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showMileage(
        contents: RentalContractReviewContractScreenContents,
    ) {
        // Current and included mileage are shown as given, with no arithmetic here.
        val mileage = contents.rentalContractReviewContract.mileage
        currentMileageCell.setText(mileage.current)
        includedMileageCell.setText(mileage.included)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showFuel(
        contents: RentalContractReviewContractScreenContents,
    ) {
        // Only the current fuel level is shown.
        val fuel = contents.rentalContractReviewContract.fuel
        initialFuelLevelCell.setText(fuel.current)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showDamage(
        contents: RentalContractReviewContractScreenContents,
        rentalContractReviewContractDamageAdapter: RentalContractReviewContractDamageAdapter,
    ) {
        // With two damages, the adapter gets both items, the list shows and the no-damage cell
        // hides. With an empty list, the adapter keeps its previous items but the list is hidden.
        val damages = contents.rentalContractReviewContract.damages
        when {
            damages.isNotEmpty() -> {
                rentalContractReviewContractDamageAdapter.items = damages
                damageListView.visibility = View.VISIBLE
                noDamageCell.visibility = View.GONE
            }
            else -> {
                damageListView.visibility = View.GONE
                noDamageCell.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Five renter fields are copied one-to-one into their cells.
     */
    private fun ActivityRentalContractReviewContractInnerContentsBinding.showRenter(
        contents: RentalContractReviewContractScreenContents,
    ) {
        val renter = contents.rentalContractReviewContract.renter
        renterNameCell.setText(renter.name)
        renterAddressCell.setText(renter.address)
        renterPhoneCell.setText(renter.mobile)
        renterEmailCell.setText(renter.email)
        renterDriversLicenseNumberCell.setText(renter.driversLicenseNumber)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showExtraDriver(
        contents: RentalContractReviewContractScreenContents,
    ) {
        // A missing extra driver hides the whole block. The cells keep any earlier text, which
        // reappears only after new values are set.
        val extraDriver = contents.rentalContractReviewContract.extraDriver
        if (extraDriver != null) {
            extraDriverNameCell.setText(extraDriver.name)
            extraDriverDriversLicenceNumberCell.setText(extraDriver.driversLicenseNumber)
            extraDriverLayout.visibility = View.VISIBLE
        } else {
            extraDriverLayout.visibility = View.GONE
        }
    }

    /**
     * Start and end are converted in the device's current default zone on each update, so a change
     * of zone on the device changes the displayed times.
     */
    private fun ActivityRentalContractReviewContractInnerContentsBinding.showRentalDetails(
        contents: RentalContractReviewContractScreenContents,
    ) {
        val rentalDetails = contents.rentalContractReviewContract.rentalDetails
        // The with block brings the formatting extensions into scope for both conversions.
        with(LegacyDateAndTimeFormattingExtensions) {
            rentalDetailsRentalStartDateTimeCell.setText(rentalDetails.start.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString())
            rentalDetailsRentalEndDateTimeCell.setText(rentalDetails.end.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString())
        }
    }
}
