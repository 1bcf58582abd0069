/*
 * Drives the rental contract condition step, where the exterior photos of the car are taken,
 * reviewed and uploaded. update() fetches the step data from the backend, configures the photo
 * manager on the first load and builds the screen contents with the current photo items and a
 * display mode. While the screen is resumed, the view model collects the photo manager's item
 * flow, so every item change is written into the contents and followed by a refresh. User actions
 * (photo taken, removed, retried, previewed or explained in a bottom sheet) either pass the
 * request to the photo manager or navigate to the photo flow, picture selection or full-screen
 * pager.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.presentation.requestCode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractConditionViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
    internal val rentalContractConditionPhotoManager: RentalContractConditionPhotoManager,
) : RentalContractStepViewModel<RentalContractConditionScreenArgs, RentalContractConditionScreenContents>(),
    RentalContractStepTopBarActionsListener {
    /**
     * The step data refresh currently running; update() cancels it before starting a new one, so
     * only the latest backend response writes state.
     */
    private var updateJob: Job? = null
    /**
     * The collection of the photo manager's item flow; it is started in onResume, replaced on
     * every resume and cancelled in onCleared.
     */
    private var updateRentalContractConditionPhotoItemsJob: Job? = null

    override val stateTypeReference: TypeReference<ScreenState<RentalContractConditionScreenContents>> =
        object : TypeReference<ScreenState<RentalContractConditionScreenContents>>() {}
    override val currentStep = RentalContractStep.CONDITION

    override val contentsSupportPhoneBlockerLens = RentalContractConditionScreenContents.nullableSupportPhoneBlocker

    /**
     * True when every item is still Missing, meaning no photo has been taken yet; an empty list
     * also gives true, because all on an empty list is true.
     */
    private fun canStartPhotoFlow(
        rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>,
    ) = rentalContractConditionPhotoItems.all { it is RentalContractConditionPhotoItem.Missing }

    /**
     * Loads the condition step for args.rentalId and args.rentalContractPhase and replaces the
     * contents; state is re-read through withStateSnapshot after the request, not taken from the
     * snapshot at launch.
     */
    private fun update() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot {
            // Marks the state as updating before the network call.
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalContractEndpoints) { backendClient
                .getRentalContractStepCondition(args.rentalId, args.rentalContractPhase) }
                .fold({
                    withStateSnapshot {
                        // Shows an error message only when contents are already on screen; without
                        // contents, only the UPDATE_FAILED event is applied to the state.
                        if (it is ScreenState.ScreenStateWithContents<*>) {
                            emitMessageErrorUnknown()
                        }

                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                }) { rentalContractCondition ->
                    withStateSnapshot {
                        val exteriorPhotos = rentalContractCondition.exteriorPhotos
                        val contents = it.contentsOrNull()

                        // Only the first successful load, with no contents yet, reconfigures the
                        // photo manager with the backend image settings and photos; later
                        // refreshes keep its configuration.
                        if (contents == null) {
                            rentalContractConditionPhotoManager.reconfigure(
                                rentalContractCondition.imageConfiguration.jpegCompressionQuality,
                                rentalContractCondition.imageConfiguration.maxWidth,
                                rentalContractCondition.exteriorPhotos,
                                args.rentalContractPhase,
                                args.rentalId,
                            )
                        }

                        // Every successful load hands the backend's exterior photos to the
                        // manager, including the first load right after reconfigure.
                        rentalContractConditionPhotoManager.onNewRentalContractConditionPhotos(exteriorPhotos)

                        // The item list is read from the flow's current value after the new photos
                        // have been handed to the manager.
                        val rentalContractConditionPhotoItems =
                            rentalContractConditionPhotoManager.rentalContractConditionPhotoItemsFlow.value

                        // A mode already on screen is kept across refreshes. On the first load,
                        // for example, three items that are all Missing start in PHOTO_FLOW, while
                        // a list with one Uploaded item starts in LIST.
                        val mode =
                            if (contents !== null) {
                                contents.mode
                            } else {
                                if (canStartPhotoFlow(rentalContractConditionPhotoItems)) {
                                    RentalContractConditionScreenContents.Mode.PHOTO_FLOW
                                } else {
                                    RentalContractConditionScreenContents.Mode.LIST
                                }
                            }

                        // Every refresh clears the bottom sheet and the support phone blocker.
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                RentalContractConditionScreenContents(
                                    bottomSheetContent = null,
                                    mode = mode,
                                    rentalContractConditionPhotoItems = rentalContractConditionPhotoItems,
                                    rentalContractCondition = rentalContractCondition,
                                    supportPhoneBlocker = null,
                                ),
                            ),
                        )
                    }
                }
        }
    }

    /**
     * Runs for each emission of the photo manager's flow. It writes the new items into the
     * contents only when they differ from the ones shown, and passes update() as the finalizer, so
     * photo changes lead to a backend refresh.
     */
    private fun updateRentalContractConditionPhotoItems(
        rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>,
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    rentalContractConditionPhotoItems != it.rentalContractConditionPhotoItems
                },
                newContentsProducer = {
                    it.copy(
                        rentalContractConditionPhotoItems = rentalContractConditionPhotoItems,
                    )
                },
                finalizer = { update() },
                requireContents = false,
            )
        }
    }

    /**
     * In LIST mode the button moves on to the backend's next step. In PHOTO_FLOW mode it marks the
     * state pending and starts the photo flow for a result.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            when (it.contents.mode) {
                RentalContractConditionScreenContents.Mode.LIST -> {
                    proceedToNextStep(it.contents.rentalContractCondition.nextStep)
                    return@launchWithStateSnapshotRequireContents
                }

                RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> {
                    updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                }
            }

            // One flow step per RentalContractConditionPhotoName entry, in enum declaration order.
            val rentalContractConditionPhotoFlowSteps = RentalContractConditionPhotoName.entries.map {
                it.toRentalContractConditionPhotoFlowStep()
            }

            navigate(
                ScreenNavigation.StartForResult(
                    RentalContractConditionPhotoFlowScreenArgs(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        steps = rentalContractConditionPhotoFlowSteps,
                        showHardToTakePhotos = it.contents.rentalContractCondition.showHardToTakePhotos,
                    ),
                    1708,
                ),
            )
        }
    }

    /**
     * Removes the bottom sheet, and writes state only when a sheet is shown.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.bottomSheetContent != null
                },
                newContentsProducer = {
                    it.copy(
                        bottomSheetContent = null,
                    )
                },
            )
        }
    }

    /**
     * Stops the item collection. The photo manager's pending work is cancelled only when the
     * screen is finishing, so work carries on across a view model clear that is not a finish.
     */
    override fun onCleared() {
        super.onCleared()

        updateRentalContractConditionPhotoItemsJob?.cancel()
        updateRentalContractConditionPhotoItemsJob = null

        if (finishing) {
            rentalContractConditionPhotoManager.cancelAll()
        }
    }

    /**
     * Builds the hard-to-access explanation sheet from the four localized body paragraphs, and
     * sets it only when it differs from the sheet already shown.
     */
    fun onHardToTakePhotosClicked() {
        viewModelScope.launch {
            val body = L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body

            val bottomSheetContent = RentalContractConditionScreenContents.BottomSheetContent.ParagraphItems(
                bottomSheetTitle = L10n.Rental.Contract.Steps.Condition.HardToAccess.Popover.title,
                paragraphs =
                    listOf(
                        Paragraph(content = Paragraph.Content.Body(body.p1)),
                        Paragraph(content = Paragraph.Content.Body(body.p2)),
                        Paragraph(content = Paragraph.Content.Body(body.p3)),
                        Paragraph(content = Paragraph.Content.Body(body.p4)),
                    ),
            )

            updateExistingContentsIfNeeded(
                updateNeededChecker = { bottomSheetContent != it.bottomSheetContent },
                newContentsProducer = { it.copy(bottomSheetContent = bottomSheetContent) },
            )
        }
    }

    /**
     * Photo failures only show the generic error, and screen state stays unchanged.
     */
    fun onPhotoFailure() {
        emitMessageErrorUnknown()
    }

    /**
     * The state is marked pending and the photo is handed to the manager. The resulting item
     * changes come back through the flow collected in onResume.
     */
    fun onPhotoTaken(
        photoName: RentalContractConditionPhotoName,
        pictureFilePath: String,
    ) {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            rentalContractConditionPhotoManager.onPhotoTaken(photoName, pictureFilePath)
        }
    }

    /**
     * Opens the full-screen pager at the previewed photo's position among all photos that can be
     * shown full screen. For example, if three items yield two images and the previewed one is the
     * second of them, initialPage is 1.
     */
    fun onPreviewPhoto(item: RentalContractConditionPhotoItem) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            with(RentalContractConditionPhotoItem) {
                val currentFullScreenImage = item.toFullScreenImageOrNull()

                // Collect every photo that can be shown full screen
                val fullScreenImages =
                    it.contents.rentalContractConditionPhotoItems.mapNotNull { rentalContractConditionPhotoItem ->
                        rentalContractConditionPhotoItem.toFullScreenImageOrNull()
                    }

                // The previewed photo must be among the viewable images
                val index = fullScreenImages.indexOf(currentFullScreenImage)
                // An index of -1 means the previewed item gives no image, or an image missing from
                // the list, so an error is shown instead of navigating.
                if (index != -1) {
                    navigate(
                        ScreenNavigation.Start(
                            FullScreenImagePagerScreenArgs(
                                initialPage = index,
                                fullScreenImages = fullScreenImages,
                            ),
                        ),
                    )
                } else {
                    emitMessageErrorUnknown()
                }
            }
        }
    }

    /**
     * The state is marked pending, then the manager is asked to remove the photo. Items that hold
     * a local file pass its path; Missing and Uploaded pass null.
     */
    fun onRemovePhoto(item: RentalContractConditionPhotoItem) {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            rentalContractConditionPhotoManager.onRemovePhoto(
                photoName = item.photo.name,
                pictureFilePath =
                    when (item) {
                        is RentalContractConditionPhotoItem.Failed -> item.pictureFilePath
                        is RentalContractConditionPhotoItem.Processed -> item.pictureFilePath
                        is RentalContractConditionPhotoItem.Processing -> item.pictureFilePath
                        is RentalContractConditionPhotoItem.Removing -> item.pictureFilePath
                        is RentalContractConditionPhotoItem.Missing,
                        is RentalContractConditionPhotoItem.Uploaded,
                        -> null
                    },
            )
        }
    }

    /**
     * After the photo flow exits, the screen switches to LIST mode, and writes state only when it
     * was not already in LIST.
     */
    fun onRentalContractConditionPhotoFlowExited() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    RentalContractConditionScreenContents.Mode.LIST != it.mode
                },
                newContentsProducer = {
                    it.copy(
                        mode = RentalContractConditionScreenContents.Mode.LIST,
                    )
                },
            )
        }
    }

    /**
     * Each resume restarts the item collection, cancelling the previous one so two collectors
     * never run at once.
     */
    override fun onResume() {
        super.onResume()

        updateRentalContractConditionPhotoItemsJob?.cancel()
        updateRentalContractConditionPhotoItemsJob =
            viewModelScope.launch {
                rentalContractConditionPhotoManager.rentalContractConditionPhotoItemsFlow.collect {
                    updateRentalContractConditionPhotoItems(it)
                }
            }

        // A backend refresh is started only when there are no contents yet (failed, initializing
        // or loading); screens with contents keep their state.
        viewModelScope.launchWithStateSnapshot {
            when (it) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading,
                -> update()

                is ScreenState.ScreenStateWithContents<*> -> {}
            }
        }
    }

    /**
     * A retry resubmits the failed item's stored file through the same path as a newly taken
     * photo.
     */
    fun onRetryUpload(item: RentalContractConditionPhotoItem.Failed) {
        onPhotoTaken(item.photo.name, item.pictureFilePath)
    }

    /**
     * Picture selection is limited to the internal camera. The result is keyed by
     * item.photo.requestCode, so each photo gets its own request code.
     */
    fun onTakePhoto(item: RentalContractConditionPhotoItem) {
        navigate(
            ScreenNavigation.StartForResult(
                SelectPictureFlowScreenArgs.DEFAULT.copy(
                    actions = listOf(PictureAction.CAMERA_INTERNAL),
                ),
                item.photo.requestCode,
            ),
        )
    }
}
