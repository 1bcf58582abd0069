/*
 * Runs a single message stream screen: it fetches the stream from Backend on every resume and
 * after each send, picture upload, rating or direct action, and it keeps the user's draft text and
 * upload flags across reloads by copying the existing contents. User actions from the view and
 * from the stream element adapter either open another screen through ActivityNavigationController
 * or call Backend. The Backend callbacks then update `state`, dismiss the progress HUD and reload.
 * Each finished load, successful or failed, marks the stream read and refreshes the unread count.
 * Methods that call requireContents assume a successful load has already placed contents in
 * `state`.
 */
package dk.talromex.screens.stream

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.QueryItem
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.usecase.rate.RequestAppRatingInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens_mvvm.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens_mvvm.users.profile.ProfileScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.UnreadNotifier
import dk.talromex.utils.extensions.namedJpegFormPart
import dk.talromex.view.dialogs.ProgressHUD
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import javax.inject.Inject

/**
 * Also acts as the listener for stream element items, so taps on bookings, rentals, links, images,
 * direct actions and rating requests inside the list come back to this presenter.
 */
class StreamPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val requestAppRatingInteractor: RequestAppRatingInteractor,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<StreamScreenArgs, StreamScreenContents, StreamScreenView>(),
    StreamElementItemsAdapterListener {

    companion object {
        /**
         * Wait between setting the newly loaded state and asking the view to scroll. The scroll
         * runs in a separately launched coroutine, so the state assignment finishes before it.
         */
        private const val SCROLL_TO_BOTTOM_DELAY_IN_MILLIS = 10L
        /**
         * Draft value used when contents are first built and after a successful send from the
         * input bar.
         */
        private const val MESSAGE_INPUT_TEXT_EMPTY = ""
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads without scrolling; like every load, this also marks the stream read.
        load(false)
    }

    /**
     * Opens a linked item in priority order: booking id, then ride id, then the ride object. For
     * example, a stream with both a booking id and a ride id opens the booking. If none of the
     * three is set, the tap does nothing.
     */
    fun onRideStatusClicked() {
        val messageStream = state.requireContents().messageStream
        when {
            messageStream.linkedBookingId != null -> navigationController.startScreen(
                BookingDetailScreenArgs(
                    BookingDetail.BookingDetailType.Booking(messageStream.linkedBookingId!!)
                )
            )
            messageStream.linkedRideId != null -> navigationController.startScreen(
                BookingDetailScreenArgs(
                    BookingDetail.BookingDetailType.Ride(messageStream.linkedRideId!!)
                )
            )
            messageStream.ride != null -> {
                navigationController.startScreen(
                    RideDetailsScreenArgs(
                        rideId = requireNotNull(messageStream.ride).id,
                        shareLink = null,
                        backgroundImageUrl = null,
                        requestOpenReview = false
                    )
                )
            }
        }
    }

    /**
     * Does nothing when the stream has no rental ad; only the ad id is passed and the other four
     * arguments are null.
     */
    fun onRentalAdStatusClicked() {
        val rentalAd = state.requireContents().messageStream.rentalAd
        if (rentalAd != null) {
            val rentalAdId = rentalAd.id
            navigationController.startScreen(
                RentalAdDetailsScreenArgs(rentalAdId, null, null, null, null)
            )
        }
    }

    /**
     * Sets the edition flag only when it is not already set, so repeated start events do not
     * produce repeated state updates.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.textInputEditionInProgress.not() },
            newContentsProducer = { it.copy(textInputEditionInProgress = true) }
        )
    }

    fun onMessageInputTextChanged(messageInputText: String) {
        // Updates when the text differs or an edition is still flagged, and in both cases it
        // clears the flag. For example, after onTextInputStarted, typing "hi" stores "hi" and ends
        // the edition. Resending the same text with no flag set changes nothing.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { messageInputText != it.messageInputText || it.textInputEditionInProgress },
            newContentsProducer = {
                it.copy(
                    messageInputText = messageInputText,
                    textInputEditionInProgress = false
                )
            }
        )
    }

    /**
     * Sends the current draft; the draft is cleared only once the server reports success.
     */
    fun onStreamInputBarSendMessageAction() {
        postMessageToStream(
            message = state.requireContents().messageInputText,
            origin = MessageOrigin.STREAM_INPUT_BAR
        )
    }

    /**
     * Reactions go through the same post path with the input bar origin, so a successful reaction
     * also clears any draft text.
     */
    fun onStreamInputBarDoubleThumbsUpAction() {
        postMessageToStream(
            message = StreamReactionType.DOUBLE_THUMBS_UP.encodedString,
            origin = MessageOrigin.STREAM_INPUT_BAR
        )
    }

    fun onStreamInputBarThumbsUpAction() {
        postMessageToStream(
            message = StreamReactionType.THUMBS_UP.encodedString,
            origin = MessageOrigin.STREAM_INPUT_BAR
        )
    }

    /**
     * The title argument is the peer's full name; the picture result comes back through
     * onStreamPictureSuccess or onStreamPictureError.
     */
    fun onStreamInputBarSendPictureAction() {
        navigationController.startScreenForResult(
            StreamPictureScreenArgs(
                state.requireContents().messageStream.peer.fullName
            ),
            // Request code of the stream picture screen result
            1230
        )
    }

    fun onStreamPictureError() {
        showMessageErrorUnknown()
    }

    /**
     * Flow: set the upload flag, build a JPEG form part named "photo" from the picked file, and
     * upload it. The callback always clears the flag first. On success, a blank caption only
     * reloads, while a non-blank caption is posted as a message, which reloads too. On failure, a
     * generic error is shown and the stream reloads.
     */
    fun onStreamPictureSuccess(streamPictureScreenResult: StreamPictureScreenResult) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.pictureUploadInProgress.not() },
            newContentsProducer = { it.copy(pictureUploadInProgress = true) }
        )
        presenterCoroutineScope.launch {
            val imagePart: RequestBody.ImagePart = RequestBody.ImagePart.namedJpegFormPart(
                streamPictureScreenResult.pictureFilePath,
                "photo"
            )
            Backend.uploadStreamPicture(
                streamId = args.streamId,
                image = imagePart
            ) { result ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { it.pictureUploadInProgress },
                    newContentsProducer = { it.copy(pictureUploadInProgress = false) }
                )
                return@uploadStreamPicture when (result) {
                    is Response.Success -> {
                        if (streamPictureScreenResult.message.isBlank()) {
                            load(true)
                        } else {
                            postMessageToStream(
                                streamPictureScreenResult.message,
                                MessageOrigin.STREAM_PICTURE
                            )
                        }
                    }
                    is Response.Failure -> {
                        showMessageErrorUnknown()
                        load(true)
                    }
                }
            }
        }
    }

    override fun onActionButtonClicked() = Unit

    /**
     * A passenger tap opens the booking view of the id, while a driver tap below opens the ride
     * view.
     */
    override fun onPassengerDetailsClicked(id: Long) {
        navigationController.startScreen(
            BookingDetailScreenArgs(
                BookingDetail.BookingDetailType.Booking(id)
            )
        )
    }

    override fun onDriverDetailsClicked(id: Long) {
        navigationController.startScreen(
            BookingDetailScreenArgs(
                BookingDetail.BookingDetailType.Ride(id)
            )
        )
    }

    override fun onRentalDetailsClicked(id: Long) {
        navigationController.startScreen(
            RentalDetailsScreenArgs(
                rentalId = id
            )
        )
    }

    /**
     * Shows the HUD and calls the rating request's action with stars and message as query items.
     * On success the HUD is dismissed, the stream reloads and the app-rating interactor receives
     * the star count. On failure the server's localized error is shown, or the generic unknown
     * error when none is present.
     */
    override fun onSendRatingRequest(item: StreamElementItem.RatingRequest, stars: Int, message: String) {
        view?.showProgressHUD()
        Backend.direct(
            item.ratingRequest.action,
            listOf(
                QueryItem("stars", stars),
                QueryItem("message", message)
            )
        ) { result ->
            when (result) {
                is Response.Success -> {
                    onActionSucceed()
                    // Runs only after a successful submission, so a failed rating never triggers
                    // an app-rating prompt.
                    requestAppRatingInteractor.requestAppRatingIfAppropriate(stars)
                }
                is Response.Failure -> onActionFailed(reason = result.result?.localizedError ?: L10n.Error.unknown)
            }
        }
    }

    override fun onUrlClicked(url: HttpUrl) {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(title = "", url = url)
        )
    }

    /**
     * Same success and failure handling as a rating submission, but with no query items and no
     * app-rating request.
     */
    override fun onDirectActionClicked(action: String) {
        view?.showProgressHUD()
        Backend.direct(action) { result ->
            when (result) {
                is Response.Success -> onActionSucceed()
                is Response.Failure -> onActionFailed(reason = result.result?.localizedError ?: L10n.Error.unknown)
            }
        }
    }

    /**
     * Opens a pager holding just this one remote image, with empty titles, positioned at index 0.
     */
    override fun onImageClicked(url: HttpUrl) {
        navigationController.startScreen(
            FullScreenImagePagerScreenArgs(
                listOf(
                    FullScreenImage(
                        title = "",
                        subTitle = "",
                        source = FullScreenImage.Source.Remote(url)
                    )
                ),
                0
            )
        )
    }

    fun onActionProfileClicked() {
        navigationController.startScreen(ProfileScreenArgs(state.requireContents().messageStream.peer.id))
    }

    /**
     * An incoming message reloads the stream and scrolls to the newest element.
     */
    fun onMessageReceived() {
        load(true)
    }

    /**
     * Moves `state` to the update-initiated state before the request. A successful result builds
     * new contents, and a failed one moves `state` to the update-failed state.
     */
    private fun load(scrollToBottom: Boolean) {
        val previousState = state
        state = previousState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getStream(args.streamId) { result ->
            val newState = when (result) {
                is Response.Success -> {
                    // When contents already exist, only messageStream is replaced, so the draft,
                    // both flags and pictureUploadEnabled survive. pictureUploadEnabled is
                    // therefore read from the stream only on the first successful load.
                    val streamScreenContents = if (previousState is ScreenState.ScreenStateWithContents) {
                        previousState.contents.copy(messageStream = result.result)
                    } else {
                        StreamScreenContents(
                            messageStream = result.result,
                            messageInputText = MESSAGE_INPUT_TEXT_EMPTY,
                            textInputEditionInProgress = false,
                            pictureUploadInProgress = false,
                            pictureUploadEnabled = result.result.enablePictureUpload
                        )
                    }
                    ScreenState.ScreenStateWithContents.Updated(streamScreenContents)
                }
                is Response.Failure -> {
                    // The error message is shown only when the screen already displays contents;
                    // otherwise the failed screen state alone reflects the error.
                    if (state is ScreenState.ScreenStateWithContents) {
                        showMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
            state = newState
            // Scrolling happens after both success and failure whenever the caller asked for it.
            if (scrollToBottom) {
                presenterCoroutineScope.launch {
                    delay(SCROLL_TO_BOTTOM_DELAY_IN_MILLIS)
                    view?.scrollToBottom()
                }
            }
            // Marks the stream read after every load, whatever the result.
            markRead()
        }
    }

    private fun markRead() {
        // The mark-read result is ignored; the unread counter is refreshed whenever the call
        // returns.
        Backend.markStreamRead(args.streamId) {
            UnreadNotifier.updateUnread()
        }
    }

    private fun postMessageToStream(message: String, origin: MessageOrigin) {
        // Every outcome ends in load(true), so the sent message or the unchanged stream is
        // reloaded and scrolled into view.
        Backend.postMessageToStream(args.streamId, message) { result ->
            when (result) {
                is Response.Success -> {
                    when (origin) {
                        MessageOrigin.STREAM_INPUT_BAR -> {
                            val previousState = state
                            // Throws IllegalArgumentException if a send succeeds while `state`
                            // holds no contents.
                            require(previousState is ScreenState.ScreenStateWithContents)
                            state = previousState.withNewContents(
                                previousState.contents.copy(
                                    messageInputText = MESSAGE_INPUT_TEXT_EMPTY
                                )
                            )
                        }
                        MessageOrigin.STREAM_PICTURE -> Unit
                        MessageOrigin.STREAM_THUMBS_UP -> Unit
                    }
                }
                is Response.Failure -> {
                    // Only the fraud-detected reason opens the fraud sheet; any other failure,
                    // including one with no parsed body, shows the generic error.
                    if (PostMessageFailure.Reason.FRAUD_DETECTED == result.result?.reason) {
                        showFraudBottomSheet()
                    } else {
                        showMessageErrorUnknown()
                    }
                }
            }
            load(true)
        }
    }

    private fun showFraudBottomSheet() {
        // The sheet has two paragraphs: a body text that includes the app name, followed by a
        // titled bullet list of two items.
        textBottomSheetPage.go(
            title = L10n.FraudModal.Title.default,
            mainAction = L10n.FraudModal.cta,
            paragraphs = Paragraphs(
                listOf(
                    Paragraph(
                        subtitle = null,
                        content = Content.Body(
                            text = L10n.FraudModal.body(L10n.App.name)
                        )
                    ),
                    Paragraph(
                        subtitle = L10n.FraudModal.Detail.OnlineDescription.title,
                        content = Content.BulletList(
                            items = listOf(
                                L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                L10n.FraudModal.Detail.OnlineDescription.bullet2
                            )
                        )
                    )
                )
            )
        )
    }

    /**
     * Replaces the HUD with the given error text, then reloads without scrolling.
     */
    private fun onActionFailed(reason: String) {
        view?.dismissProgressHUD(result = ProgressHUD.Result.CustomError(reason))
        load(false)
    }

    private fun onActionSucceed() {
        // Dismisses the HUD with no result message, then reloads without scrolling.
        view?.dismissProgressHUD(ProgressHUD.Result.None)
        load(false)
    }

    /**
     * Only STREAM_INPUT_BAR changes state after a successful post, by clearing the draft; the
     * other origins leave it as it is.
     */
    enum class MessageOrigin {
        STREAM_INPUT_BAR,
        STREAM_PICTURE,
        STREAM_THUMBS_UP
    }
}
