/*
 * Renders the fuel step of a rental contract as a Compose screen with a top bar, a bottom "next"
 * button and a scrolling body that hosts a classic view-binding layout. State flows one way, from
 * viewModel.stateFlow into ScreenScaffold, and each new state redraws the bound views through
 * showContents, which splits into showFuelLevel and showPhoto. User input flows back the other
 * way: seek bar moves, photo taps, popup menu choices and the next button each call a view model
 * method and never change the views directly. A photo taken in another screen comes back through
 * onActivityResult, is parsed from JSON with objectMapper and is handed to viewModel.onPhotoTaken,
 * after which the new state redraws the photo cell.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.fuel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractFuelInnerContentsBinding
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContentsPhotoState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.ScreenWorkInProgressIndication
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color
import dk.talromex.view.widget.FuelSeekBar

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractFuelActivity :
    Hilt_RentalContractFuelActivity<RentalContractFuelScreenArgs, RentalContractFuelScreenContents, RentalContractFuelViewModel>() {
    /**
     * Gives the screen arguments type as a Class, which is enough because the arguments type has
     * no generic parameters.
     */
    override val argsClass: Class<RentalContractFuelScreenArgs>
        get() = RentalContractFuelScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalContractFuelScreenContents> at runtime, which Jackson needs and which a
     * plain Class object cannot express.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractFuelScreenContents>> =
        object : TypeReference<ScreenState<RentalContractFuelScreenContents>>() {}

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it outlives configuration changes while the composition is rebuilt.
     */
    override val viewModel: RentalContractFuelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
                TalroMexTheme(isSystemInDarkTheme()) {
                    val gmTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()

                    // The spinner appears only while the state is Initializing or Loading, and
                    // Updating shows no indicator, so later refreshes keep the current contents
                    // visible. The bottom bar returns early while there are no contents, so no
                    // button is drawn at all until the first contents arrive, and the button is
                    // enabled only while RentalContractFuelScreenLogic reports canProceed.
                    ScreenScaffold(
                        viewModel = viewModel,
                        screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
                        screenStateToScreenWorkInProgressIndication = {
                            when (it) {
                                is ScreenState.Failed -> ScreenWorkInProgressIndication.None
                                is ScreenState.Initializing,
                                is ScreenState.Loading -> ScreenWorkInProgressIndication.Spinner(0f)
                                is ScreenState.ScreenStateWithContents.Outdated -> ScreenWorkInProgressIndication.None
                                is ScreenState.ScreenStateWithContents.Updating -> ScreenWorkInProgressIndication.None
                                is ScreenState.ScreenStateWithContents.Updated -> ScreenWorkInProgressIndication.None
                            }
                        },
                        topBar = {
                            val state by viewModel.stateFlow.collectAsState()
                            val contents = state.contentsOrNull()

                            TalroMexTopAppBar(
                                title = {
                                    if (contents != null) Title(contents.rentalContractFuel.title)
                                },
                                talroMexTopAppBarNestedScrollConnection = gmTopAppBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        Assets.Navigation.TopBar.back,
                                        L10n.Shared.back,
                                    )
                                },
                                actions = {
                                    RentalContractStepTopBarActions(
                                        contents?.menuActions,
                                        viewModel
                                    )
                                }
                            )
                        },
                        bottomBar = {
                            val state by viewModel.stateFlow.collectAsState()
                            val contents = state.contentsOrNull() ?: return@ScreenScaffold

                            FixedButton(
                                text = L10n.Shared.next,
                                onClick = { viewModel.onActionButtonClicked() },
                                enabled = with(RentalContractFuelScreenLogic) { state.canProceed },
                                content = {
                                    Column {
                                        // The step counter sits above the step name inside the
                                        // button, so the button shows progress as well as where it
                                        // leads.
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
                        },
                        innerContents = { innerPadding, contents ->
                            Column(
                                modifier = Modifier
                                    .background(color = TalroMexTheme.colors.backgroundPlain)
                                    .fillMaxSize()
                                    .padding(innerPadding)
                                    .nestedScroll(gmTopAppBarNestedScrollConnection)
                                    .verticalScroll(
                                        state = rememberScrollState()
                                    )
                            ) {
                                // factory runs once to inflate the layout and attach listeners,
                                // while update runs on every recomposition with the latest
                                // contents, so all state-dependent view properties must be set in
                                // showContents and not in factory.
                                AndroidViewBinding(
                                    factory = { inflater, parent, attachToParent ->
                                        ActivityRentalContractFuelInnerContentsBinding.inflate(
                                            inflater,
                                            parent,
                                            attachToParent
                                        ).apply {
                                            // Each seek bar change goes straight to the view
                                            // model; the displayed number and warning change only
                                            // when the resulting state comes back through update.
                                            fuelLevelSeekBar.fuelSeekBarChangeListener = (object :
                                                FuelSeekBar.FuelSeekBarChangeListener {
                                                override fun onValueChanged(value: Int) {
                                                    viewModel.onFuelLevelChanged(value = value)
                                                }
                                            })

                                            // Tapping the add-photo cell starts the same capture
                                            // flow as the popup's retake item; the cell is visible
                                            // only while there is no photo state.
                                            addPhotoButtonCell.setOnClickListener {
                                                viewModel.onTakePhoto()
                                            }
                                        }
                                    },
                                    update = {
                                        showContents(
                                            contents = contents.contents
                                        )
                                    }
                                )
                            }

                            val progressHUDState = contents.contents.progressHUDState

                            if (progressHUDState != null) {
                                // The HUD stays on screen as long as the contents carry a non-null
                                // progressHUDState; dismissing it only reports to the view model,
                                // which decides what the next state holds.
                                ProgressHUD(
                                    state = progressHUDState,
                                    onDismiss = {
                                        viewModel.onDismissProgressHUD()
                                    }
                                )
                            }
                        }
                    )
                }
        }
    }

    /**
     * Redraws both sections from the same contents on every update. Because views keep their
     * previous properties, each branch below sets every property it touches, so a view never keeps
     * a colour or visibility left over from an earlier state.
     */
    private fun ActivityRentalContractFuelInnerContentsBinding.showContents(
        contents: RentalContractFuelScreenContents
    ) {
        showFuelLevel(contents = contents)
        showPhoto(contents = contents)
    }

    private fun ActivityRentalContractFuelInnerContentsBinding.showFuelLevel(contents: RentalContractFuelScreenContents) {
        // A missing level shows as 0, where the seek bar starts.
        val level = contents.rentalContractFuel.level ?: 0
        // initialLevel may be null, in which case no missing-fuel warning is ever shown, whatever
        // the current level.
        val initialLevel = contents.rentalContractFuel.initialLevel

        fuelLevelSectionTitle.text = contents.rentalContractFuel.sectionTitle
        fuelLevelTextView.text = level.toString()
        // The maximum is set before the value, so a level is checked against a range of 0 to 100
        // and never against a stale maximum.
        fuelLevelSeekBar.max = 100
        fuelLevelSeekBar.value = level

        // The warning appears only when fuel has dropped below the starting level. For example,
        // initialLevel 80 and level 50 give 30, so the warning shows with "30" and "80"; level 90
        // gives -10, which becomes null and restores the normal look, and equal levels give 0,
        // which is treated the same way.
        val missingFuel = if (initialLevel != null) {
            // Warn if new level is below the initial level
            val missingFuel = initialLevel - level

            if (missingFuel > 0) {
                missingFuel
            } else null
        } else null

        if (missingFuel != null) {
            // Warning look: yellow number, the seek bar's WARNING highlight, and the missing-fuel
            // text filled with the shortfall and the starting level.
            fuelLevelTextView.setTextColor(this@RentalContractFuelActivity.color(dk.talromex.R.color.gm_yellow60))
            fuelLevelSeekBar.highlightColor = FuelSeekBar.HighlightColor.WARNING
            missingFuelCell.text = L10n.Rental.Contract.Steps.Fuel.Level.text(
                missingFuel.toString(),
                initialLevel.toString()
            )
            missingFuelCell.isVisible = true
        } else {
            // Normal look, which also undoes the warning when the level is raised back to or above
            // the starting level.
            fuelLevelTextView.setTextColor(this@RentalContractFuelActivity.color(dk.talromex.R.color.gm_gray100))
            fuelLevelSeekBar.highlightColor = FuelSeekBar.HighlightColor.NORMAL
            missingFuelCell.isVisible = false
        }

        // The footer is hidden whenever footerText is null, so an empty cell is never left on
        // screen.
        fuelLevelFooterCell.setBody(contents.rentalContractFuel.footerText)
        fuelLevelFooterCell.isVisible = contents.rentalContractFuel.footerText != null
    }

    private fun ActivityRentalContractFuelInnerContentsBinding.showPhoto(contents: RentalContractFuelScreenContents) {
        // requirePhoto changes only the section title here; whether the step may proceed is
        // decided through canProceed, not in this view code.
        photoSectionTitle.text = if (contents.rentalContractFuel.requirePhoto) {
            L10n.Rental.Contract.Steps.Fuel.Photo.SectionTitle.required
        } else {
            L10n.Rental.Contract.Steps.Fuel.Photo.SectionTitle.optional
        }
        when (val photoState = contents.photoState) {
            is RentalContractFuelScreenContentsPhotoState.Uploading -> {
                // While uploading, the local file is shown under a spinner, with no subtitle, no
                // icon and no click handler, so the popup menu cannot be opened mid-upload.
                photoCell.setImageFilePath(photoState.pictureFilePath)
                photoCell.setLoading(true)
                photoCell.setSubtitle(null)
                photoCell.setIconDrawable(null)
                photoCell.setOnClickListener(null)
            }

            is RentalContractFuelScreenContentsPhotoState.Uploaded -> {
                // The car template, resized to the image view's dimensions, serves as the
                // placeholder, error and fallback image, so the cell never shows a blank or
                // wrongly sized image while the remote URL loads or fails.
                val carTemplate = Assets.Rental.carTemplate
                val resizedDrawable = carTemplate.getResizedDrawable(
                    context = root.context,
                    width = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
                    height = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height),
                )
                // The request listener clears the cell's loading indicator once the remote image
                // has either loaded or failed.
                photoCell.setImageUrl(photoState.url) {
                    error(resizedDrawable)
                    placeholder(resizedDrawable)
                    fallback(resizedDrawable)
                    listener(object : ImageRequest.Listener {
                        override fun onCancel(request: ImageRequest) { }
                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            photoCell.setLoading(false)
                        }
                        override fun onStart(request: ImageRequest) { }
                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult
                        ) {
                            photoCell.setLoading(false)
                        }
                    })
                }
                // Uploaded and Failed both show a "more" icon and open the same popup menu; only
                // the subtitle and the menu items differ.
                photoCell.setSubtitle(L10n.Rental.Contract.Steps.Fuel.Photo.UploadState.uploaded)
                photoCell.setIconDrawable(
                    Assets.Navigation.Cell.more.getDrawableWithTintColorRes(
                        context = root.context,
                        tintColorRes = R.color.gm_gray70
                    )
                )
                photoCell.setOnClickListener {
                    showPopupMenu(photoState = photoState)
                }
            }

            is RentalContractFuelScreenContentsPhotoState.Failed -> {
                // After a failed upload the local file is still shown, without a spinner, so the
                // user can see which picture the retry will send.
                photoCell.setImageFilePath(photoState.pictureFilePath)
                photoCell.setLoading(false)
                photoCell.setSubtitle(L10n.Rental.Contract.Steps.Fuel.Photo.UploadState.failed)
                photoCell.setIconDrawable(
                    Assets.Navigation.Cell.more.getDrawableWithTintColorRes(
                        context = root.context,
                        tintColorRes = R.color.gm_gray70
                    )
                )
                photoCell.setOnClickListener {
                    showPopupMenu(photoState = photoState)
                }
            }

            null -> {
            }
        }
        // Exactly one of two groups is visible: the photo cell when a photo state exists, or the
        // description and add-photo button when it is null, which is why the null branch above
        // does nothing.
        photoCell.isVisible = contents.photoState != null
        photoDescriptionCell.isVisible = contents.photoState == null
        addPhotoButtonCell.isVisible = contents.photoState == null
    }

    /**
     * The menu is rebuilt on every tap from the photo state captured when the click listener was
     * attached, and is anchored to the cell's own anchor view with the app's popup style.
     */
    private fun ActivityRentalContractFuelInnerContentsBinding.showPopupMenu(
        photoState: RentalContractFuelScreenContentsPhotoState
    ) {
        val popupMenu = PopupMenu(
            photoCell.context,
            photoCell.popupMenuAnchorView,
            0,
            0,
            R.style.TalroMex_PopupMenu
        )

        when (photoState) {
            is RentalContractFuelScreenContentsPhotoState.Uploading -> Unit

            is RentalContractFuelScreenContentsPhotoState.Uploaded -> {
                // Uploaded photos get a preview item and failed ones get a retry item, so the two
                // never appear together.
                popupMenu.menu.add(0, PopupMenuAction.PREVIEW_PHOTO.itemId, 0, L10n.Rental.Contract.Steps.Photos.Actions.preview)
            }

            is RentalContractFuelScreenContentsPhotoState.Failed -> {
                popupMenu.menu.add(0, PopupMenuAction.RETRY_UPLOAD.itemId, 0, L10n.Rental.Contract.Steps.Photos.Actions.retry)
            }
        }

        // Retake is added in every case with order 1, so it always sits below the preview or retry
        // item, which use order 0.
        popupMenu.menu.add(0, PopupMenuAction.RETAKE_PHOTO.itemId, 1, L10n.Rental.Contract.Steps.Photos.Actions.retake)

        // Dispatches on item id, using the ids defined in PopupMenuAction. A handled item returns
        // true, and any other id returns false so the menu reports the click as unhandled.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                PopupMenuAction.PREVIEW_PHOTO.itemId -> {
                    // The type is checked again because the dispatch is on an Int id; this narrows
                    // photoState so its url can be read.
                    if (photoState is RentalContractFuelScreenContentsPhotoState.Uploaded) {
                        viewModel.onPreviewPhoto(url = photoState.url)
                    }
                }

                PopupMenuAction.RETAKE_PHOTO.itemId -> {
                    viewModel.onTakePhoto()
                }

                PopupMenuAction.RETRY_UPLOAD.itemId -> {
                    // The retry passes back the failed state's local file path, so the same
                    // picture is uploaded again without a new capture.
                    if (photoState is RentalContractFuelScreenContentsPhotoState.Failed) {
                        viewModel.onRetryUpload(pictureFilePath = photoState.pictureFilePath)
                    }
                }

                else -> return@setOnMenuItemClickListener false
            }

            true
        }
        popupMenu.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result with request code 7362 and RESULT_OK is handled; cancelled or unrelated
        // results are ignored. If the EXTRA_RESULT string is missing, requireNotNull throws
        // instead of passing a null path on.
        if (requestCode == 7362 && resultCode == Activity.RESULT_OK) {
            val result = objectMapper.readValue(
                /* content = */ requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                /* valueTypeRef = */
                object : TypeReference<SelectPictureFlowScreenResult>() {}
            )

            // The parsed local path goes to the view model, whose next state normally shows the
            // photo cell with an upload in progress.
            viewModel.onPhotoTaken(pictureFilePath = result.pictureFilePath)
        }
    }

    /**
     * Fixed, distinct menu item ids, shared by the menu.add calls and the click dispatch so that
     * both refer to the same items.
     */
    private enum class PopupMenuAction(
        val itemId: Int
    ) {
        PREVIEW_PHOTO(itemId = 0),
        RETAKE_PHOTO(itemId = 1),
        RETRY_UPLOAD(itemId = 2)
    }
}
