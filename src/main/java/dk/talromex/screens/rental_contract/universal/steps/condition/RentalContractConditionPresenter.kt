/*
 * Drives the condition step of a rental contract, where the vehicle's exterior photos are listed,
 * taken, uploaded, retried, previewed and removed. load fetches the step from Backend and merges
 * the remote photos with the items already on screen. It picks LIST or PHOTO_FLOW mode on the
 * first load only and keeps that mode on every later reload. Photo actions first switch an item to
 * Uploading or Removing, then call Backend, then reload, so the server list decides the result
 * while local Failed and Uploading items outlive a reload that still reports the photo missing.
 * canProceed and onActionButtonClicked read the same mode to decide between advancing to the next
 * step and opening the guided photo flow.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.presentation.getRequestCode
import dk.talromex.presentation.getTitle
import dk.talromex.presenter.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.presenter.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.jpegFormPart
import dk.talromex.view.dialogs.ProgressHUD

import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * All screen data lives in the inherited state property, and every Backend call and navigation
 * target is addressed by args.rentalId and args.rentalContractPhase, so the args must be set
 * before load or any action runs.
 */
class RentalContractConditionPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val featureFlagProvider: FeatureFlagProvider,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalContractConditionScreenArgs, RentalContractConditionScreenContents, RentalContractConditionScreenView>() {

    fun load() {
        // The success branch below replaces state with fresh Updated contents, while the failure
        // branch only feeds an event into the existing state.
        this.state = this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalContractStepCondition(
            rentalId = this.args.rentalId,
            rentalContractPhase = this.args.rentalContractPhase
        ) { response ->
            when (response) {
                is Response.Success -> {
                    val remoteCondition = response.result

                    val remoteRentalContractConditionPhotos: List<RentalContractConditionPhoto> = remoteCondition.exteriorPhotos

                    // currentContents is null on the first load, so initialMode is null and a mode
                    // is chosen below; on later loads the previous mode is kept, so uploads
                    // finishing never flip the screen between modes by themselves.
                    val currentContents = this.state.contentsOrNull()
                    val initialMode = currentContents?.mode

                    val newRentalContractConditionPhotoItems = updateRentalContractConditionPhotoItems(
                        oldRentalContractConditionPhotoItems = currentContents?.rentalContractConditionPhotoItems,
                        remoteRentalContractConditionPhotos = remoteRentalContractConditionPhotos
                    )

                    // Example: with the feature flag on and every remote photo missing, the mode
                    // is PHOTO_FLOW; if even one photo is already uploaded, the mode is LIST.
                    val mode = initialMode ?: if (canStartPhotoFlow(newRentalContractConditionPhotoItems)) {
                        RentalContractConditionScreenContents.Mode.PHOTO_FLOW
                    } else {
                        RentalContractConditionScreenContents.Mode.LIST
                    }
                    // rentalContractCondition is stored too, because nextStep,
                    // showHardToTakePhotos and the help phone numbers and URL are read from it by
                    // later actions.
                    this.state = ScreenState.ScreenStateWithContents.Updated(
                        RentalContractConditionScreenContents(
                            mode = mode,
                            rentalContractConditionPhotoItems = newRentalContractConditionPhotoItems,
                            rentalContractCondition = remoteCondition
                        )
                    )
                }
                is Response.Failure -> {
                    // Any contents already shown are left in place; only the screen state event
                    // changes.
                    this.showMessageErrorUnknown()
                    this.state = this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Shared by the LIST action button and by a successful skip; it marks the state pending before
     * the new screen stack for nextStep is started.
     */
    private fun proceed(nextStep: RentalContractStep) {
        this.state = this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        this.navigationController.startScreenStack(
            screenStack = this.rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                rentalId = this.args.rentalId,
                rentalContractPhase = this.args.rentalContractPhase,
                rentalContractStep = nextStep
            )
        )
    }

    /**
     * The order and set of items always follow the remote list. An old item is kept only where the
     * server still reports the photo missing and the local item is Failed or Uploading, so a
     * failed upload keeps its retry option and an upload in progress is not reset by a reload
     * racing it. In every other case the remote item wins.
     */
    private fun updateRentalContractConditionPhotoItems(
        oldRentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>?,
        remoteRentalContractConditionPhotos: List<RentalContractConditionPhoto>
    ): List<RentalContractConditionPhotoItem> {

        val newRentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem> =
            remoteRentalContractConditionPhotos
                .map { rentalContractConditionPhoto ->
                    when (rentalContractConditionPhoto.missing) {
                        true -> RentalContractConditionPhotoItem.Missing(rentalContractConditionPhoto)
                        false -> RentalContractConditionPhotoItem.Uploaded(rentalContractConditionPhoto)
                    }
                }

        // First load: there is no local state worth keeping.
        if (oldRentalContractConditionPhotoItems == null) return newRentalContractConditionPhotoItems

        // Keyed by photo name; if two old items share a name, the later one wins.
        val oldRentalContractConditionPhotoItemsMap: MutableMap<RentalContractConditionPhotoName, RentalContractConditionPhotoItem> = mutableMapOf()
        oldRentalContractConditionPhotoItems.forEach { rentalContractConditionPhotoItem ->
            oldRentalContractConditionPhotoItemsMap[rentalContractConditionPhotoItem.photo.name] = rentalContractConditionPhotoItem
        }

        val updatedRentalContractConditionPhotoItems: MutableList<RentalContractConditionPhotoItem> = mutableListOf()

        newRentalContractConditionPhotoItems.forEach { newRentalContractConditionPhotoItem ->
            val oldRentalContractConditionPhotoItem = oldRentalContractConditionPhotoItemsMap[newRentalContractConditionPhotoItem.photo.name]
            val rentalContractConditionPhotoItem = if (oldRentalContractConditionPhotoItem != null) {
                when {
                    // Example: old Failed for a name plus remote missing for that name keeps
                    // Failed; old Uploading plus remote uploaded gives Uploaded.
                    newRentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Missing &&
                            oldRentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Failed -> oldRentalContractConditionPhotoItem
                    newRentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Missing &&
                            oldRentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Uploading -> oldRentalContractConditionPhotoItem
                    else -> newRentalContractConditionPhotoItem
                }
            } else {
                // A remote name with no earlier item is logged but still shown as its remote item.
                // Old items whose name is no longer remote are dropped.
                ErrorLogger.logException(RuntimeException("Unexpected missing previous photo item with name ${newRentalContractConditionPhotoItem.photo.name}"))
                newRentalContractConditionPhotoItem
            }
            updatedRentalContractConditionPhotoItems.add(rentalContractConditionPhotoItem)
        }

        return updatedRentalContractConditionPhotoItems
    }

    /**
     * Only a fully updated state can proceed. In LIST every item must be Uploaded, so a single
     * Missing, Failed, Uploading or Removing item blocks it, while an empty list passes. In
     * PHOTO_FLOW the button only launches the flow, so it is always enabled.
     */
    override fun canProceed(): Boolean {
        val state = this.state
        if (state !is ScreenState.ScreenStateWithContents.Updated) return false
        val contents = state.contents
        when (contents.mode) {
            RentalContractConditionScreenContents.Mode.LIST -> {
                return contents.rentalContractConditionPhotoItems.all { it is RentalContractConditionPhotoItem.Uploaded }
            }
            RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> {
                return true
            }
        }
    }

    /**
     * requireContents throws when there are no contents yet. In PHOTO_FLOW the steps cover every
     * RentalContractConditionPhotoName value in declaration order, not just the missing ones.
     */
    override fun onActionButtonClicked() {
        val contents = this.state.requireContents()
        when (contents.mode) {
            RentalContractConditionScreenContents.Mode.LIST -> {
                this.proceed(nextStep = contents.rentalContractCondition.nextStep)
            }
            RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> {
                this.state = this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                this.navigationController.startScreenForResult(
                    screenArgs = RentalContractConditionPhotoFlowScreenArgs(
                        rentalId = this.args.rentalId,
                        rentalContractPhase = this.args.rentalContractPhase,
                        steps = RentalContractConditionPhotoName.values().map { rentalContractConditionPhotoName ->
                            rentalContractConditionPhotoName.toRentalContractConditionPhotoFlowStep()
                        },
                        showHardToTakePhotos = contents.rentalContractCondition.showHardToTakePhotos
                    ),
                    requestCode = 1708,
                )
            }
        }
    }

    /**
     * Any state other than Updated, including pending or failed, triggers a fresh load when the
     * screen resumes, for example after returning from the camera or the photo flow.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (this.state !is ScreenState.ScreenStateWithContents.Updated) {
            this.load()
        }
    }

    fun onCallOwnerAction() {
        // requireNotNull throws IllegalArgumentException if there are no contents or no owner
        // phone.
        requireNotNull(this.state.contentsOrNull()?.rentalContractCondition?.menuActions?.help?.ownerPhone).also(callPhonePage::go)
    }

    fun onCallSupportAction() {
        requireNotNull(this.state.contentsOrNull()?.rentalContractCondition?.menuActions?.help?.supportPhone).also(callPhonePage::go)
    }

    fun onHardToTakePhotosClicked() {
        textBottomSheetPage.go(
            title = L10n.Rental.Contract.Steps.Condition.HardToAccess.Popover.title,
            content = Paragraphs(
                listOf(
                    Paragraph(content = Content.Body(L10n.Rental.Contract.Steps.Condition.HardToAccess.Popover.Body.p1)),
                    Paragraph(content = Content.Body(L10n.Rental.Contract.Steps.Condition.HardToAccess.Popover.Body.p2))
                )
            )
        )
    }

    /**
     * The state is marked pending, then the named item is swapped to Uploading with the local file
     * path, and then the upload runs in the presenter's coroutine scope. If no item has this name,
     * the contents stay unchanged but the upload is still sent.
     */
    fun onPhotoTaken(name: RentalContractConditionPhotoName, pictureFilePath: String) {
        this.state = this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        // The checker returns true unconditionally, so the only condition left is the name lookup
        // inside the transform.
        this.updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            updateTransform = { oldContents ->
                val index = oldContents.rentalContractConditionPhotoItems.indexOfFirst { it.photo.name == name }
                if (index != -1) {
                    val oldItem = oldContents.rentalContractConditionPhotoItems[index]
                    oldContents.copy(
                        rentalContractConditionPhotoItems = oldContents.rentalContractConditionPhotoItems.toMutableList().apply {
                            set(
                                index,
                                RentalContractConditionPhotoItem.Uploading(
                                    photo = oldItem.photo,
                                    pictureFilePath = pictureFilePath
                                )
                            )
                        }
                    )
                } else {
                    oldContents
                }
            }
        )
        this.presenterCoroutineScope.launch {
            // The JPEG form part is built inside the coroutine from the path on disk.
            val photoFile = RequestBody.ImageRequest.jpegFormPart(file = pictureFilePath)
            Backend.uploadRentalContractStepConditionPhoto(
                rentalId = this@RentalContractConditionPresenter.args.rentalId,
                rentalContractPhase = this@RentalContractConditionPresenter.args.rentalContractPhase,
                rentalContractConditionPhotoName = name,
                photoFile = photoFile
            ) { response ->
                when (response) {
                    is Response.Success -> {
                        // On success a reload replaces Uploading with the server's uploaded item,
                        // because the merge keeps Uploading only while the server still reports
                        // the photo missing.
                        this@RentalContractConditionPresenter.load()
                    }
                    is Response.Failure -> {
                        // The state is read again when the callback runs, not the one from before
                        // the upload. require throws if the contents have gone.
                        val oldState = this@RentalContractConditionPresenter.state
                        require(oldState is ScreenState.ScreenStateWithContents)
                        val oldContents = oldState.contents
                        val index = oldContents.rentalContractConditionPhotoItems.indexOfFirst { it.photo.name == name }
                        if (index != -1) {
                            val oldItem = oldContents.rentalContractConditionPhotoItems[index]
                            val newContents = oldContents.copy(
                                rentalContractConditionPhotoItems = oldContents.rentalContractConditionPhotoItems.toMutableList().apply {
                                    set(
                                        index,
                                        RentalContractConditionPhotoItem.Failed(
                                            photo = oldItem.photo,
                                            pictureFilePath = pictureFilePath
                                        )
                                    )
                                }
                            )
                            // Failed keeps the file path so onRetryUpload can send the same file
                            // again, and the reload that follows keeps Failed while the server
                            // still lists the photo as missing.
                            this@RentalContractConditionPresenter.state = oldState.withNewContents(newContents = newContents)
                        }
                        this@RentalContractConditionPresenter.showMessageErrorUnknown()

                        // Refresh
                        this@RentalContractConditionPresenter.load()
                    }
                }
            }
        }
    }

    /**
     * Only photos with a URL go into the pager, and the start index is the item's position in that
     * filtered list. Example: items A (url), B (no url), C (url); previewing C gives pager [A, C]
     * and index 1. Previewing B gives index -1.
     */
    fun onPreviewPhoto(item: RentalContractConditionPhotoItem) {
        val rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem> = this.state.requireContents().rentalContractConditionPhotoItems
        val rentalContractConditionPhotos = rentalContractConditionPhotoItems
            .map { rentalContractConditionPhotoItem ->
                rentalContractConditionPhotoItem.photo
            }
            .filter { rentalContractConditionPhoto ->
                rentalContractConditionPhoto.url != null
            }
        val fullScreenImages = rentalContractConditionPhotos
            .map { rentalContractConditionPhoto ->
                FullScreenImage(
                    title = rentalContractConditionPhoto.getTitle(),
                    subtitle = "",
                    source = FullScreenImage.Source.Remote(url = requireNotNull(rentalContractConditionPhoto.url))
                )
            }
        navigationController.startScreen(
            screenArgs = FullScreenImagePagerScreenArgs(
                fullScreenImages = fullScreenImages,
                index = rentalContractConditionPhotos.indexOf(item.photo)
            )
        )
    }

    fun onReadFaqAction() {
        // Throws if no support URL is present; the web view opens with an empty title.
        val url = requireNotNull(this.state.contentsOrNull()?.rentalContractCondition?.menuActions?.help?.supportUrl)
        this.navigationController.startScreen(SimpleTalroMexWebViewScreenArgs(title = "", url = url))
    }

    /**
     * Marks the state pending, shows the item as Removing, deletes it on the server and reloads
     * whatever the outcome. Failed, Uploading and Removing items keep their local path, while
     * Missing and Uploaded items have none.
     */
    fun onRemovePhoto(item: RentalContractConditionPhotoItem) {
        this.state = this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        val rentalContractConditionPhotoName = item.photo.name
        // Read after the pending event so that withNewContents builds on the pending state.
        val oldState = this.state
        // Throws IllegalArgumentException when there are no contents.
        require(oldState is ScreenState.ScreenStateWithContents)
        val oldContents = oldState.contents
        val newContents = oldContents.copy(
            rentalContractConditionPhotoItems = oldContents.rentalContractConditionPhotoItems.map { rentalContractConditionPhotoItem ->
                if (rentalContractConditionPhotoItem.photo.name == rentalContractConditionPhotoName) {
                    val rentalContractConditionPhoto = rentalContractConditionPhotoItem.photo
                    RentalContractConditionPhotoItem.Removing(
                        photo = rentalContractConditionPhoto,
                        pictureFilePath = when (rentalContractConditionPhotoItem) {
                            is RentalContractConditionPhotoItem.Failed -> rentalContractConditionPhotoItem.pictureFilePath
                            is RentalContractConditionPhotoItem.Missing -> null
                            is RentalContractConditionPhotoItem.Removing -> rentalContractConditionPhotoItem.pictureFilePath
                            is RentalContractConditionPhotoItem.Uploaded -> null
                            is RentalContractConditionPhotoItem.Uploading -> rentalContractConditionPhotoItem.pictureFilePath
                        }
                    )
                } else {
                    rentalContractConditionPhotoItem
                }
            }
        )
        this.state = oldState.withNewContents(newContents = newContents)
        Backend.deleteRentalContractStepConditionPhoto(
            rentalId = this.args.rentalId,
            rentalContractPhase = this.args.rentalContractPhase,
            rentalContractConditionPhotoName = rentalContractConditionPhotoName
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // The merge never keeps Removing, so the reload shows whatever the server now
                    // reports for this photo.
                    this.load()
                }
                is Response.Failure -> {
                    this.showMessageErrorUnknown()

                    // Refresh
                    this.load()
                }
            }
        }
    }

    /**
     * Once the guided flow ends the screen switches to LIST, and load keeps LIST from then on; the
     * checker skips the update when the mode is already LIST.
     */
    fun onRentalContractConditionPhotoFlowExited() {
        this.updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> RentalContractConditionScreenContents.Mode.LIST != oldContents.mode },
            updateTransform = { oldContents ->
                oldContents.copy(mode = RentalContractConditionScreenContents.Mode.LIST)
            }
        )
    }

    /**
     * A retry takes exactly the same path as a new photo, reusing the file path stored on the
     * Failed item.
     */
    fun onRetryUpload(item: RentalContractConditionPhotoItem.Failed) {
        this.onPhotoTaken(
            name = item.photo.name,
            pictureFilePath = item.pictureFilePath
        )
    }

    /**
     * Progress is shown with the view's HUD rather than through screen state; after a successful
     * skip the next step comes from the server's response, not from the loaded condition.
     */
    fun onSkipAction() {
        this.view?.showProgressHUD()
        Backend.postRentalContractStepSkip(
            rentalId = this.args.rentalId,
            rentalContractPhase = this.args.rentalContractPhase,
            currentStep = RentalContractStep.CONDITION
        ) { response ->
            when (response) {
                is Response.Success -> {
                    this.view?.dismissProgressHUD(ProgressHUD.Result.None)
                    this.proceed(nextStep = response.result.nextStep)
                }
                is Response.Failure -> {
                    this.view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    /**
     * Only the camera is offered, and the request code comes from the item's photo through
     * getRequestCode.
     */
    fun onTakePhoto(item: RentalContractConditionPhotoItem) {
        this.navigationController.startScreenForResult(
            screenArgs = SelectPictureFlowScreenArgs.DEFAULT.copy(
                enabledPictureActions = listOf(PictureAction.CAMERA)
            ),
            requestCode = item.photo.getRequestCode()
        )
    }

    // The photo flow is only offered while every photo is still missing
    private fun canStartPhotoFlow(rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>): Boolean {
        // With an empty list the all check is true, so the feature flag alone decides.
        return this.featureFlagProvider.isFeatureEnabled(FeatureFlag.SUPPORT_CONDITION_PHOTO_FLOW) &&
                rentalContractConditionPhotoItems.all { rentalContractConditionPhotoItem ->
                    rentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Missing
                }
    }
}
