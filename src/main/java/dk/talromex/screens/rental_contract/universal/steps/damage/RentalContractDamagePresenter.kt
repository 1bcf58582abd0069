/*
 * Edits one damage record of a rental contract step. It loads the record from the backend on
 * resume, keeps the edited text and date fields and a list of picture items in the screen
 * contents, and posts updates, picture uploads, picture deletes and deletion of the damage. Each
 * picture item is Uploading, Failed or Uploaded. After a successful upload or picture delete, the
 * damage is fetched again and its picture list is replaced by Uploaded items while the edited
 * fields stay. A text-input flag blocks proceeding while typing and is cleared by the text change
 * handlers.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response.Failure
import dk.talromex.backend.backend.Response.Success
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs.Mode.EDIT
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs.Mode.NEW
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.jpegFormPart

import kotlinx.coroutines.launch

import org.threeten.bp.ZoneId
import javax.inject.Inject

/**
 * Every backend call is addressed by the same args values (rentalId, rentalContractPhase,
 * rentalContractDamageKind, damageId), so all requests here act on one damage record.
 * navigationController opens picture selection, the date picker and the full-screen image pager.
 */
class RentalContractDamagePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RentalContractDamageScreenArgs, RentalContractDamageScreenContents, RentalContractDamageScreenView>() {

    override fun canProceed(): Boolean =
        when (val currentState = state) {
            is ScreenState.ScreenStateWithContents -> {
                // Without contents the result is false. Description is always present but may be
                // optional. The three nullable fields count as satisfied when absent or not
                // required. For example, a required but blank description gives false even when
                // every picture is uploaded.
                val rentalContractDamage = currentState.contents.rentalContractDamage
                val descriptionField = rentalContractDamage.descriptionField
                val incidentDateTimeField = rentalContractDamage.incidentDateTimeField
                val otherCommentsField = rentalContractDamage.otherCommentsField
                val whatHappenedField = rentalContractDamage.whatHappenedField

                (!descriptionField.required || descriptionField.value.isNotBlank()) &&
                        (incidentDateTimeField == null || !incidentDateTimeField.required || incidentDateTimeField.value != null) &&
                        (otherCommentsField == null || !otherCommentsField.required || otherCommentsField.value.isNotBlank()) &&
                        (whatHappenedField == null || !whatHappenedField.required || whatHappenedField.value.isNotBlank()) &&
                        areValid(currentState.contents.rentalContractDamagePictureItems) &&
                        !currentState.contents.textInputEditionInProgress
            }
            else -> false
        }

    override fun onActionButtonClicked() {
        // The update event is applied before the contents are read. The next line assumes the
        // contents still exist after that event.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        val contents = state.requireContents()
        // A null description is sent as an empty string. The optional fields are sent as null when
        // the field itself is absent.
        val updateRentalContractDamage =
            UpdateRentalContractDamage(
                description = contents.rentalContractDamage.descriptionField.value ?: "",
                incidentDateTime = contents.rentalContractDamage.incidentDateTimeField?.value,
                otherComments = contents.rentalContractDamage.otherCommentsField?.value,
                whatHappened = contents.rentalContractDamage.whatHappenedField?.value
            )

        // On success the view finishes. On failure an error is shown and the state moves to
        // failed, so the screen stays open and can be submitted again.
        Backend.postRentalContractStepDamageUpdate(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractDamageKind = args.rentalContractDamageKind,
            damageId = args.damageId,
            updateRentalContractDamage = updateRentalContractDamage
        ) { response ->
            when (response) {
                is Success -> view?.finish()
                is Failure -> {
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    fun onAddDamagePicture() {
        // Changes no state here. Request code 309 tags this selection request.
        navigationController.startScreenForResult(
            screenArgs = SelectPictureFlowScreenArgs.DEFAULT,
            requestCode = 309
        )
    }

    fun onAddDamagePictureFailed() {
        showMessageErrorUnknown()
    }

    /**
     * An Uploading placeholder is appended at once, so the picture appears before the upload ends.
     * The validator always returns true, so the append always happens, and the upload is launched
     * from additionalAction. This exact uploading value is later removed with filterNot by
     * equality. If two items compare equal, both are removed.
     */
    fun onAddDamagePictureSucceeded(pictureFilePath: String) {
        val uploading = RentalContractDamagePictureItem.Uploading(pictureFilePath)

        updateExistingContentsIfNeeded(
            contentsValidator = { true },
            otherAction = { oldContents ->
                oldContents.copy(
                    rentalContractDamagePictureItems = oldContents.rentalContractDamagePictureItems + uploading
                )
            },
            additionalAction = {
                presenterCoroutineScope.launch {
                    // The args values are copied into locals inside the coroutine before the
                    // request is built.
                    val rentalId = args.rentalId
                    val rentalContractPhase = args.rentalContractPhase
                    val rentalContractDamageKind = args.rentalContractDamageKind
                    val damageId = args.damageId
                    val imageRequest = RequestBody.ImageRequest.jpegFormPart(
                        filePath = pictureFilePath
                    )

                    Backend.postRentalContractStepDamagePictureUpload(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractDamageKind = rentalContractDamageKind,
                        damageId = damageId,
                        imageRequest = imageRequest
                    ) { response ->
                        val currentState = state
                        // Throws if the contents are gone by the time the upload response arrives.
                        require(currentState is ScreenState.ScreenStateWithContents)

                        // The uploading placeholder is removed whatever the outcome
                        val newState = currentState
                            .withNewContents(
                                withoutDamagePictureItem(
                                    contents = currentState.contents,
                                    damagePictureItem = uploading
                                )
                            )

                        // Success marks the state pending and re-fetches, so the new picture comes
                        // back from the server as Uploaded. Failure appends a Failed item with the
                        // same file path at the end of the list, which makes retry and retake
                        // possible. A failed picture therefore moves from its position to the last
                        // place.
                        when (response) {
                            is Success -> {
                                state = newState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

                                updateDamagePictures()
                            }
                            is Failure -> {
                                showMessageErrorUnknown()

                                state = newState.withNewContents(
                                    newState.contents.copy(
                                        rentalContractDamagePictureItems =
                                        newState.contents.rentalContractDamagePictureItems +
                                                RentalContractDamagePictureItem.Failed(pictureFilePath)
                                    )
                                ).onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                            }
                        }
                    }
                }
            }
        )
    }

    fun onDeleteDamage() {
        // Marks the update as started before the delete request, as the other backend actions do.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.postRentalContractStepDamageDelete(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractDamageKind = args.rentalContractDamageKind,
            damageId = args.damageId
        ) { response ->
            when (response) {
                is Success -> view?.finish()
                is Failure ->
                    when (args.mode) {
                        // In EDIT mode a failed delete keeps the screen open with an error shown.
                        EDIT -> {
                            showMessageErrorUnknown()

                            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        }
                        // In NEW mode the screen finishes even when the delete fails.
                        NEW -> view?.finish()
                    }
            }
        }
    }

    fun onDescriptionChanged(description: String) {
        // The validator also passes when the text is unchanged but the edit flag is set. That way,
        // a final change event with identical text still clears textInputEditionInProgress and
        // unblocks canProceed.
        updateExistingContentsIfNeeded(
            contentsValidator = { oldContents ->
                description != oldContents.rentalContractDamage.descriptionField.value ||
                        oldContents.textInputEditionInProgress
            },
            otherAction = { oldContents ->
                oldContents.copy(
                    rentalContractDamage = oldContents.rentalContractDamage.copy(
                        descriptionField = oldContents.rentalContractDamage.descriptionField.copy(
                            value = description
                        )
                    ),
                    textInputEditionInProgress = false
                )
            },
            updateView = false
        )
    }

    fun onIncidentDateTimeChanged(incidentDateTime: BackendDateTime) {
        // There is no edit-flag logic here, since this value comes from the picker. requireNotNull
        // throws if the damage has no incident date field, so this must only be reached when that
        // field exists.
        updateExistingContentsIfNeeded(
            contentsValidator = { oldContents ->
                incidentDateTime != oldContents.rentalContractDamage.incidentDateTimeField?.value
            },
            otherAction = { oldContents ->
                val updatedIncidentDateTimeField =
                    requireNotNull(oldContents.rentalContractDamage.incidentDateTimeField).copy(value = incidentDateTime)
                oldContents.copy(
                    rentalContractDamage = oldContents.rentalContractDamage.copy(
                        incidentDateTimeField = updatedIncidentDateTimeField
                    )
                )
            }
        )
    }

    fun onIncidentDateTimeClicked() {
        // The bounds for the picker are computed in the device's default zone.
        val zoneId = ZoneId.systemDefault()
        val incidentDateTimeField = requireNotNull(state.requireContents().rentalContractDamage.incidentDateTimeField)
        // Picker works in 15-minute steps
        val minimum = with(DateAndTimeExtraExtensions) {
            // For example, a minimum of 10:07 floors to 10:00, which becomes both minimumDateTime
            // and the start of the allowed date range.
            incidentDateTimeField.minimum.toLocalizedDateTime(zoneId).floorToMinuteStep(15)
        }
        val minimumDateTime = minimum.toBackendDateTime(zoneId)
        // The upper bound is the floored minimum plus 370 days at the same clock time. The maximum
        // date follows from it.
        val maximum = minimum.plusDays(370)
        val maximumDateTime = maximum.toBackendDateTime(zoneId)
        // The current value is kept only if it is strictly after the floored minimum. A value
        // equal to the minimum or earlier becomes null, so the picker opens without a preset
        // value.
        val value = incidentDateTimeField.value?.takeIf { it > minimumDateTime }
        val default = with(DateAndTimeExtraExtensions) {
            // The default is converted to a time and floored to the same 15-minute step, for
            // example 14:52 becomes 14:45.
            incidentDateTimeField.default.toLocalizedDateTime(zoneId).toBackendTime().floorToMinuteStep(15)
        }

        // The DateTimeIntervalsManager gets an empty reservations list, and request code 310 tags
        // this picker request.
        navigationController.startScreenForResult(
            screenArgs = DateAndTimePickerScreenArgs(
                value = value,
                default = default,
                maximum = maximumDateTime,
                minimum = minimumDateTime,
                maximumDate = maximum.toBackendDate(),
                minimumDate = minimum.toBackendDate(),
                dateTimeIntervalsManager = DateTimeIntervalsManager(reservations = emptyList(), zoneId = zoneId),
                note = null,
                zoneId = zoneId
            ),
            requestCode = 310
        )
    }

    fun onOtherCommentsChanged(otherComments: String) {
        // This follows the same pattern as onDescriptionChanged: apply if the text differs or
        // typing was in progress, then clear the flag. requireNotNull throws when the damage has
        // no other-comments field.
        updateExistingContentsIfNeeded(
            contentsValidator = { oldContents ->
                otherComments != oldContents.rentalContractDamage.otherCommentsField?.value ||
                        oldContents.textInputEditionInProgress
            },
            otherAction = { oldContents ->
                oldContents.copy(
                    rentalContractDamage = oldContents.rentalContractDamage.copy(
                        otherCommentsField = requireNotNull(oldContents.rentalContractDamage.otherCommentsField).copy(
                            value = otherComments
                        )
                    ),
                    textInputEditionInProgress = false
                )
            },
            updateView = false
        )
    }

    fun onPreviewDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
        // Every item is shown in the pager, not only uploaded ones.
        val rentalContractDamagePictureItems = state.requireContents().rentalContractDamagePictureItems
        // The index is found by equality. If the item is not in the list, -1 is passed as the
        // pager index.
        val clickedDamagePictureItemIndex = rentalContractDamagePictureItems.indexOf(damagePictureItem)
        // Titles are 1-based, so the third item gets the photo title with suffix "3". Failed and
        // Uploading items are shown from the local file path, and Uploaded items from the remote
        // url.
        val screenArgs = FullScreenImagePagerScreenArgs(
            fullScreenImages = rentalContractDamagePictureItems.mapIndexed { i, rentalContractDamagePictureItem ->
                FullScreenImage(
                    title = (i + 1).toString()
                        .let { suffix -> L10n.Rental.Contract.Steps.Damage.Photos.photo(suffix) },
                    description = "",
                    source = when (rentalContractDamagePictureItem) {
                        is RentalContractDamagePictureItem.Failed ->
                            FullScreenImage.Source.Local(rentalContractDamagePictureItem.pictureFilePath)
                        is RentalContractDamagePictureItem.Uploaded ->
                            FullScreenImage.Source.Remote(rentalContractDamagePictureItem.picture.url)
                        is RentalContractDamagePictureItem.Uploading ->
                            FullScreenImage.Source.Local(rentalContractDamagePictureItem.pictureFilePath)
                    }
                )
            },
            currentFullScreenImagePagerIndex = clickedDamagePictureItemIndex
        )

        navigationController.startScreen(screenArgs)
    }

    fun onRemoveDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
        // Failed and Uploading items exist only locally, so they are just dropped from the list.
        // Uploaded items are deleted on the server first.
        when (damagePictureItem) {
            is RentalContractDamagePictureItem.Failed,
            is RentalContractDamagePictureItem.Uploading -> {
                val currentState = state
                require(currentState is ScreenState.ScreenStateWithContents)
                state = currentState.withNewContents(
                    withoutDamagePictureItem(currentState.contents, damagePictureItem)
                )
            }
            is RentalContractDamagePictureItem.Uploaded -> {
                // On success the pictures are re-fetched, so the removed item disappears only
                // after the server confirms. On failure the item stays and an error is shown.
                Backend.postRentalContractStepDamagePictureDelete(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractDamageKind = args.rentalContractDamageKind,
                    damageId = args.damageId,
                    damagePictureId = damagePictureItem.picture.id
                ) { response ->
                    when (response) {
                        is Success -> {
                            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

                            updateDamagePictures()
                        }
                        is Failure -> {
                            showMessageErrorUnknown()

                            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        }
                    }
                }
            }
        }
    }

    fun onRetakeDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
        // The failed item is removed before the picture selection is reopened. Its file path is
        // discarded rather than reused.
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        state = currentState.withNewContents(
            withoutDamagePictureItem(currentState.contents, damagePictureItem)
        )
        onAddDamagePicture()
    }

    fun onRetryUploadingDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
        // The failed item is removed and the same file is sent through the add path again. That
        // appends a fresh Uploading item at the end of the list and starts a new upload.
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        state = currentState.withNewContents(
            withoutDamagePictureItem(currentState.contents, damagePictureItem)
        )
        onAddDamagePictureSucceeded(damagePictureItem.pictureFilePath)
    }

    fun onTextInputStarted() {
        // The validator passes only when the flag is not yet set, so repeated start events do
        // nothing. While the flag is set, canProceed returns false.
        updateExistingContentsIfNeeded(
            contentsValidator = { oldContents -> !oldContents.textInputEditionInProgress },
            otherAction = { oldContents -> oldContents.copy(textInputEditionInProgress = true) },
            updateView = false
        )
    }

    fun onWhatHappenedChanged(whatHappened: String) {
        // This mirrors onDescriptionChanged. requireNotNull throws when the damage has no
        // what-happened field.
        updateExistingContentsIfNeeded(
            contentsValidator = { oldContents ->
                whatHappened != oldContents.rentalContractDamage.whatHappenedField?.value ||
                        oldContents.textInputEditionInProgress
            },
            otherAction = { oldContents ->
                oldContents.copy(
                    rentalContractDamage = oldContents.rentalContractDamage.copy(
                        whatHappenedField = requireNotNull(oldContents.rentalContractDamage.whatHappenedField)
                            .copy(value = whatHappened)
                    ),
                    textInputEditionInProgress = false
                )
            },
            updateView = false
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        // The super call runs before deciding whether to load.
        super.onResume(owner)
        // With no contents, the whole damage is loaded. With contents in any state other than
        // Updated, such as pending or failed, only the pictures are re-fetched and the edits are
        // kept. Updated contents trigger no request.
        when {
            state !is ScreenState.ScreenStateWithContents -> load()
            state !is ScreenState.ScreenStateWithContents.Updated -> updateDamagePictures()
        }
    }

    /**
     * An empty list is invalid, so at least one picture is required. A single Uploading or Failed
     * item also makes the list invalid.
     */
    private fun areValid(rentalContractDamagePictureItems: List<RentalContractDamagePictureItem>): Boolean =
        rentalContractDamagePictureItems.isNotEmpty() &&
                rentalContractDamagePictureItems.all { rentalContractDamagePictureItem ->
                    rentalContractDamagePictureItem is RentalContractDamagePictureItem.Uploaded
                }

    private fun load() {
        // Marks the update as started before the first fetch of the damage record.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalContractStepDamage(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractDamageKind = args.rentalContractDamageKind,
            damageId = args.damageId
        ) { response ->
            state = when (response) {
                is Success -> {
                    // Success replaces the whole state with new contents. Every server picture
                    // becomes an Uploaded item, and the text-input flag starts false.
                    val rentalContractDamage = response.result
                    val pictures = rentalContractDamage.pictures

                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractDamageScreenContents(
                            rentalContractDamage = rentalContractDamage,
                            rentalContractDamagePictureItems = pictures.map(RentalContractDamagePictureItem::Uploaded),
                            textInputEditionInProgress = false
                        )
                    )
                }
                is Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    private fun updateDamagePictures() {
        // The state is marked pending before the request, so onResume in the meantime would
        // trigger another picture refresh.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        Backend.getRentalContractStepDamage(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractDamageKind = args.rentalContractDamageKind,
            damageId = args.damageId
        ) { response ->
            when (response) {
                is Success -> {
                    // The server list replaces the local items completely. Any Uploading or Failed
                    // items present when the response arrives are dropped from the list.
                    val contents = state.requireContents()
                    val pictures = response.result.pictures

                    // Only the pictures are refreshed; the edited fields are kept
                    state = contents.copy(
                        rentalContractDamage = contents.rentalContractDamage.copy(
                            pictures = pictures
                        ),
                        rentalContractDamagePictureItems = pictures.map(
                            RentalContractDamagePictureItem::Uploaded
                        )
                    ).let { newContents -> ScreenState.ScreenStateWithContents.Updated(newContents) }
                }
                is Failure -> {
                    showMessageErrorUnknown()

                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * This is a pure helper. It returns new contents without every item equal to the given one and
     * leaves state untouched, so callers must assign the result themselves.
     */
    private fun withoutDamagePictureItem(
        contents: RentalContractDamageScreenContents,
        damagePictureItem: RentalContractDamagePictureItem
    ): RentalContractDamageScreenContents =
        contents.copy(
            rentalContractDamagePictureItems = contents.rentalContractDamagePictureItems.filterNot { rentalContractDamagePictureItem ->
                rentalContractDamagePictureItem == damagePictureItem
            }
        )
}
