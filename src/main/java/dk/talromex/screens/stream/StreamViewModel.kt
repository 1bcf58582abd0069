/*
 * Backs the chat stream screen: it loads one stream's messages, posts text, reactions and
 * pictures, sends reports and ratings, and turns taps into navigation. While resumed it registers
 * with UnreadNotifier, so onMessageReceived for this stream reloads and scrolls to the bottom.
 * onPause has to be called to undo that registration. Every action works on one shared screen
 * state, read through state snapshots and changed through updateExistingContentsIfNeeded. The
 * predicate in each of those calls skips the write when nothing would change. Most network results
 * end by calling load, which refetches the contents and marks the stream read.
 */
package dk.talromex.screens.stream

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import dk.talromex.backend.endpoints.user.ReportEndpoints
import dk.talromex.backend.model.domain.report.Report
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.UnreadNotifier
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import arrow.core.raise.effect
import arrow.core.raise.fold
import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Of the listener callbacks, only onMessageReceived does any work; onUnreadCounterUpdated is a
 * no-op.
 */
@HiltViewModel
class StreamViewModel @Inject constructor(private val unreadNotifier: UnreadNotifier) : ScreenViewModel<StreamScreenArgs, StreamScreenContents>(), UnreadNotifier.OnUnreadUpdateListener {

    /**
     * The anonymous subclass keeps the full generic type ScreenState<StreamScreenContents> at
     * runtime for Jackson, which a plain class literal would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<StreamScreenContents>> =
            object : TypeReference<ScreenState<StreamScreenContents>>() {}

    /**
     * postMessageToStream clears the input only for STREAM_INPUT_BAR, and every caller here passes
     * that value, so a thumbs-up sent from the bar also empties any typed text.
     */
    private enum class MessageOrigin {
        STREAM_INPUT_BAR,
        STREAM_PICTURE,
        STREAM_THUMBS_UP
    }

    /**
     * Each keystroke fires the immediate callback and marks input in progress; the debounced
     * callback clears that flag once typing settles.
     */
    private val inputMessageValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                // Typing the same text again while already in progress makes no state update.
                updateExistingContentsIfNeeded({ it.inputMessage != value || !it.userInputInProgress }, { it.copy(inputMessage = value, userInputInProgress = true) })
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                // Skips the write when the debounced value is already stored and the flag is
                // already false.
                updateExistingContentsIfNeeded({ it.inputMessage != value || it.userInputInProgress }, { it.copy(inputMessage = value, userInputInProgress = false) })
            }
        }
    }

    /**
     * Registers before loading so the notifier knows this stream is open; the initial load does
     * not force a scroll.
     */
    override fun onResume() {
        super.onResume()
        registerUnreadNotifier()
        load(false)
    }

    /**
     * This is not a lifecycle override, so the screen must call it; otherwise the notifier keeps
     * this listener and the current stream id.
     */
    fun onPause() {
        unregisterUnreadNotifier()
    }

    override fun onMessageReceived(streamId: Long) {
        // Messages for other streams are ignored; a new message here reloads and requests a scroll
        // to the newest item.
        if (streamId == args.streamId) {
            load(true)
        }
    }

    private fun markRead() {
        viewModelScope.launch {
            // Both outcomes are discarded, so a failed mark-read is silent and the unread count is
            // refreshed either way.
            with(StreamEndpoints) { backendClient.markStreamRead(args.streamId) }.fold({}, {})

            unreadNotifier.updateUnread()
        }
    }

    fun onInputMessageChanged(inputMessage: String) = inputMessageValueChangeHandler.invoke(inputMessage)

    fun onInputThumbsUpAction() {
        // Reactions travel as ordinary message bodies, using the encoded string of the reaction
        // type.
        postMessageToStream(StreamReactionType.THUMBS_UP.encodedString, MessageOrigin.STREAM_INPUT_BAR)
    }

    fun onInputDoubleThumbsUpAction() {
        postMessageToStream(StreamReactionType.DOUBLE_THUMBS_UP.encodedString, MessageOrigin.STREAM_INPUT_BAR)
    }

    fun onInputSendMessageAction() {
        // Sends whatever text the snapshot holds; nothing here checks for an empty string.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            postMessageToStream(contents.contents.inputMessage, MessageOrigin.STREAM_INPUT_BAR)
        }
    }

    fun onInputSendPictureAction() {
        // The picture screen is titled with the peer's full name.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            navigate(ScreenNavigation.StartForResult(
                    StreamPictureScreenArgs(
                            title = contents.contents.messageStream.peer.fullName
                    ),
                    // Request code of the picture result
                    1230))
        }
    }

    fun onAvatarClicked(userId: Long) {
        navigate(ScreenNavigation.Start(ProfileScreenArgs(userId)))
    }

    fun onImageClicked(url: Url) {
        val imageItem = FullScreenImage(source = FullScreenImage.Source.Remote(url))
        // A pager with a single image, opened at index 0.
        navigate(ScreenNavigation.Start(FullScreenImagePagerScreenArgs(listOf(imageItem), 0)))
    }

    fun onRentalStatusClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            screenState.contents.messageStream.rental?.id?.let {
                navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingMainScreenArgs(it)))
            }
        }
    }

    fun onRideCellClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            it.contents.messageStream.let { messageStream ->
                when {
                    messageStream.linkedBookingId != null -> navigate(ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Booking(messageStream.linkedBookingId!!))))
                    messageStream.linkedRideId != null -> navigate(ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Ride(messageStream.linkedRideId!!))))
                    messageStream.ride != null -> navigate(ScreenNavigation.Start(RideDetailsScreenArgs(requireNotNull(messageStream.ride).id, null, null, false)))
                }
            }
        }
    }

    fun onSendReport(message: String?) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            with(ReportEndpoints) { backendClient.postReport(Report.User(contents.contents.messageStream.peer.id, message)) }.fold({ emitMessageErrorUnknown() },
                    { onBottomSheetClosed() })
        }
    }

    fun onUrlClicked(url: Url) {
        // Opens the web view with an empty title.
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs(title = "", url = url)))
    }

    fun onActionClicked(rentalId: Long?, rideId: Long?) {
        // A rental id wins when both ids are given; with neither, the tap is ignored.
        when {
            rentalId != null -> navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId)))
            rideId != null -> navigate(ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Ride(rideId))))
        }
    }

    fun onStreamPictureSuccess(streamPictureScreenResult: StreamPictureScreenResult) {
        viewModelScope.launch {
            // The in-progress flag is set before the upload starts; a successful upload reloads
            // and scrolls down.
            showPictureUploadInProgress()
            with(StreamEndpoints) { backendClient.uploadStreamPicture(args.streamId, streamPictureScreenResult.pictureFilePath) }.fold({ emitMessageErrorUnknown() },
                    { load(true) })
        }
    }

    fun onStreamPictureError() = emitMessageErrorUnknown()

    fun onScrolledToBottom() {
        viewModelScope.launch {
            // Clears the flag once the view has scrolled, so a later load(true) can raise it
            // again.
            updateExistingContentsIfNeeded({ it.scrollToBottom }, { it.copy(scrollToBottom = false) })
        }
    }

    override fun onUnreadCounterUpdated(unreadCount: Int) = Unit

    private fun showFraudBottomSheet() {
        viewModelScope.launch {
            val fraudSheetContents = StreamScreenContents.BottomSheetContent.ParagraphItems(
                    L10n.FraudModal.cta,
                    L10n.FraudModal.Title.default,
                    listOf(Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.body(L10n.App.name))),
                            Paragraph(title = L10n.FraudModal.Detail.OnlineDescription.title, content = Paragraph.Content.BulletList(listOf(L10n.FraudModal.Detail.OnlineDescription.bullet1, L10n.FraudModal.Detail.OnlineDescription.bullet2)))))

            // The sheet is compared by equality, so showing the same sheet twice writes state only
            // once.
            updateExistingContentsIfNeeded({ it.bottomSheetContent != fraudSheetContents }, { it.copy(bottomSheetContent = fraudSheetContents) })
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Only clears when a sheet is actually shown.
            updateExistingContentsIfNeeded({ it.bottomSheetContent != null }, { it.copy(bottomSheetContent = null) })
        }
    }

    fun onSendRatingRequest(item: StreamElementItem.RatingRequest, stars: Int, message: String) {
        viewModelScope.launch {
            // On failure the HUD is dismissed here; on success onActionSucceeded dismisses it and
            // reloads. Only a 5-star rating also asks for an app rating, so 4 stars does not.
            showProgressHUD(ProgressHUDState.Loading)
            with(StreamEndpoints) { backendClient.sendRatingRequest(item.ratingRequest.action, stars, message) }.fold({
                        dismissProgressHUD()
                        emitMessageErrorUnknown()
                    },
                    {
                        onActionSucceeded()
                        if (stars == 5) navigate(ScreenNavigation.RequestAppRating)
                    })
        }
    }

    fun onActionMoreReportClicked() {
        viewModelScope.launch {
            // Submitting this sheet reaches onSendReport with the typed message.
            val contents = StreamScreenContents.BottomSheetContent.Report(
                    bottomSheetActionTitle = L10n.ReportIssue.ctaButtonTitle,
                    bottomSheetTitle = L10n.ReportIssue.modalTitle,
                    placeholder = L10n.ReportIssue.reportPlaceholder)

            updateExistingContentsIfNeeded({ it.bottomSheetContent != contents }, { it.copy(bottomSheetContent = contents) })
        }
    }

    fun onActionMoreViewProfileClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            navigate(ScreenNavigation.Start(ProfileScreenArgs(contents.contents.messageStream.peer.id)))
        }
    }

    private fun onActionFailed(reason: String) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.error(reason))
            load(false)
        }
    }

    /**
     * Dismisses the HUD and reloads without forcing a scroll.
     */
    private fun onActionSucceeded() {
        viewModelScope.launch {
            dismissProgressHUD()
            load(false)
        }
    }

    private fun load(scrollToBottom: Boolean) {
        // Marks the snapshot state as updating before the fetch, so the screen can show progress
        // over its current contents.
        viewModelScope.launchWithStateSnapshot { screenState ->
            updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // Errors raised inside loadStreamContents go to handleLoadFailure. Success replaces
            // the state with Updated contents and then marks the stream read.
            effect { loadStreamContents(this, screenState) }.fold({ handleLoadFailure(it) },
                    { contents ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(contents))
                        markRead()
                    })

            // Takes a fresh snapshot so the scroll flag lands on the state after the load, not the
            // stale one. This runs after either outcome.
            withStateSnapshot {
                if (scrollToBottom) {
                    updateExistingContentsIfNeeded({ !it.scrollToBottom }, { it.copy(scrollToBottom = true) })
                }
            }
        }
    }

    private fun registerUnreadNotifier() {
        // Sets the current stream id before adding the listener; unregistering reverses this
        // order.
        unreadNotifier.setCurrentStreamId(args.streamId)
        unreadNotifier.addOnUnreadUpdateListener(this)
    }

    private fun unregisterUnreadNotifier() {
        unreadNotifier.removeOnUnreadUpdateListener(this)
        unreadNotifier.setCurrentStreamId(null)
    }

    private fun postMessageToStream(message: String, origin: MessageOrigin) {
        viewModelScope.launch {
            // Failure shows a generic error; success clears the input only for input-bar messages.
            with(StreamEndpoints) { backendClient.postMessageToStream(args.streamId, message) }.fold({ emitMessageErrorUnknown() },
                    {
                        // Only a message typed in the input bar clears the input
                        if (origin == MessageOrigin.STREAM_INPUT_BAR) {
                            // Skips the write when the input is already empty.
                            updateExistingContentsIfNeeded({ it.inputMessage.isNotEmpty() }, { it.copy(inputMessage = "") })
                        }
                    })

            // Reloads with a scroll after the post, whether it succeeded or failed.
            load(true)
        }
    }

    /**
     * Suspends so the flag is written before the upload call that follows it.
     */
    private suspend fun showPictureUploadInProgress() {
        updateExistingContentsIfNeeded({ !it.pictureUploadInProgress }, { it.copy(pictureUploadInProgress = true) })
    }
}
