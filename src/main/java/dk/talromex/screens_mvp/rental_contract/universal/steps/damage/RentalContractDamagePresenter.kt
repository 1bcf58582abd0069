/*
 * Drives a screen that shows, edits and deletes one damage entry of a rental contract step. It
 * keeps the entry's fields and its attached pictures in the presenter's shared screen state.
 * Contents are fetched by load when none exist, and text and date edits are written into that
 * state locally, with no backend call. A picture starts as Uploading, becomes Failed if its upload
 * fails, and becomes Uploaded once updateDamagePictures re-fetches the entry from the backend.
 * Backend calls run in presenterCoroutineScope and report progress by applying ScreenStateEvent
 * values to the state, which canProceed reads to decide whether saving is allowed.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import androidx.lifecycle.t_2
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.core.text.isNotBlank
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import kotlinx.coroutines.launch
import java.time.ZoneId
import javax.inject.Inject

/**
 * Every backend call is addressed by the same four identifiers taken from args: rental id,
 * contract phase, damage kind and damage id.
 */
class RentalContractDamagePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RentalContractDamageScreenArgs, RentalContractDamageScreenContents, RentalContractDamageScreenView>() {

    /**
     * Returns false while the state has no contents. Otherwise the checks run in order and stop at
     * the first one that fails. Optional fields that are null never block, because the safe call
     * makes the comparison with true fail.
     */
    override fun canProceed() =
        (state as? ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>)?.let { state ->
            val contents = state.contents

            // The description field is always present, so only its required flag and its value are
            // checked, using the project's isNotBlank.
            if (contents.rentalContractDamage.descriptionField.required && !contents.rentalContractDamage.descriptionField.value.isNotBlank()) {
                return@let false
            }

            // For the incident date and time, "filled" means the value is not null; there is no
            // text check.
            if (contents.rentalContractDamage.incidentDateTimeField?.let { it.required && it.value == null } == true) {
                return@let false
            }

            if (contents.rentalContractDamage.otherCommentsField?.let { it.required && !it.value.isNotBlank() } == true) {
                return@let false
            }

            if (contents.rentalContractDamage.whatHappenedField?.let { it.required && !it.value.isNotBlank() } == true) {
                return@let false
            }

            // A damage with no pictures, or with any picture that is still uploading or has
            // failed, cannot be saved.
            if (!areValid(contents.rentalContractDamagePictureItems)) {
                return@let false
            }

            // Do not allow user to proceed if some text input is in progress
            if (contents.textInputEditionInProgress) {
                return@let false
            }

            true
        } ?: false

    /**
     * UPDATE_INITIATED is applied before the coroutine starts, so the screen shows the update as
     * started even before the request goes out.
     */
    override fun onActionButtonClicked() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // Contents are read inside the coroutine, so the values sent are those present when it
            // runs.
            val contents: RentalContractDamageScreenContents = state.requireContents()

            // A null description is sent as an empty string. The optional fields are sent as null
            // when the field itself is absent.
            with(RentalContractEndpoints) { backendClient.postRentalContractStepDamageUpdate(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = args.rentalContractDamageKind,
                rentalContractDamageId = args.damageId,
                rentalContractStepDamage = UpdateRentalContractDamage(
                    description = contents.rentalContractDamage.descriptionField.value ?: "",
                    incidentDateTime = contents.rentalContractDamage.incidentDateTimeField?.value,
                    otherComments = contents.rentalContractDamage.otherCommentsField?.value,
                    whatHappened = contents.rentalContractDamage.whatHappenedField?.value
                )
            ) }.failure {
                // The screen stays open with the user's edits kept, and UPDATE_FAILED lets it
                // leave the in-progress state.
                showMessageErrorUnknown()

                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }.success {
                // Closing the screen on success is the only way this flow ends; nothing is written
                // back into the state.
                view?.finish()
            }
        }
    }

    /**
     * The chosen file path comes back through onAddDamagePictureSucceeded, and a failure comes
     * back through onAddDamagePictureFailed. REQUEST_CODE_ADD_DAMAGE_PICTURE tells this result
     * apart from the date picker's.
     */
    fun onAddDamagePicture() {
        navigationController.startScreenForResult(
            args = SelectPictureFlowScreenArgs.DEFAULT,
            requestCode = REQUEST_CODE_ADD_DAMAGE_PICTURE
        )
    }

    /**
     * No state changes are made here, because nothing was added to the picture list yet.
     */
    fun onAddDamagePictureFailed() {
        showMessageErrorUnknown()
    }

    /**
     * Appends an Uploading item for the file so it can be shown at once, then starts the upload
     * only after the contents have been updated. isRelevant always returns true, so every call
     * adds an item, even for a path that is already listed.
     */
    fun onAddDamagePictureSucceeded(pictureFilePath: String) {
        val rentalContractDamagePictureItem =
            RentalContractDamagePictureItem.Uploading(pictureFilePath = pictureFilePath)

        updateExistingContentsIfNeeded(
            isRelevant = { true },
            changeContents = {
                it.copy(
                    rentalContractDamagePictureItems = it.rentalContractDamagePictureItems + rentalContractDamagePictureItem
                )
            },
            onContentsUpdated = {
                presenterCoroutineScope.launch {
                    // The upload runs in its own coroutine, so several pictures can be uploading
                    // at the same time.
                    with(RentalContractEndpoints) { backendClient.postRentalContractStepDamagePictureUpload(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractDamageKind = args.rentalContractDamageKind,
                        rentalContractDamageId = args.damageId,
                        pictureFilePath = pictureFilePath
                    ) }.failure {
                        // The state is read again when the response arrives rather than captured
                        // earlier, so edits made during the upload are kept. require throws if the
                        // contents are gone by then.
                        val currentState = state
                        require(currentState is ScreenState.ScreenStateWithContents)

                        // The Uploading item is removed and a Failed item with the same path is
                        // appended. The failed picture therefore moves to the end of the list, and
                        // the user can retry or retake it from there.
                        currentState
                            .withNewContents(
                                contents = currentState.contents
                                    .withoutDamagePictureItem(
                                        damagePictureItem = rentalContractDamagePictureItem
                                    )
                            ).run {
                                showMessageErrorUnknown()

                                // Inside run, contents is the receiver's list, which no longer
                                // holds the Uploading item, so the Failed item is added exactly
                                // once.
                                state = withNewContents(
                                    contents = contents.copy(
                                        rentalContractDamagePictureItems = contents.rentalContractDamagePictureItems +
                                                RentalContractDamagePictureItem.Failed(
                                                    pictureFilePath = pictureFilePath
                                                )
                                    )
                                ).onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                            }
                    }.success {
                        // On success the Uploading item is dropped, not turned into Uploaded. The
                        // backend's copy, with its id and url, appears only after the re-fetch
                        // below.
                        val currentState = state
                        require(currentState is ScreenState.ScreenStateWithContents)

                        state = currentState
                            .withNewContents(
                                contents = currentState.contents
                                    .withoutDamagePictureItem(
                                        damagePictureItem = rentalContractDamagePictureItem
                                    )
                            ).onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

                        // The re-fetch replaces the whole picture list with the backend's
                        // pictures, all as Uploaded items.
                        updateDamagePictures()
                    }
                }
            }
        )
    }

    /**
     * Deletes the damage on the backend. On success the screen always closes.
     */
    fun onDeleteDamage() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            with(RentalContractEndpoints) { backendClient.postRentalContractStepDamageDelete(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = args.rentalContractDamageKind,
                rentalContractDamageId = args.damageId
            ) }.failure {
                // Only an existing damage (EDIT) keeps the screen open on failure, showing an
                // error. For a NEW damage the screen closes whether or not the delete succeeded.
                when (args.mode) {
                    RentalContractDamageScreenArgs.Mode.EDIT -> {
                        showMessageErrorUnknown()

                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }

                    RentalContractDamageScreenArgs.Mode.NEW -> {
                        view?.finish()
                    }
                }
            }.success {
                view?.finish()
            }
        }
    }

    /**
     * Also clears textInputEditionInProgress, which re-enables canProceed once the text is
     * committed. updateView is false, so the field the user is typing in is not redrawn.
     */
    fun onDescriptionChanged(description: String) {
        // The flag check lets a commit with an unchanged value still clear the in-progress flag.
        // For example, with value "dent" and the flag set, onDescriptionChanged("dent") still
        // runs.
        updateExistingContentsIfNeeded(
            isRelevant = { it.rentalContractDamage.descriptionField.value != description || it.textInputEditionInProgress },
            changeContents = {
                it.copy(
                    rentalContractDamage = it.rentalContractDamage.copy(
                        descriptionField = it.rentalContractDamage.descriptionField.copy(
                            value = description
                        )
                    ),
                    textInputEditionInProgress = false
                )
            },
            updateView = false
        )
    }

    /**
     * Receives the value chosen in the date picker. Choosing the same value again changes nothing.
     */
    fun onIncidentDateTimeChanged(incidentDateTime: BackendDateTime) {
        // requireNotNull in changeContents throws if the entry has no incident date field. The
        // picker is only opened through onIncidentDateTimeClicked, which has the same requirement.
        updateExistingContentsIfNeeded(
            isRelevant = {
                incidentDateTime != it.rentalContractDamage.incidentDateTimeField?.value
            },
            changeContents = {
                it.copy(
                    rentalContractDamage = it.rentalContractDamage.copy(
                        incidentDateTimeField = requireNotNull(it.rentalContractDamage.incidentDateTimeField).copy(
                            value = incidentDateTime
                        )
                    )
                )
            }
        )
    }

    /**
     * Opens the date and time picker. Allowed values run from the field's minimum, stepped to
     * RECOMMENDED_MINUTE_STEP minutes, up to 365 days later, all interpreted in the device's time
     * zone.
     */
    fun onIncidentDateTimeClicked() {
        // One zone is used for every conversion below, so the bounds, the default time and the
        // picker all agree.
        val timeZone = ZoneId.systemDefault()

        val contents: RentalContractDamageScreenContents = state.requireContents()

        val incidentDateTimeField =
            requireNotNull(contents.rentalContractDamage.incidentDateTimeField)

        // The stepped minimum serves both as the lowest selectable date and time and as the anchor
        // for the upper bound.
        val boundingPointLocalDateTime =
            DateAndTimeExtraExtensions.floorToMinuteStep(
                localDateTime = incidentDateTimeField.minimum.toLocalizedDateTime(timeZone = timeZone),
                minuteStep = RECOMMENDED_MINUTE_STEP
            )

        val minimumDateTime =
            boundingPointLocalDateTime.toBackendDateTime(timeZone = timeZone)

        // The upper bound is the stepped minimum moved 365 local calendar days ahead, at the same
        // local clock time.
        val maximumLocalDateTime =
            boundingPointLocalDateTime.plusDays(365)

        val maximumDateTime =
            maximumLocalDateTime.toBackendDateTime(timeZone = timeZone)

        // The current value is offered as the initial selection only when it is strictly later
        // than the stepped minimum. A null value, or one at or before the minimum, leaves the
        // picker with no initial value.
        val initialValue =
            incidentDateTimeField.value.takeIf { it?.let { it > minimumDateTime } ?: false }

        // The field's default is converted to local time, reduced to its time of day and stepped,
        // giving the time preselected when no initial value is passed.
        val initialDefaultTime =
            DateAndTimeExtraExtensions.floorToMinuteStep(
                localDateTime = incidentDateTimeField.default.toLocalizedDateTime(timeZone = timeZone)
                    .toBackendTime(),
                minuteStep = RECOMMENDED_MINUTE_STEP
            )

        // The dateTimeIntervalsManager has an empty list of periods. The result comes back under
        // REQUEST_CODE_INCIDENT_START_DATE_AND_TIME.
        navigationController.startScreenForResult(
            args = DateAndTimePickerScreenArgs(
                initialValue = initialValue,
                initialDefaultTime = initialDefaultTime,
                maximum = maximumDateTime,
                minimum = minimumDateTime,
                maximumDate = maximumLocalDateTime.toBackendDate(),
                minimumDate = boundingPointLocalDateTime.toBackendDate(),
                dateTimeIntervalsManager = DateTimeIntervalsManager(
                    dateTimePeriods = emptyList(),
                    timeZone = timeZone
                ),
                null,
                timeZone = timeZone
            ),
            requestCode = REQUEST_CODE_INCIDENT_START_DATE_AND_TIME
        )
    }

    /**
     * Works like onDescriptionChanged, but this field is optional. Its isRelevant treats a missing
     * field as value null, and changeContents then requires the field to exist.
     */
    fun onOtherCommentsChanged(otherComments: String) {
        updateExistingContentsIfNeeded(
            isRelevant = { it.rentalContractDamage.otherCommentsField?.value != otherComments || it.textInputEditionInProgress },
            changeContents = {
                it.copy(
                    rentalContractDamage = it.rentalContractDamage.copy(
                        otherCommentsField = requireNotNull(it.rentalContractDamage.otherCommentsField).copy(
                            value = otherComments
                        )
                    ),
                    textInputEditionInProgress = false
                )
            },
            updateView = false
        )
    }

    /**
     * Opens a full-screen pager over all pictures in list order, starting at the tapped one.
     */
    fun onPreviewDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
        val contents: RentalContractDamageScreenContents =
            state.requireContents()

        // Uploaded pictures are shown from their backend url. Failed and Uploading pictures are
        // shown from the local file, since they have no backend copy.
        val fullScreenImages =
            contents.rentalContractDamagePictureItems.map { item ->
                FullScreenImage(
                    source = when (item) {
                        is RentalContractDamagePictureItem.Uploaded -> FullScreenImage.Source.Remote(item.picture.url)
                        is RentalContractDamagePictureItem.Failed -> FullScreenImage.Source.Local(item.pictureFilePath)
                        is RentalContractDamagePictureItem.Uploading -> FullScreenImage.Source.Local(item.pictureFilePath)
                    }
                )
            }

        // The position is found by equality in the same list that was mapped above, so pager
        // positions match list positions.
        navigationController.startScreen(
            FullScreenImagePagerScreenArgs(
                items = fullScreenImages,
                initialPosition = contents.rentalContractDamagePictureItems.indexOf(
                    damagePictureItem
                )
            )
        )
    }

    /**
     * Only Uploaded pictures need a backend call. The others exist only in local state.
     */
    fun onRemoveDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
        when (damagePictureItem) {
            is RentalContractDamagePictureItem.Uploaded -> {
                presenterCoroutineScope.launch {
                    // The item stays in the list until the re-fetch after a successful delete
                    // removes it. On failure it stays where it is.
                    with(RentalContractEndpoints) { backendClient.postRentalContractStepDamagePictureDelete(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractDamageKind = args.rentalContractDamageKind,
                        rentalContractDamageId = args.damageId,
                        pictureId = damagePictureItem.picture.id
                    ) }.failure {
                        showMessageErrorUnknown()

                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }.success {
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

                        updateDamagePictures()
                    }
                }
            }

            // If it was not uploaded yet, we can simply remove it locally
            is RentalContractDamagePictureItem.Failed,
            is RentalContractDamagePictureItem.Uploading -> {
                // require throws if there are no contents, for instance if this is called before
                // load has finished.
                val currentState = state
                require(currentState is ScreenState.ScreenStateWithContents)

                state = currentState
                    .withNewContents(
                        contents = currentState.contents
                            .withoutDamagePictureItem(
                                damagePictureItem = damagePictureItem
                            )
                    )
            }
        }
    }

    /**
     * Runs on every resume, including a return from the picture picker or the date picker.
     */
    override fun onResume(owner: t_2) {
        super.onResume(owner)

        // The first branch covers the first resume, or a state with no contents after a failed
        // load. The second branch re-fetches pictures whenever contents exist but the state is not
        // Updated, for example while an update is pending or after one failed.
        if (state !is ScreenState.ScreenStateWithContents) {
            // Nothing loaded yet
            load()
        } else if (state !is ScreenState.ScreenStateWithContents.Updated) {
            // Contents exist but are not up to date, so refresh the pictures
            updateDamagePictures()
        }
    }

    /**
     * The Failed item is removed before the picker opens. If the new pick then fails, the failed
     * picture is gone from the list.
     */
    fun onRetakeDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)

        state = currentState
            .withNewContents(
                contents = currentState.contents
                    .withoutDamagePictureItem(
                        damagePictureItem = damagePictureItem
                    )
            )
        onAddDamagePicture()
    }

    /**
     * Retries by removing the Failed item and running the same path through
     * onAddDamagePictureSucceeded again. The item comes back as Uploading at the end of the list.
     */
    fun onRetryUploadingDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)

        state = currentState
            .withNewContents(
                contents = currentState.contents
                    .withoutDamagePictureItem(
                        damagePictureItem = damagePictureItem
                    )
            )

        // This must come after the removal; otherwise the list would hold both the Failed item and
        // the new Uploading item for the same file.
        onAddDamagePictureSucceeded(pictureFilePath = damagePictureItem.pictureFilePath)
    }

    /**
     * Blocks canProceed until one of the text change callbacks clears the flag. Because isRelevant
     * checks the flag, repeated calls change nothing.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            isRelevant = { !it.textInputEditionInProgress },
            changeContents = { it.copy(textInputEditionInProgress = true) },
            updateView = false
        )
    }

    /**
     * Same flow as onOtherCommentsChanged, applied to the what-happened field.
     */
    fun onWhatHappenedChanged(whatHappened: String) {
        updateExistingContentsIfNeeded(
            isRelevant = { it.rentalContractDamage.whatHappenedField?.value != whatHappened || it.textInputEditionInProgress },
            changeContents = {
                it.copy(
                    rentalContractDamage = it.rentalContractDamage.copy(
                        whatHappenedField = requireNotNull(it.rentalContractDamage.whatHappenedField).copy(
                            value = whatHappened
                        )
                    ),
                    textInputEditionInProgress = false
                )
            },
            updateView = false
        )
    }

    /**
     * Builds the contents entirely from the backend response. Every picture becomes Uploaded, and
     * no text edit is marked as in progress.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            state = with(RentalContractEndpoints) { backendClient.getRentalContractStepDamage(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = args.rentalContractDamageKind,
                rentalContractDamageId = args.damageId
            ) }.failure {
                // Unlike updateDamagePictures, a failed first load shows no error message. Only
                // the state event changes, and onResume retries the load later.
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }.success { rentalContractDamage ->
                ScreenState.ScreenStateWithContents.Updated(
                    contents = RentalContractDamageScreenContents(
                        rentalContractDamage = rentalContractDamage,
                        rentalContractDamagePictureItems = rentalContractDamage.pictures.map { picture ->
                            RentalContractDamagePictureItem.Uploaded(
                                picture = picture
                            )
                        },
                        textInputEditionInProgress = false
                    )
                )
            }
        }
    }

    /**
     * Refreshes only the pictures from the backend and keeps local edits to the text and date
     * fields. On success the state becomes Updated, which ends the pending state set here.
     */
    private fun updateDamagePictures() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        presenterCoroutineScope.launch {
            // The current contents are read when the response arrives, not when the request
            // starts, so text typed during the request is kept.
            state = with(RentalContractEndpoints) { backendClient.getRentalContractStepDamage(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = args.rentalContractDamageKind,
                rentalContractDamageId = args.damageId
            ) }.failure {
                showMessageErrorUnknown()

                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }.success { rentalContractDamage ->
                val contents: RentalContractDamageScreenContents = state.requireContents()

                // Both the pictures stored in rentalContractDamage and the display items are
                // replaced. Any Uploading or Failed items still in the list are dropped by this
                // replacement.
                ScreenState.ScreenStateWithContents.Updated(
                    contents = contents.copy(
                        rentalContractDamage = contents.rentalContractDamage.copy(
                            pictures = rentalContractDamage.pictures
                        ),
                        rentalContractDamagePictureItems = rentalContractDamage.pictures.map { picture ->
                            RentalContractDamagePictureItem.Uploaded(
                                picture = picture
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * Removes every item equal to the given one and keeps the order of the rest. An item that is
     * not in the list leaves the contents unchanged.
     */
    private fun RentalContractDamageScreenContents.withoutDamagePictureItem(
        damagePictureItem: RentalContractDamagePictureItem
    ) = copy(
        rentalContractDamagePictureItems = rentalContractDamagePictureItems.filter {
            it != damagePictureItem
        }
    )

    private companion object {

        // These two codes only need to differ from each other, so results from the two picker
        // screens can be told apart.
        const val REQUEST_CODE_ADD_DAMAGE_PICTURE = 309

        const val REQUEST_CODE_INCIDENT_START_DATE_AND_TIME = 310

        // The minute granularity used for both the minimum date and time and the default time
        // passed to the picker.
        const val RECOMMENDED_MINUTE_STEP = 15

        // Example: an empty list gives false, [Uploaded, Uploaded] gives true, and [Uploaded,
        // Uploading] gives false.
        private fun areValid(rentalContractDamagePictureItems: List<RentalContractDamagePictureItem>): Boolean =
            // There is some photo, all of which are uploaded correctly
            if (rentalContractDamagePictureItems.isEmpty()) {
                false
            } else rentalContractDamagePictureItems.all {
                it is RentalContractDamagePictureItem.Uploaded
            }

    }

}
