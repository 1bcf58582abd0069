/*
 * Shows the identity-verification step of a rental contract: a driver's license picture, a name
 * and license-number check for the main driver and an optional extra driver, and an age check,
 * each of which the user ticks. The Compose scaffold collects the view model's state flow. Its
 * inner content inflates an XML view binding once, wires each check cell to the matching view
 * model method, and on every update calls showContents to push the current contents into the
 * views. Tapping the picture cell leads to onStartSelectPictureFlow, and the chosen picture comes
 * back through onActivityResult to onDriverLicenseImageSelected. The bottom Next button's enabled
 * state comes from canProceed on the latest state.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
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
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractIdentityVerificationInnerContentsBinding
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.image.ImageHelper
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.showPopupMenu
import java.io.File

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractIdentityVerificationActivity : Hilt_RentalContractIdentityVerificationActivity<RentalContractIdentityVerificationScreenArgs, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationViewModel>() {
    override val argsClass = RentalContractIdentityVerificationScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic
     * ScreenState<RentalContractIdentityVerificationScreenContents> type at runtime, which a plain
     * class literal would lose to erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractIdentityVerificationScreenContents>>() {}
    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it outlives
     * configuration changes.
     */
    override val viewModel: RentalContractIdentityVerificationViewModel by viewModels()

    /**
     * Runs from the AndroidViewBinding update block each time the contents change, so it sets
     * every view in full rather than only what changed; click listeners and visibility are
     * reassigned on each call.
     */
    fun showContents(
        binding: ActivityRentalContractIdentityVerificationInnerContentsBinding,
        contents: RentalContractIdentityVerificationScreenContents
    ) {
        // Copying the property into a local lets the null check smart-cast it for File(...).
        val localDriverLicenseImageFilePath = contents.driverLicenseImageFilePath
        // A locally selected file wins over the picture already stored on the contract: after a
        // retake the new file is shown even when driversLicensePicture is set.
        if (localDriverLicenseImageFilePath != null) {
            with(ImageHelper) { binding.driverLicenseImageView.loadImage(
                File(localDriverLicenseImageFilePath)
            ) }
            binding.driverLicenseImageView.isVisible = true
            binding.driverLicenseImagePlaceholder.isVisible = false
            binding.driverLicenseImageCell.setOnClickListener { showReplaceCameraPictureDialog(binding) }
        } else if (contents.rentalContractIdentityVerification.driversLicensePicture != null) {
            with(ImageHelper) { binding.driverLicenseImageView.loadImage(
                contents.rentalContractIdentityVerification.driversLicensePicture
            ) }
            binding.driverLicenseImageView.isVisible = true
            binding.driverLicenseImagePlaceholder.isVisible = false
            binding.driverLicenseImageCell.setOnClickListener { showReplaceCameraPictureDialog(binding) }
        } else {
            binding.driverLicenseImageView.isVisible = false
            binding.driverLicenseImagePlaceholder.isVisible = true
            binding.driverLicenseImageCell.setOnClickListener { showFrontSideLicenseHintDialog(binding) }
        }
        binding.driverLicenseImageSectionFooter.text = contents.rentalContractIdentityVerification.driversLicensePictureFooter

        binding.driverNameCell.title = contents.rentalContractIdentityVerification.name
        // Each checked state is read from validationChecked, so the cell mirrors the view model's
        // state instead of keeping its own.
        binding.driverNameCell.setChecked(contents.validationChecked.driverLicenseName, animate = true)
        binding.driverLicenseNumberCell.title = contents.rentalContractIdentityVerification.driversLicenseNumber
        binding.driverLicenseNumberCell.setChecked(contents.validationChecked.driverLicenseNumber, animate = true)

        val extraDriver = contents.rentalContractIdentityVerification.extraDriver
        binding.extraDriverNameCell.title = extraDriver?.name
        // The extra-driver checks are nullable, and null is shown as unchecked.
        binding.extraDriverNameCell.setChecked(contents.validationChecked.extraDriverLicenseName ?: false, animate = true)
        binding.extraDriverLicenseNumberCell.title = extraDriver?.driversLicenseNumber
        binding.extraDriverLicenseNumberCell.setChecked(contents.validationChecked.extraDriverLicenseNumber ?: false, animate = true)
        // The whole extra-driver section is hidden when there is no extra driver, even though its
        // cell titles were still assigned null above.
        binding.extraDriverLicenseDetailsLayout.isVisible = contents.rentalContractIdentityVerification.extraDriver != null

        binding.driverAgesCell.subtitle = contents.rentalContractIdentityVerification.ageCheckDescription
        binding.driverAgesCell.setChecked(contents.validationChecked.driverAge, animate = true)
    }

    /**
     * Only the positive button starts the picture flow; cancelling or dismissing the dialog leaves
     * the state unchanged.
     */
    private fun showFrontSideLicenseHintDialog(binding: ActivityRentalContractIdentityVerificationInnerContentsBinding) {
        AlertDialog.Builder(binding.root.context, R.style.TalromexTheme_AlertDialog)
            .setMessage(L10n.Rental.Contract.Steps.IdentityVerification.DriversLicensePicture.alert)
            .setPositiveButton(L10n.Shared.ok) { _, _ -> viewModel.onStartSelectPictureFlow() }
            .setCancelable(true)
            .show()
    }

    private fun showReplaceCameraPictureDialog(binding: ActivityRentalContractIdentityVerificationInnerContentsBinding) {
        // The menu has a single entry, so the callback does not check which item was picked and
        // always restarts the picture flow.
        val items = listOf(
            L10n.Rental.Contract.Steps.IdentityVerification.DriversLicensePicture.retake
        )
        showPopupMenu(items, binding.driverLicenseImageView) {
            viewModel.onStartSelectPictureFlow()
        }
    }

    /**
     * onActivityResult is deprecated on androidx activities; the suppression only silences that
     * warning.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 2362 together with RESULT_OK is handled; a cancelled flow or any other
        // code falls through, and the current picture stays.
        if (requestCode == 2362 && resultCode == Activity.RESULT_OK) {
            // A successful result that lacks the EXTRA_RESULT string throws
            // IllegalArgumentException here instead of being ignored.
            val serializedResult = data?.getStringExtra("EXTRA_RESULT") ?: throw IllegalArgumentException("Required value was null.")
            // The extra holds a JSON-serialized SelectPictureFlowScreenResult read with
            // objectMapper; only its pictureFilePath is passed on to the view model.
            val selectPictureFlowResult = objectMapper.readValue(serializedResult, object : TypeReference<SelectPictureFlowScreenResult>() {})
            viewModel.onDriverLicenseImageSelected(selectPictureFlowResult.pictureFilePath)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TalroMexTheme(isSystemInDarkTheme()) {
                // The same nested scroll connection is given to the top bar and to the content
                // column, so both act on the same scroll events.
                val phoneNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                val systemUiController = rememberSystemUiController()

                // The top and bottom bars each collect stateFlow on their own and recompose on
                // every new state. The top bar renders even while contents are null, passing null
                // menuActions, whereas the bottom button appears only once contents exist.
                ScreenScaffold(
                    viewModel,
                    topBar = {
                        viewModel.stateFlow.collectAsState().value.contentsOrNull().let { contents ->
                            TalroMexTopAppBar(
                                title = {},
                                talroMexTopAppBarNestedScrollConnection = phoneNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        Assets.Navigation.TopBar.back,
                                        L10n.Shared.back
                                    )
                                },
                                actions = {
                                    RentalContractStepTopBarActions(
                                        contents?.menuActions,
                                        viewModel
                                    )
                                },
                            )
                        }
                    },
                    bottomBar = {
                        val latestState = viewModel.stateFlow.collectAsState().value

                        latestState.contentsOrNull()?.let { contents ->
                            FixedButton(
                                text = L10n.Shared.next,
                                onClick = { viewModel.onActionButtonClicked() },
                                enabled = with(RentalContractIdentityVerificationScreenLogic) { latestState.canProceed },
                                content = {
                                    Column {
                                        // The step counter and step name from menuActions.step are
                                        // drawn inside the Next button, counter above the name.
                                        Text(
                                            text = contents.menuActions.step.count,
                                            style = TalroMexTheme.typography.bodyS
                                        )

                                        Text(
                                            text = contents.menuActions.step.name,
                                            style = TalroMexTheme.typography.titleS
                                        )
                                    }
                                }
                            )
                        }
                    },
                    innerContents = { innerPaddingModifier, contents ->
                        // Content
                        Column(
                            modifier = Modifier
                                .background(color = TalroMexTheme.colors.backgroundPlain)
                                .fillMaxSize()
                                .padding(innerPaddingModifier)
                                .nestedScroll(phoneNestedScrollConnection)
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The factory runs once when the views are inflated, while update runs
                            // again whenever the contents it reads change; that is why listeners
                            // are attached in the factory and data is bound in update.
                            AndroidViewBinding(
                                factory = { inflater, parent, attachToParent ->
                                    return@AndroidViewBinding ActivityRentalContractIdentityVerificationInnerContentsBinding.inflate(
                                        inflater,
                                        parent,
                                        attachToParent
                                    ).apply {
                                        // Each cell's toggle is sent to its view model handler by
                                        // method reference; the checked state shown afterwards
                                        // comes from the next state through showContents, not from
                                        // the cell itself.
                                        driverNameCell.setCheckedChangeListener(viewModel::onDriverLicenseNameChecked)
                                        driverLicenseNumberCell.setCheckedChangeListener(viewModel::onDriverLicenseNumberChecked)
                                        extraDriverNameCell.setCheckedChangeListener(viewModel::onExtraDriverLicenseNameChecked)
                                        extraDriverLicenseNumberCell.setCheckedChangeListener(viewModel::onExtraDriverLicenseNumberChecked)
                                        driverAgesCell.setCheckedChangeListener(viewModel::onDriverAgeChecked)
                                    }
                                },
                                update = {
                                    showContents(
                                        binding = this,
                                        contents = contents.contents
                                    )
                                }
                            )
                        }

                        contents.contents.progressHUDState?.let { ProgressHUD(state = it, onDismiss = { viewModel.onDismissProgressHUD() }) }
                    }
                )
            }
        }
    }
}
