/*
 * Edits one damage entry of a rental contract step: it loads the damage and its pictures from the
 * backend, keeps the user's edits in screen state, and posts an update or a deletion. Each action
 * reads a state snapshot through launchWithStateSnapshot or launchWithStateSnapshotRequireContents
 * and writes back through updateState or updateExistingContentsIfNeeded, so all methods share the
 * single ScreenState held by the base view model. onResume decides between a full load and a
 * lighter refetch. Picture selection and the incident time picker are started for a result with
 * their own request codes, and separate callbacks take their outcomes. A successful save or delete
 * finishes the screen, while failures only emit an error message.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import arrow.core.raise.fold

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler

import java.time.ZoneId

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractDamageViewModel @Inject constructor() :
    ScreenViewModel<RentalContractDamageScreenArgs, RentalContractDamageScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractDamageScreenContents> at runtime, which type erasure would
     * otherwise lose, so Jackson can rebuild the state with the right contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractDamageScreenContents>> =
        object : TypeReference<ScreenState<RentalContractDamageScreenContents>>() {}

    /**
     * Marks the state as update initiated, fetches the damage step using the four identifiers from
     * args, and on success replaces the whole state with fresh Updated contents. On failure it
     * takes a new snapshot instead of reusing the one from the start, so UPDATE_FAILED is applied
     * to whatever the state became while the request ran.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalContractEndpoints) { backendClient.getRentalContractStepDamage(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractDamageKind = args.rentalContractDamageKind,
                    damageId = args.damageId
                ) }.fold(
                transform = { rentalContractDamage ->
                    // The loaded pictures are all uploaded; no dialog and no input in progress yet.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractDamageScreenContents(
                                rentalContractDamage = rentalContractDamage,
                                rentalContractDamagePictureItems = rentalContractDamage.pictures.map {
                                    RentalContractDamagePictureItem.Uploaded(it)
                                },
                                showDeleteDamageDialog = false,
                                userInputInProgress = false,
                            )
                        )
                    )
                },
                recover = {
                    withStateSnapshot { snapshot -> updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
                }
            )
        }
    }

    /**
     * Refetches the damage step when the shown contents need an update.
     */
    internal fun updateDamagePictures() {
        // Unlike load, this marks the state UPDATE_PENDING and hands the fetched damage to
        // updateDamagePicturesSuccess. A failed fetch leaves the state as it is and only shows the
        // unknown-error message.
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            with(RentalContractEndpoints) { backendClient.getRentalContractStepDamage(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractDamageKind = args.rentalContractDamageKind,
                    damageId = args.damageId
                ) }.fold(
                transform = { rentalContractDamage ->
                    updateDamagePicturesSuccess(rentalContractDamage)
                },
                recover = {
                    emitMessageErrorUnknown()
                }
            )
        }
    }

    /**
     * Returns a copy without any item equal to the given one by ==, so several equal items are all
     * dropped. Nothing is stored until the caller passes the result to updateState.
     */
    internal fun RentalContractDamageScreenContents.withoutDamagePictureItem(
        damagePictureItem: RentalContractDamagePictureItem
    ): RentalContractDamageScreenContents {
        return copy(
            rentalContractDamagePictureItems = rentalContractDamagePictureItems.filterNot {
                it == damagePictureItem
            }
        )
    }

    // region Actions

    fun onActionButtonClicked() {
        // Needs loaded contents and builds the request from the fields as they are now. For
        // example, a description whose value is null is sent as an empty string, while a missing
        // incident, comments or what-happened field is sent as null. Success finishes the screen,
        // and failure only emits the error message.
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            updateState(contentsState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val contents = contentsState.contents

            val data = UpdateRentalContractDamage(
                description = contents.rentalContractDamage.descriptionField.value ?: "",
                incidentDateTime = contents.rentalContractDamage.incidentDateTimeField?.value,
                otherComments = contents.rentalContractDamage.otherCommentsField?.value,
                whatHappened = contents.rentalContractDamage.whatHappenedField?.value
            )

            with(RentalContractEndpoints) { backendClient.postRentalContractStepDamageUpdate(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractDamageKind = args.rentalContractDamageKind,
                    damageId = args.damageId,
                    updateRentalContractDamage = data
                ) }.fold(
                transform = {
                    navigate(ScreenNavigation.Finish)
                },
                recover = {
                    emitMessageErrorUnknown()
                }
            )
        }
    }

    /**
     * Request code 309 keeps the picture result apart from the incident time picker, which uses
     * 310.
     */
    fun onAddDamagePicture() {
        navigate(
            ScreenNavigation.StartForResult(
                args = SelectPictureFlowScreenArgs.DEFAULT,
                requestCode = 309
            )
        )
    }

    fun onAddDamagePictureFailed() {
        emitMessageErrorUnknown()
    }

    /**
     * The upload runs in viewModelScope, so it is cancelled when the view model is cleared. The
     * retry path calls this with the file path of the failed item.
     */
    fun onAddDamagePictureSucceeded(pictureFilePath: String) {
        viewModelScope.launch {
            uploadDamagePicture(pictureFilePath)
        }
    }

    /**
     * The first lambda is a guard, so asking to show the dialog while it is already shown changes
     * nothing. The second lambda sets the flag.
     */
    fun onDeleteDamage() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { !it.showDeleteDamageDialog },
                { it.copy(showDeleteDamageDialog = true) }
            )
        }
    }

    /**
     * This does not reset showDeleteDamageDialog. Success finishes the screen, and failure leaves
     * the dialog flag as it was and emits the error message.
     */
    fun onDeleteDamageConfirmed() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalContractEndpoints) { backendClient.postRentalContractStepDamageDelete(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractDamageKind = args.rentalContractDamageKind,
                    damageId = args.damageId
                ) }.fold(
                transform = {
                    navigate(ScreenNavigation.Finish)
                },
                recover = {
                    emitMessageErrorUnknown()
                }
            )
        }
    }

    /**
     * This mirrors onDeleteDamage: it only clears the flag when the dialog is currently shown.
     */
    fun onDeleteDamageDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.showDeleteDamageDialog },
                { it.copy(showDeleteDamageDialog = false) }
            )
        }
    }

    /**
     * The handler is given viewModelScope and gets both an immediate and a debounced callback for
     * each input. Both apply the same update, and the inequality guard means the debounced call
     * with a value already stored is skipped. The description field is not nullable here, unlike
     * the other two text fields.
     */
    private val descriptionValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { it.rentalContractDamage.descriptionField.value != value },
                    {
                        it.copy(
                            rentalContractDamage = it.rentalContractDamage.copy(
                                descriptionField = it.rentalContractDamage.descriptionField.copy(value = value)
                            )
                        )
                    }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { it.rentalContractDamage.descriptionField.value != value },
                    {
                        it.copy(
                            rentalContractDamage = it.rentalContractDamage.copy(
                                descriptionField = it.rentalContractDamage.descriptionField.copy(value = value)
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * This calls the handler as a function, which routes the text to its immediate and debounced
     * callbacks.
     */
    fun onDescriptionChanged(description: String) {
        descriptionValueChangeHandler(description)
    }

    /**
     * When incidentDateTimeField is null, the guard compares null with the new value and passes.
     * The safe-call copy then yields null again, so the field stays absent.
     */
    fun onIncidentDateTimeChanged(incidentDateTime: BackendDateTime) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.rentalContractDamage.incidentDateTimeField?.value != incidentDateTime },
                {
                    it.copy(
                        rentalContractDamage = it.rentalContractDamage.copy(
                            incidentDateTimeField = it.rentalContractDamage.incidentDateTimeField
                                ?.copy(value = incidentDateTime)
                        )
                    )
                }
            )
        }
    }

    /**
     * Builds the picker bounds in the device's time zone. requireNotNull throws inside the
     * coroutine if the damage has no incident field.
     */
    fun onIncidentDateTimeClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val zoneId = ZoneId.systemDefault()
            val incidentDateTimerField = requireNotNull(it.contents.rentalContractDamage.incidentDateTimeField)
            val minuteStep = 15

            with(DateAndTimeExtraExtensions) {
                // The minimum is snapped with a 15-minute step before it becomes the lower bound.
                // For example, a minimum at 10:07 comes out as 10:00 if the step rounds down.
                val minimum = incidentDateTimerField.minimum.toLocalizedDateTime(zoneId)
                    .floorToMinuteStep(minuteStep)
                val minimumDateTime = minimum.toBackendDateTime(zoneId)
                // The upper bound is exactly 365 days after the snapped minimum and keeps the same
                // time of day.
                val maximum = minimum.plusDays(365)
                val maximumDateTime = maximum.toBackendDateTime(zoneId)
                // The current value is passed only when it is strictly later than the minimum. A
                // value equal to or before the minimum becomes null, and the picker then has only
                // the default.
                val value = incidentDateTimerField.value?.takeIf { it > minimumDateTime }
                // The default is converted to local time, reduced to a time-only value, and
                // snapped to the same 15-minute step as the minimum.
                val default = incidentDateTimerField.default.toLocalizedDateTime(zoneId)
                    .toBackendTime()
                    .floorToMinuteStep(minuteStep)

                // An empty interval list gives the manager no availability intervals to apply.
                val availabilityManager = DateTimeIntervalsManager(emptyList(), zoneId)
                val title = ""

                // The arguments are positional, so their order must follow the
                // DateAndTimePickerScreenArgs parameter order. Maximum and minimum are each passed
                // both as a date-time and as a date.
                val dateAndTimePickerScreenArgs = DateAndTimePickerScreenArgs(
                    value,
                    default,
                    maximumDateTime,
                    minimumDateTime,
                    title,
                    maximum.toBackendDate(),
                    minimum.toBackendDate(),
                    availabilityManager,
                    null,
                    zoneId
                )

                navigate(
                    ScreenNavigation.StartForResult(
                        args = dateAndTimePickerScreenArgs,
                        requestCode = 310
                    )
                )
            }
        }
    }

    /**
     * This works like the description handler, but otherCommentsField is nullable. If it is
     * absent, the guard passes and the safe-call copy leaves it null.
     */
    private val otherCommentsValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { it.rentalContractDamage.otherCommentsField?.value != value },
                    {
                        it.copy(
                            rentalContractDamage = it.rentalContractDamage.copy(
                                otherCommentsField = it.rentalContractDamage.otherCommentsField?.copy(value = value)
                            )
                        )
                    }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { it.rentalContractDamage.otherCommentsField?.value != value },
                    {
                        it.copy(
                            rentalContractDamage = it.rentalContractDamage.copy(
                                otherCommentsField = it.rentalContractDamage.otherCommentsField?.copy(value = value)
                            )
                        )
                    }
                )
            }
        }
    }

    fun onOtherCommentsChanged(otherComments: String) {
        otherCommentsValueChangeHandler(otherComments)
    }

    fun onPreviewDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
        // Full-screen pager over all damage pictures, opened at the chosen one.
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            val pictureItems = contentsState.contents.rentalContractDamagePictureItems
            // Uploaded items are shown from their remote URL, and uploading or failed items from
            // their local file. If the chosen item is no longer in the list, indexOf gives -1 and
            // coerceAtLeast(0) opens the first page instead.
            navigate(
                ScreenNavigation.Start(
                    FullScreenImagePagerScreenArgs(
                        fullScreenImages = pictureItems.map { pictureItem ->
                            when (pictureItem) {
                                is RentalContractDamagePictureItem.Uploaded -> FullScreenImage(FullScreenImage.Source.Remote(pictureItem.picture.url))
                                is RentalContractDamagePictureItem.Uploading -> FullScreenImage(FullScreenImage.Source.Local(pictureItem.pictureFilePath))
                                is RentalContractDamagePictureItem.Failed -> FullScreenImage(FullScreenImage.Source.Local(pictureItem.pictureFilePath))
                            }
                        },
                        initialPage = pictureItems.indexOf(damagePictureItem).coerceAtLeast(0)
                    )
                )
            )
        }
    }

    /**
     * Passes the snapshot taken here, together with the item, on to removeDamagePicture.
     */
    fun onRemoveDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            removeDamagePicture(contentsState, damagePictureItem)
        }
    }
    // endregion

    override fun onResume() {
        // Without contents (Initializing, Failed or Loading) a full load runs. With contents, the
        // damage is refetched only when needsUpdate() says so, which keeps the user's unsaved
        // edits across an ordinary resume.
        super.onResume()

        viewModelScope.launchWithStateSnapshot {
            when (it) {
                is ScreenState.Initializing,
                is ScreenState.Failed,
                is ScreenState.Loading -> load()

                is ScreenState.ScreenStateWithContents -> {
                    if (it.needsUpdate()) {
                        updateDamagePictures()
                    }
                }
            }
        }
    }

    fun onRetakeDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            /*
             * Remove the failed picture item and start the add picture flow again, as if it
             * were a new picture.
             */
            val contents = contentsState.contents.withoutDamagePictureItem(damagePictureItem)

            // The contents are stored before the picture flow starts, so the failed item is
            // already gone when a new result arrives.
            updateState(
                contentsState.withNewContents(contents)
            )

            onAddDamagePicture()
        }
    }

    fun onRetryUploadingDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            /*
             * Remove the failed picture item and upload its picture again, as if it were a
             * new picture.
             */
            val contents = contentsState.contents.withoutDamagePictureItem(damagePictureItem)

            // The failed item is removed before the upload restarts, so the list does not show
            // both the old failed entry and the new upload.
            updateState(
                contentsState.withNewContents(contents)
            )

            // This reuses the local file of the failed item, so the user does not have to choose
            // the picture again.
            onAddDamagePictureSucceeded(damagePictureItem.pictureFilePath)
        }
    }

    /**
     * This works like the other text handlers for the nullable whatHappenedField: both callbacks
     * store the value only when it differs, and an absent field stays null.
     */
    private val whatHappenedValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { it.rentalContractDamage.whatHappenedField?.value != value },
                    {
                        it.copy(
                            rentalContractDamage = it.rentalContractDamage.copy(
                                whatHappenedField = it.rentalContractDamage.whatHappenedField?.copy(value = value)
                            )
                        )
                    }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { it.rentalContractDamage.whatHappenedField?.value != value },
                    {
                        it.copy(
                            rentalContractDamage = it.rentalContractDamage.copy(
                                whatHappenedField = it.rentalContractDamage.whatHappenedField?.copy(value = value)
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Passes the text to the handler, which applies it to whatHappenedField.
     */
    fun onWhatHappenedChanged(whatHappened: String) {
        whatHappenedValueChangeHandler(whatHappened)
    }
}
