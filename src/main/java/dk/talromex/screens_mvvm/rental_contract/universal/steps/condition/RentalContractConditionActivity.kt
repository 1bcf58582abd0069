/*
 * Shows the rental contract condition step as a Compose scaffold with a top bar, a bottom action
 * button and an XML-inflated body holding a photo grid, all driven by the view model's screen
 * state. Taps in the grid, top bar, button and progress HUD are forwarded to the view model. Photo
 * results come back through onActivityResult, are parsed with objectMapper and are then passed to
 * the view model. The contents mode picks between showing the photo list and a prompt to start the
 * photo flow, which changes both the visible body views and the button label.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import android.content.Intent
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractConditionInnerContentsBinding
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.presentation.fromRequestCodeToRentalContractConditionPhotoName
import dk.talromex.presentation.isRentalContractConditionPhotoRequestCode
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.ScreenWorkInProgressIndication
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import javax.inject.Inject

/**
 * With an explicit base class, Hilt expects the activity to extend the generated
 * Hilt_RentalContractConditionActivity, which itself extends ScreenActivity, so the generic
 * arguments are given on the generated class.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractConditionActivity : Hilt_RentalContractConditionActivity<RentalContractConditionScreenArgs, RentalContractConditionScreenContents, RentalContractConditionViewModel>() {

    /**
     * viewModels() resolves the view model lazily and scopes it to this activity, so it outlives
     * configuration changes; Hilt supplies its factory.
     */
    override val viewModel: RentalContractConditionViewModel by viewModels()

    override val argsClass: Class<RentalContractConditionScreenArgs> = RentalContractConditionScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalContractConditionScreenContents> at runtime, which a plain Class cannot
     * carry because of erasure, so Jackson can deserialize the nested contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractConditionScreenContents>> =
        object : TypeReference<ScreenState<RentalContractConditionScreenContents>>() {}

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    /**
     * Used by onHardToTakePhotosClicked; being lateinit, reading it before Hilt injects it throws.
     */
    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    /**
     * Routes results by request code. Code 1708 is checked before the photo request codes, so it
     * wins if both tests would match; codes matching neither test fall through and are ignored
     * here.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calling super first lets the base activity see every result before this routing runs.
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Returned from the photo flow.
            requestCode == 1708 ->
                viewModel.onRentalContractConditionPhotoFlowExited()

            // Each condition photo has its own request code, and the photo name is derived back
            // from that code, so no extra data is needed to know which slot the picture belongs
            // to.
            requestCode.isRentalContractConditionPhotoRequestCode() ->
                when (resultCode) {
                    // Got the photo. Send the result to the ViewModel.
                    Activity.RESULT_OK -> {
                        val rentalContractConditionPhotoName = requestCode.fromRequestCodeToRentalContractConditionPhotoName
                        // On RESULT_OK a missing intent or missing EXTRA_RESULT makes
                        // requireNotNull throw; otherwise the JSON string is parsed and only
                        // pictureFilePath is passed on.
                        val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                        viewModel.onPhotoTaken(rentalContractConditionPhotoName, result.pictureFilePath)
                    }
                    // Ignore "No photo taken"
                    Activity.RESULT_CANCELED -> Unit
                    // Log any other error.
                    else -> {
                        // The exception is logged rather than thrown, and the view model is then
                        // told the photo failed.
                        ErrorLogger.logException(RuntimeException("Error taking rental contract condition picture"))
                        viewModel.onPhotoFailure()
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
                TalroMexTheme(isSystemInDarkTheme()) {
                    val topAppBarScrollState = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    // Interaction enablement delegates to shouldUserInteractionBeEnabled(true). A
                    // spinner shows only while Initializing or Loading, and every state with
                    // contents, including Updating, shows no indicator.
                    ScreenScaffold(
                        viewModel = viewModel,
                        screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
                        screenStateToScreenWorkInProgressIndication = {
                            when (it) {
                                is ScreenState.Initializing,
                                is ScreenState.Loading -> ScreenWorkInProgressIndication.Spinner(0f)
                                is ScreenState.Failed,
                                is ScreenState.ScreenStateWithContents.Outdated,
                                is ScreenState.ScreenStateWithContents.Updating,
                                is ScreenState.ScreenStateWithContents.Updated -> ScreenWorkInProgressIndication.None
                            }
                        },

                        topBar = {
                            TalroMexTopAppBar(
                                title = { Title(L10n.Rental.Contract.Steps.Condition.title) },
                                navigationActions = {
                                    ScreenNavigationAction(
                                        asset = Assets.Navigation.TopBar.back,
                                        contentDescription = L10n.Shared.back
                                    )
                                },
                                actions = {
                                    val menuActions = viewModel.stateFlow.collectAsState().value.contentsOrNull()?.menuActions
                                    RentalContractStepTopBarActions(menuActions, viewModel)
                                },
                                talroMexTopAppBarNestedScrollConnection = topAppBarScrollState,
                                systemUiController = systemUiController
                            )
                        },
                        bottomBar = {
                            val screenState = viewModel.stateFlow.collectAsState().value
                            screenState.contentsOrNull()?.let { contents ->
                                val actionTitle = when (contents.mode) {
                                    // Only the label depends on the mode; the click handler is the
                                    // same onActionButtonClicked in both modes.
                                    RentalContractConditionScreenContents.Mode.LIST -> L10n.Shared.next
                                    RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> L10n.Shared.start
                                }
                                // The bottom bar is drawn only when contents exist. Enabled comes
                                // from the canProceed extension in
                                // RentalContractConditionScreenLogic, brought into scope with
                                // `with` and evaluated on the whole screen state.
                                FixedButton(
                                    text = actionTitle,
                                    onClick = { viewModel.onActionButtonClicked() },
                                    enabled = with(RentalContractConditionScreenLogic) { screenState.canProceed }
                                ) {
                                    // The same menuActions object feeds the top bar actions, so
                                    // the step count and name here match the step those actions
                                    // refer to.
                                    val step = contents.menuActions.step

                                    // Step info
                                    Column {
                                        Text(
                                            text = step.count,
                                            style = TalroMexTheme.typography.bodyS
                                        )
                                        Text(
                                            text = step.name,
                                            style = TalroMexTheme.typography.titleS
                                        )
                                    }
                                }
                            }
                        }
                    ) { innerPadding, screenState ->
                        val rentalContractConditionPhotoItemsAdapter = remember {
                            // remember keeps a single adapter across recompositions, so the
                            // instance attached in the binding factory is the same one that update
                            // later refreshes. Each listener callback forwards directly to the
                            // view model.
                            RentalContractConditionPhotoItemsAdapter(object : RentalContractConditionPhotoItemsAdapter.RentalContractConditionPhotoItemListener {

                                override fun onTakePhoto(item: RentalContractConditionPhotoItem) = viewModel.onTakePhoto(item)
                                override fun onPreviewPhoto(item: RentalContractConditionPhotoItem) = viewModel.onPreviewPhoto(item)
                                override fun onRemovePhoto(item: RentalContractConditionPhotoItem) = viewModel.onRemovePhoto(item)
                                override fun onRetryUpload(item: RentalContractConditionPhotoItem.Failed) = viewModel.onRetryUpload(item)
                            })
                        }

                        // nestedScroll comes before verticalScroll so that the column's scroll
                        // events reach the top bar's nested scroll connection.
                        Column(
                            modifier = Modifier
                                .background(TalroMexTheme.colors.backgroundPlain)
                                .fillMaxSize()
                                .padding(innerPadding)
                                .nestedScroll(connection = topAppBarScrollState)
                                .verticalScroll(rememberScrollState())
                        ) {

                            // The factory runs once, when the view is created, to inflate the
                            // layout, wire the click listener and attach the adapter. The update
                            // lambda reads screenState, so it re-runs with each new state and only
                            // pushes data through showContents.
                            AndroidViewBinding(
                                factory = { inflater, parent, attachToParent ->
                                    ActivityRentalContractConditionInnerContentsBinding.inflate(inflater, parent, attachToParent).apply {
                                        hardToTakePhotosTextView.setOnClickListener { onHardToTakePhotosClicked() }
                                        // Configure the photos grid.
                                        photosListView.adapter = rentalContractConditionPhotoItemsAdapter
                                    }
                                },
                                update = { showContents(screenState.contents, rentalContractConditionPhotoItemsAdapter) }
                            )
                        }

                        // Drawn after the column, the HUD sits above the body. It appears only
                        // while progressHUDState is non-null, and dismissal is reported to the
                        // view model.
                        screenState.contents.progressHUDState?.let { ProgressHUD(state = it, onDismiss = { viewModel.onDismissProgressHUD() }) }
                    }
                }
        }
    }

    /**
     * Applies one contents snapshot to the inflated views. Items are assigned on every call,
     * whatever the mode, so the hidden list is already current when the mode switches back to
     * LIST. For example, PHOTO_FLOW shows the alert cell and hides both the section title and the
     * grid; LIST does the reverse.
     */
    fun ActivityRentalContractConditionInnerContentsBinding.showContents(
        contents: RentalContractConditionScreenContents,
        rentalContractConditionPhotoItemsAdapter: RentalContractConditionPhotoItemsAdapter
    ) {
        // This link's visibility comes from the data and is independent of the mode.
        hardToTakePhotosTextView.isVisible = contents.rentalContractCondition.showHardToTakePhotos

        // Update the photos adapter.
        rentalContractConditionPhotoItemsAdapter.photoItems = contents.rentalContractConditionPhotoItems

        when (contents.mode) {
            RentalContractConditionScreenContents.Mode.LIST -> {
                takePhotosAlertCell.isVisible = false
                takePhotosSectionTitle.isVisible = true
                photosListView.isVisible = true
            }

            RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> {
                takePhotosAlertCell.isVisible = true
                takePhotosSectionTitle.isVisible = false
                photosListView.isVisible = false
            }
        }
    }

    /**
     * Opens a text bottom sheet whose title comes from the condition step strings, while its four
     * body paragraphs, p1 to p4 in order, come from the keyless car condition strings.
     */
    private fun onHardToTakePhotosClicked() {
        val body = L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body
        textBottomSheetPage.go(
            title = L10n.Rental.Contract.Steps.Condition.HardToAccess.Popover.title,
            content = Paragraphs(
                listOf(
                    Paragraph(content = Content.Body(body.p1)),
                    Paragraph(content = Content.Body(body.p2)),
                    Paragraph(content = Content.Body(body.p3)),
                    Paragraph(content = Content.Body(body.p4))
                )
            )
        )
    }
}
