/*
 * Drives the keyless lock and unlock status screen for one rental ad, identified by
 * args.rentalAdId. UI callbacks either edit the current NormalRentalAdKeylessStatusScreenContents
 * in place or start a backend call. In-place edits go through updateExistingContentsIfNeeded,
 * which takes a predicate and a transform, so taps that would change nothing are skipped. Backend
 * calls take a state snapshot, mark UPDATE_INITIATED and then fold the Either result into an error
 * or success handler. onResume refetches only when the current state reports needsUpdate.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenContents.BottomSheetContent
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdKeylessStatusViewModel @Inject constructor() :
    ScreenViewModel<RentalAdKeylessStatusScreenArgs, RentalAdKeylessStatusScreenContents>() {

    /**
     * A TypeReference keeps the generic argument of ScreenState that erasure would otherwise drop,
     * so Jackson can rebuild the full state type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdKeylessStatusScreenContents>> =
        object : TypeReference<ScreenState<RentalAdKeylessStatusScreenContents>>() {}

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The predicate is false when no sheet is open, so closing an already closed sheet
            // posts no new state, and other content variants are returned unchanged by the
            // transform.
            updateExistingContentsIfNeeded(
                { contents -> contents is NormalRentalAdKeylessStatusScreenContents && contents.bottomSheetContent != null },
                { contents ->
                    if (contents is NormalRentalAdKeylessStatusScreenContents) contents.copy(bottomSheetContent = null) else contents
                },
            )
        }
    }

    fun onGetHelpContactClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val contents = stateWithContents.contents
            // require throws IllegalArgumentException if the snapshot holds any other contents
            // variant, so the phone number is read only from a loaded status.
            require(contents is NormalRentalAdKeylessStatusScreenContents)
            navigate(ScreenNavigation.External.CallPhone(phoneNumber = contents.rentalAdKeylessStatus.supportPhone))
        }
    }

    fun onGetHelpFaqClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val contents = stateWithContents.requireContents()
            require(contents is NormalRentalAdKeylessStatusScreenContents)
            // The FAQ URL comes from the loaded keyless status, so the link follows whatever the
            // backend last returned.
            navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", contents.rentalAdKeylessStatus.faqUrl)))
        }
    }

    fun onGetHelpStartClicked() {
        viewModelScope.launch {
            // Built fresh on each tap from localized strings: a single body paragraph under the
            // Start help title.
            val content = BottomSheetContent.ParagraphItems(
                bottomSheetTitle = L10n.RentalAd.Keyless.Status.GetHelp.Start.title,
                paragraphs = listOf(
                    Paragraph(content = Paragraph.Content.Body(L10n.RentalAd.Keyless.Status.GetHelp.Start.body)),
                ),
            )
            // When the sheet already shown equals this content, the predicate is false and no
            // update is made; any other sheet is replaced.
            updateExistingContentsIfNeeded(
                { contents -> contents is NormalRentalAdKeylessStatusScreenContents && contents.bottomSheetContent != content },
                { contents ->
                    if (contents is NormalRentalAdKeylessStatusScreenContents) contents.copy(bottomSheetContent = content) else contents
                },
            )
        }
    }

    fun onGetHelpUnlockClicked() {
        viewModelScope.launch {
            val content = BottomSheetContent.ParagraphItems(
                bottomSheetTitle = L10n.RentalAd.Keyless.Status.GetHelp.Unlock.title,
                paragraphs = listOf(
                    Paragraph(content = Paragraph.Content.Body(L10n.RentalAd.Keyless.Status.GetHelp.Unlock.body)),
                ),
            )
            // Same rule as the Start help sheet: skipped if equal, otherwise it replaces whatever
            // sheet is open.
            updateExistingContentsIfNeeded(
                { contents -> contents is NormalRentalAdKeylessStatusScreenContents && contents.bottomSheetContent != content },
                { contents ->
                    if (contents is NormalRentalAdKeylessStatusScreenContents) contents.copy(bottomSheetContent = content) else contents
                },
            )
        }
    }

    fun onKeylessActionSuccessDialogConfirmed() {
        viewModelScope.launch {
            // Dismisses the alert shown after a successful lock or unlock; it does nothing if no
            // alert is present.
            updateExistingContentsIfNeeded(
                { contents -> contents is NormalRentalAdKeylessStatusScreenContents && contents.alert != null },
                { contents ->
                    if (contents is NormalRentalAdKeylessStatusScreenContents) contents.copy(alert = null) else contents
                },
            )
        }
    }

    fun onLockButtonClicked() {
        postRentalAdKeylessAction(RentalAdKeylessAction.LOCK)
    }

    /**
     * A long click posts the same LOCK action as a normal click.
     */
    fun onLockButtonLongClicked() {
        postRentalAdKeylessAction(RentalAdKeylessAction.LOCK)
    }

    override fun onResume() {
        super.onResume()
        // needsUpdate is judged on the snapshot taken when the coroutine starts, so returning to
        // the screen refetches only when that state asks for it.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                update()
            }
        }
    }

    fun onUnlockButtonClicked() {
        postRentalAdKeylessAction(RentalAdKeylessAction.UNLOCK)
    }

    /**
     * A long click posts the same UNLOCK action as a normal click.
     */
    fun onUnlockButtonLongClicked() {
        postRentalAdKeylessAction(RentalAdKeylessAction.UNLOCK)
    }

    fun onUpdateMenuActionClicked() {
        // A manual refresh runs update with no needsUpdate check.
        update()
    }

    /**
     * Posts a lock or unlock action. On success the returned alert, if any, is shown and the status
     * is refetched; failures are handled by handlePostRentalAdKeylessActionError with the snapshot
     * taken before the call.
     */
    private fun postRentalAdKeylessAction(rentalAdKeylessAction: RentalAdKeylessAction) {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            updateState(stateWithContents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalAdEndpoints) { backendClient.postRentalAdKeylessAction(
                    rentalAdId = args.rentalAdId,
                    rentalAdKeylessAction = rentalAdKeylessAction,
                ) }.fold(
                {
                    // The error handler receives the pre-call snapshot and the attempted action,
                    // not the state that was marked as updating.
                    handlePostRentalAdKeylessActionError(it, stateWithContents, rentalAdKeylessAction)
                },
                { rentalAdKeylessActionSuccess ->
                    handlePostRentalAdKeylessActionSuccess(rentalAdKeylessActionSuccess)
                },
            )
        }
    }

    /**
     * Refetches the status. On success the new status replaces the old one and a shown alert is
     * kept (updateStatusWithSnapshot); failures go to handleUpdateError.
     */
    internal fun update() {
        // Unlike the action path, this snapshot does not require contents, so a refetch can run
        // before any status has been loaded.
        viewModelScope.launchWithStateSnapshot { currentState ->
            updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalAdEndpoints) { backendClient.getRentalAdKeylessStatus(
                    rentalAdId = args.rentalAdId,
                ) }.fold(
                {
                    // Failures here carry no snapshot or action; only the error is passed on.
                    handleUpdateError(it)
                },
                { rentalAdKeylessStatus ->
                    updateStatusWithSnapshot(rentalAdKeylessStatus)
                },
            )
        }
    }
}
