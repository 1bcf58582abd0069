/*
 * Backs the screen for one damage on a rental ad. It loads the damage detail from the backend,
 * lets the user edit its description, add, view and delete pictures, and delete the damage. Every
 * backend call is keyed by args.rentalAdId and args.damageId, and each result is folded into
 * either a new ScreenState or an unknown-error message. Contents are replaced through copy rather
 * than changed in place. onResume drives bringUpToDate, which picks a full load or a picture
 * refresh from the current state, while description edits pass through a debounced handler that
 * toggles userInputInProgress.
 */
package dk.talromex.screens.rental_ad.damages

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt-injected view model with no constructor dependencies. All of its work is launched in
 * viewModelScope, so that work is cancelled when the view model is cleared.
 */
@HiltViewModel
@Suppress("TooManyFunctions")
class RentalAdDamageViewModel @Inject constructor() : ScreenViewModel<RentalAdDamageScreenArgs,RentalAdDamageScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type ScreenState<RentalAdDamageScreenContents>
     * at runtime. Jackson can then rebuild the state together with its contents type, which a
     * plain class literal would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdDamageScreenContents>> =
        object : TypeReference<ScreenState<RentalAdDamageScreenContents>>() {}

    /**
     * Both callbacks write the same text into the contents. They differ only in the flag value
     * they set and in the condition they pass.
     */
    private val rentalAdDamageDescriptionValueChangeHandler = object :
        UserInputValueChangeHandler<String>(viewModelScope) {

        // Each keystroke stores the text in rentalAdDamageDetail.description and marks user input
        // as in progress, which blocks saving until the debounced callback fires.
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                // Example: with the description "ab" and the flag false, typing "abc" meets the
                // condition and stores "abc" with the flag true. Typing "abc" again while the flag
                // is already true makes both checks false.
                updateExistingContentsIfNeeded(
                    { contents -> value != contents.rentalAdDamageDetail.description || !contents.userInputInProgress },
                    { contents -> contents.copy(rentalAdDamageDetail = contents.rentalAdDamageDetail.copy(description = value), userInputInProgress = true) },
                )
            }
        }

        // Commits the settled text into rentalAdDamageDetail.description and clears the
        // in-progress flag.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                // Often onValueChange has already stored this exact text. In that case only the
                // flag check makes the condition true, and that check is what lets the flag return
                // to false.
                updateExistingContentsIfNeeded(
                    { contents -> value != contents.rentalAdDamageDetail.description || contents.userInputInProgress },
                    { contents ->
                        contents.copy(
                            rentalAdDamageDetail = contents.rentalAdDamageDetail.copy(description = value),
                            userInputInProgress = false,
                        )
                    },
                )
            }
        }
    }

    /**
     * A state without contents (failed, initializing or loading) gets a full load. A state with
     * contents is refreshed through updatePictures only when needsUpdate reports it.
     */
    private fun bringUpToDate() {
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading,
                -> load()

                is ScreenState.ScreenStateWithContents ->
                    if (state.needsUpdate()) {
                        updatePictures()
                    }
            }
        }
    }

    /**
     * On success, the whole state is replaced with fresh contents whose three flags are false, and
     * any unsaved description is dropped. On failure, only an error message is emitted and the
     * state is left as UPDATE_INITIATED made it.
     */
    private suspend fun load() = withStateSnapshot { state ->
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        val backendCall =
            with(RentalAdEndpoints) { backendClient.getRentalAdDamageDetail(
                args.rentalAdId,
                args.damageId,
            ) }
        backendCall.fold(
            transform = { rentalAdDamageDetail ->
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdDamageScreenContents(rentalAdDamageDetail = rentalAdDamageDetail, showDeleteDamageDialog = false, uploadingRentalAdDamagePicture = false, userInputInProgress = false),
                    ),
                )
            },
            recover = { emitMessageErrorUnknown() },
        )
    }

    /**
     * Like load(), but marks the update as pending rather than initiated. It rebuilds the contents
     * from the fetched detail, keeping the description already on screen, so
     * uploadingRentalAdDamagePicture, showDeleteDamageDialog and userInputInProgress return to false.
     */
    internal suspend fun updatePictures() = withStateSnapshot { state ->
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        // This is the same fetch as in load(). Only the state event and the handling of the
        // description differ.
        val backendCall =
            with(RentalAdEndpoints) { backendClient.getRentalAdDamageDetail(
                args.rentalAdId,
                args.damageId,
            ) }
        backendCall.fold(
            transform = { rentalAdDamageDetail ->
                // Read now rather than from the snapshot taken before the fetch, so text typed
                // while the pictures were fetched is kept too.
                val shownDescription = withStateSnapshot { currentState ->
                    if (currentState is ScreenState.ScreenStateWithContents) currentState.contents.rentalAdDamageDetail.description
                    else rentalAdDamageDetail.description
                }
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdDamageScreenContents(rentalAdDamageDetail = rentalAdDamageDetail.copy(description = shownDescription), showDeleteDamageDialog = false, uploadingRentalAdDamagePicture = false, userInputInProgress = false),
                    ),
                )
            },
            recover = { emitMessageErrorUnknown() },
        )
    }

    /**
     * The description is saved only when the state is Updated. Any other state with contents goes
     * to bringUpToDate instead, so the click triggers a refresh rather than a save.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            when(contents) {
                is ScreenState.ScreenStateWithContents.Updated<RentalAdDamageScreenContents> -> {
                    updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
                    // requireNotNull throws IllegalArgumentException if the description is null,
                    // so a null description never reaches updateRentalAdDamage.
                    val rentalAdDamageDetail = requireNotNull(
                        contents.contents.rentalAdDamageDetail.description
                    )
                    val rentalAdDamageUpdate =
                        RentalAdDamageUpdate(rentalAdDamageDetail)
                    val backendCall = with(RentalAdEndpoints) { backendClient.updateRentalAdDamage(
                        args.rentalAdId,
                        args.damageId,
                        rentalAdDamageUpdate,
                    ) }
                    // After a successful save, load() fetches the detail again. The contents then
                    // show what the backend stored, and all flags are reset.
                    backendCall.fold(
                        transform = { load() },
                        recover = { emitMessageErrorUnknown() },
                    )
                }

                else -> bringUpToDate()
            }
        }
    }

    /**
     * Opens the picture selection flow with default arguments and asks for its result under
     * request code 108.
     */
    fun onAddRentalAdDamagePicture() {
        navigate(
            ScreenNavigation.StartForResult(
                SelectPictureFlowScreenArgs.DEFAULT,
                // Request code of the picture selection
                108,
            )
        )
    }

    /**
     * A failed picture selection is reported with the same generic error as a failed backend call,
     * and the state is left unchanged.
     */
    fun onAddRentalAdDamagePictureFailed() {
        emitMessageErrorUnknown()
    }

    /**
     * Receives the path of the selected picture and uploads it. The picture appears on screen only
     * after updatePictures fetches the detail again.
     */
    fun onAddRentalAdDamagePictureSucceeded(pictureFilePath: String) {
        viewModelScope.launch {
            // This flag is cleared by the contents rebuild in updatePictures() after a
            // successful upload, or directly when the upload fails.
            updateExistingContentsIfNeeded(
                { true },
                { contents -> contents.copy(uploadingRentalAdDamagePicture = true) },
            )
            val backendCall =
                with(RentalAdEndpoints) { backendClient.uploadRentalAdDamagePicture(
                    args.rentalAdId,
                    args.damageId,
                    pictureFilePath,
                ) }
            // On failure the flag is reset here, because updatePictures, which would otherwise
            // rebuild the contents, does not run.
            backendCall.fold(
                transform = { updatePictures() },
                recover = {
                    updateExistingContentsIfNeeded(
                        { true },
                        { contents -> contents.copy(uploadingRentalAdDamagePicture = false) },
                    )
                    emitMessageErrorUnknown()
                },
            )
        }
    }

    /**
     * Only opens the confirmation dialog. The damage itself is deleted in onDeleteDamageConfirmed.
     */
    fun onDeleteDamage() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { true },
                { contents -> contents.copy(showDeleteDamageDialog = true) },
            )
        }
    }

    /**
     * Marks the update as initiated, then asks the backend to delete the damage. On success the
     * screen finishes, and on failure an error is emitted before the state is moved with
     * UPDATE_FAILED.
     */
    fun onDeleteDamageConfirmed() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val backendCall =
                with(RentalAdEndpoints) { backendClient.deleteRentalAdDamage(
                    args.rentalAdId,
                    args.damageId,
                ) }
            // On failure the state is read again rather than taken from the snapshot made before
            // the call, so UPDATE_FAILED is applied to whatever the state is once the delete
            // returns.
            backendCall.fold(
                transform = { navigate(ScreenNavigation.Finish) },
                recover = {
                    emitMessageErrorUnknown()
                    withStateSnapshot { current -> updateState(current.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
                },
            )
        }
    }

    /**
     * Closes the dialog and leaves the damage alone. The condition is always true, so the flag is
     * written even when it is already false.
     */
    fun onDeleteDamageDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { true },
                { contents -> contents.copy(showDeleteDamageDialog = false) },
            )
        }
    }

    /**
     * Deletes one picture by its pictureId and then refreshes through updatePictures, which keeps
     * any description currently on screen. The state is not marked as updating before this call.
     */
    fun onDeleteRentalAdDamagePicture(rentalAdDamagePicture: RentalAdDamageDetail.Picture) {
        val pictureId = rentalAdDamagePicture.pictureId
        viewModelScope.launch {
            val backendCall =
                with(RentalAdEndpoints) { backendClient.deleteRentalAdDamagePicture(
                    args.rentalAdId,
                    args.damageId,
                    pictureId,
                ) }
            backendCall.fold(
                transform = { updatePictures() },
                recover = { emitMessageErrorUnknown() },
            )
        }
    }

    /**
     * Each edit is only forwarded to the handler. All state changes happen in its two callbacks.
     */
    fun onRentalAdDamageDescriptionChanged(rentalAdDamageDescription: String) {
        rentalAdDamageDescriptionValueChangeHandler.invoke(rentalAdDamageDescription)
    }

    /**
     * Opens the clicked picture full screen, passing it in the screen args, under request code
     * 1109.
     */
    fun onRentalAdDamagePictureClicked(rentalAdDamagePicture: RentalAdDamageDetail.Picture) {
        navigate(
            ScreenNavigation.StartForResult(
                FullScreenRentalAdDamagePictureScreenArgs(rentalAdDamagePicture),
                // Request code of the full screen picture
                1109,
            )
        )
    }

    /**
     * Runs on every resume. The first resume loads the damage, a resume after a failure loads it
     * again, and later resumes refresh the contents only when needsUpdate says so.
     */
    override fun onResume() {
        super.onResume()
        bringUpToDate()
    }
}
