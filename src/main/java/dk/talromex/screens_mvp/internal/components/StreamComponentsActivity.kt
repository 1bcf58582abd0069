/*
 * Shows a fixed gallery of stream cells. onCreate builds hard-coded domain objects and binds each
 * one to its own cell in the inner-contents layout: a header, statuses, booking details, details
 * links, a button, a section header, messages, reactions, timestamps, images and ratings. Each
 * callback passed in either shows a message with the values it receives or does nothing, so
 * tapping a cell at most shows a message. The layout is attached through
 * inflateInnerContentsBinding, and all binding happens after super.onCreate. The remaining
 * overrides give the base screen a modal toolbar, no action button, and a state type over the
 * empty contents object.
 */
package dk.talromex.screens_mvp.internal.components

import io.ktor.http.Url
import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.stream.StreamStatus
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ActivityStreamComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.stream.StreamElementItem
import dk.talromex.screens.stream.StreamReactionType
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.ZoneId
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects through Hilt_StreamComponentsActivity, which extends the ScreenActivity named in
 * the annotation. Its five type arguments tie this screen's args, contents, binding, presenter and
 * view types together, and the activity implements the view interface itself.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class StreamComponentsActivity :
    Hilt_StreamComponentsActivity<
            StreamComponentsScreenArgs,
            StreamComponentsScreenContents,
            ActivityStreamComponentsInnerContentsBinding,
            StreamComponentsPresenter,
            StreamComponentsScreenView
            >(),
    StreamComponentsScreenView {

    // Tells the base screen which ScreenArgs type belongs here; StreamComponentsScreenArgs is a
    // data object without fields, so no argument values exist to read.
    override val argsClass: Class<StreamComponentsScreenArgs> = StreamComponentsScreenArgs::class.java

    // Only silences the IDE spell checker for the informal sample texts below; it has no effect at
    // runtime.
    @Suppress("SpellCheckingInspection")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Every cell binding below goes through innerContentsBinding, so the bindings are placed
        // after the base activity's onCreate has run; Android also requires this super call.
        super.onCreate(savedInstanceState)

        // Kept in a local val because the click listener below reuses the same object. The status
        // combines an orange colour with the dot enabled and an orange substatus line, so every
        // status field is filled.
        val headerViewModel = StreamHeader(
            avatar = Url("https://images-staging.example/images/default_avatar.png"),
            body = "Hi Barack, me and some homies need to borrow your car. I promise I will take the safest roads.",
            canArchive = false,
            car = "Vauxhall Corsa",
            details = "2 Dec, 10:30 – 19:00",
            id = 1L,
            isUnread = true,
            peerName = "Justin",
            status = StreamStatus(
                color = StreamStatus.Color.ORANGE,
                dot = true,
                substatus = StreamStatus.Substatus(color = StreamStatus.Color.ORANGE, text = "23 hrs to respond"),
                text = "Requested",
            ),
            timestamp = "12:21",
        )
        innerContentsBinding.streamHeaderCell.bind(headerViewModel)
        // Shows the header object's toString as a message, which is a quick way to inspect the
        // exact values bound to the cell.
        innerContentsBinding.streamHeaderCell.setOnClickListener { showMessage(headerViewModel.toString()) }

        // User-side status; the peer status that follows reuses the same id and differs only in
        // side and text.
        innerContentsBinding.userStatusCell.bind(
            StreamElement.Status(
                id = "stream_element_status_id",
                side = StreamElement.Side.USER,
                text = "You manually did stuff",
            )
        )
        // Same element type as above with side PEER, so the two cells can be compared directly.
        innerContentsBinding.peerStatusCell.bind(
            StreamElement.Status(
                id = "stream_element_status_id",
                side = StreamElement.Side.PEER,
                text = "Name manually did stuff",
            )
        )
        // One value is reused as the booking id (booking details link) and the rental id (button)
        // of the elements below.
        val conversationId = 1234L
        // Peer-side booking details with an avatar, the BOOKED animation and a link that carries
        // only bookingId. The two positional arguments after bookingDetails are null here, while
        // the user cell below passes an empty lambda as the last one.
        innerContentsBinding.peerBookingDetailsCell.bind(
            bookingDetails = StreamElement.BookingDetails(
                animation = StreamElement.BookingDetails.Animation.BOOKED,
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                textLines = listOf(
                    "Tomorrow, 10:00 – 18:00",
                ),
                id = "stream_element_booking_details_id",
                link =
                    StreamElement.BookingDetails.Link(
                        bookingId = conversationId,
                        rentalId = null,
                        rideId = null,
                    ),
                side = StreamElement.Side.PEER,
                detailLines = listOf(
                    "Optional line 1",
                    "Optional line 2",
                    "",
                    "Total: DKK 274",
                ),
                title = "Booked",
                userId = null,
            ),
            null,
            null,
        )
        // User-side variant without an avatar, using the REQUESTED animation and two text lines
        // instead of one. Its last positional argument is a no-op lambda rather than null.
        innerContentsBinding.userBookingDetailsCell.bind(
            bookingDetails = StreamElement.BookingDetails(
                animation = StreamElement.BookingDetails.Animation.REQUESTED,
                avatarUrl = null,
                textLines = listOf(
                    "Copenhagen → Aarhus",
                    "Tomorrow, 10:00",
                ),
                id = "stream_element_booking_details_id",
                link =
                    StreamElement.BookingDetails.Link(
                        bookingId = conversationId,
                        rentalId = null,
                        rideId = null,
                    ),
                side = StreamElement.Side.USER,
                detailLines = listOf(
                    "2 seats",
                    "",
                    "Total: DKK 274",
                ),
                title = "Requested",
                userId = null,
            ),
            null,
            {},
        )
        // Details element on the USER side. The click callback ignores the link's url and text and
        // only shows a fixed message.
        innerContentsBinding.rentalDetailsCell.bind(
            details = StreamElement.Details(
                id = "stream_element_details_id",
                link = StreamElement.Details.Link(
                    text = "Booking",
                    url = Url("https://carsharing.example"),
                ),
                side = StreamElement.Side.USER,
                text = "Period: Sep 18, 11:50 - Sep 18, 12:50",
            ),
            onLinkClicked = { showMessage("Link clicked") },
        )
        // Same link as the cell above, but with side PEER and different text, so only the side and
        // the wording change.
        innerContentsBinding.rideDetailsCell.bind(
            details = StreamElement.Details(
                id = "stream_element_details_id",
                link = StreamElement.Details.Link(
                    text = "Booking",
                    url = Url("https://carsharing.example"),
                ),
                side = StreamElement.Side.PEER,
                text = "Ride departure: Apr 29, 15:00",
            ),
            onLinkClicked = { showMessage("Link clicked") },
        )
        // Button element whose rentalId reuses conversationId and whose rideId is null. The click
        // callback discards both of its arguments.
        innerContentsBinding.buttonCell.bind(
            button = StreamElement.Button(
                text = "Respond",
                id = "stream_element_button_id",
                rentalId = conversationId,
                rideId = null,
            ),
            onActionClicked = { _, _ -> showMessage("Clicked") },
        )
        // toPresentationString is an extension declared inside DateAndTimeFormattingExtensions, so
        // with(...) is needed to bring it into scope for the LocalDate.
        innerContentsBinding.headerCell.bind(
            viewData =
                StreamElementItem.SectionHeader(
                    header = with(DateAndTimeFormattingExtensions) {
                        // A fixed calendar date is formatted at MEDIUM size against the device's
                        // default time zone, so the header text can vary between devices.
                        LocalDate
                            .of(2021, 10, 15)
                            .toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
                    },
                ),
        )
        // User messages use the GRAY theme with no avatar and a null avatar listener; the two user
        // cells that follow keep the same settings and change only the text.
        innerContentsBinding.userMessageCell.bind(
            message = StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = StreamElement.Side.USER,
                text = "This is a user's message",
                theme = StreamElement.Theme.GRAY,
                userId = null,
            ),
            onAvatarClickedListener = null,
        )
        // The text ends in a UTF-16 surrogate pair written as escapes, so the cell receives a
        // character outside the Basic Multilingual Plane.
        innerContentsBinding.secondUserMessageCell.bind(
            message = StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = StreamElement.Side.USER,
                text = "This is a second user's message \uD83D\uDEB4",
                theme = StreamElement.Theme.GRAY,
                userId = null,
            ),
            onAvatarClickedListener = null,
        )
        // repeat(3) joins the sentence three times with no separator, producing one long run-on
        // text. This peer message uses the BLUE theme; the next cell is identical apart from
        // WHITE.
        innerContentsBinding.talroMexMessageCell.bind(
            message = StreamElement.Message(
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                id = "stream_element_message_id",
                side = StreamElement.Side.PEER,
                text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
                theme = StreamElement.Theme.BLUE,
                userId = null,
            ),
            onAvatarClickedListener = null,
        )
        // Identical to the cell above except for the WHITE theme, so the two peer themes can be
        // compared on the same text.
        innerContentsBinding.peerMessageCell.bind(
            message = StreamElement.Message(
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                id = "stream_element_message_id",
                side = StreamElement.Side.PEER,
                text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
                theme = StreamElement.Theme.WHITE,
                userId = null,
            ),
            onAvatarClickedListener = null,
        )
        // Plain message text with a URL embedded in it, otherwise configured like the other user
        // messages.
        innerContentsBinding.thirdUserMessageCell.bind(
            message = StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = StreamElement.Side.USER,
                text = "This is a third user's message with a url https://carsharing.example",
                theme = StreamElement.Theme.GRAY,
                userId = null,
            ),
            onAvatarClickedListener = null,
        )
        // The message text is the reaction's encodedString, and streamReactionType must name that same
        // type so the two stay consistent.
        innerContentsBinding.peerReactionCell.bind(
            reaction =
                StreamElementItem.Reaction(
                    message =
                        StreamElement.Message(
                            avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                            id = "stream_element_reaction_id",
                            side = StreamElement.Side.PEER,
                            text = StreamReactionType.THUMBS_UP.encodedString,
                            theme = StreamElement.Theme.WHITE,
                            userId = null,
                        ),
                    streamReactionType = StreamReactionType.THUMBS_UP,
                ),
            onAvatarClickedListener = null,
        )
        // Mirrors the peer reaction above on the USER side with DOUBLE_THUMBS_UP. The message text
        // and streamReactionType are again taken from the same enum value, and there is no avatar.
        innerContentsBinding.userReactionCell.bind(
            reaction =
                StreamElementItem.Reaction(
                    message =
                        StreamElement.Message(
                            avatarUrl = null,
                            id = "stream_element_reaction_id",
                            side = StreamElement.Side.USER,
                            text = StreamReactionType.DOUBLE_THUMBS_UP.encodedString,
                            theme = StreamElement.Theme.GRAY,
                            userId = null,
                        ),
                    streamReactionType = StreamReactionType.DOUBLE_THUMBS_UP,
                ),
            onAvatarClickedListener = null,
        )
        // Peer timestamp; the user timestamp below keeps the same id and differs in side and text.
        innerContentsBinding.peerTimestampCell.bind(
            timestamp = StreamElement.Timestamp(
                id = "stream_element_timestamp_id",
                side = StreamElement.Side.PEER,
                text = "Sender name · 12:21",
            ),
        )
        // User-side timestamp with the same "label · time" text shape as the peer one above.
        innerContentsBinding.userTimestampCell.bind(
            timestamp = StreamElement.Timestamp(
                id = "stream_element_timestamp_id",
                side = StreamElement.Side.USER,
                text = "Seen · 12:21",
            ),
        )
        // User image that has both a description and a url; image clicks are a no-op lambda.
        innerContentsBinding.userImageCell.bind(
            image =
                StreamElement.Image(
                    avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                    id = "stream_element_image_id",
                    side = StreamElement.Side.USER,
                    text = "This is an image description",
                    theme = StreamElement.Theme.GRAY,
                    url = Url("https://picsum.photos/1024/640"),
                    userId = null,
                ),
            onImageClickedListener = {},
            onAvatarClickedListener = null,
        )
        // Peer image in the BLUE theme with a null text, so it is an image without a description.
        innerContentsBinding.talroMexImageCell.bind(
            image =
                StreamElement.Image(
                    avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                    id = "stream_element_image_id",
                    side = StreamElement.Side.PEER,
                    text = null,
                    theme = StreamElement.Theme.BLUE,
                    url = Url("https://picsum.photos/1024/640"),
                    userId = null,
                ),
            onImageClickedListener = {},
            onAvatarClickedListener = null,
        )
        // url is null while text is set, so this cell receives an image element that has a
        // description but no picture address.
        innerContentsBinding.peerImageCell.bind(
            image =
                StreamElement.Image(
                    avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                    id = "stream_element_image_id",
                    side = StreamElement.Side.PEER,
                    text = "This is an image element showing the no image asset",
                    theme = StreamElement.Theme.WHITE,
                    url = null,
                    userId = null,
                ),
            onImageClickedListener = {},
            onAvatarClickedListener = null,
        )
        // Peer rating with an avatar. It shares its given value of 5 with the user rating below
        // but has count 4 instead of 2.
        innerContentsBinding.peerRatingCell.bind(
            viewData =
                StreamElement.Rating(
                    avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                    given = 5,
                    count = 4,
                    id = "stream_element_rating_id",
                    side = StreamElement.Side.PEER,
                    userId = null,
                ),
            onAvatarClickedListener = null,
        )
        // The submit callback receives a star count and the entered text and shows both in a
        // message, so the values the cell reports can be checked on screen.
        innerContentsBinding.ratingRequestCell.bind(
            viewData =
                StreamElement.RatingRequest(
                    action = "Rating request action",
                    avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                    buttonText = "Submit request",
                    id = "stream_element_rating_request_id",
                    placeholder = "Write your message",
                    side = StreamElement.Side.PEER,
                ),
            onSubmitClicked = { numberOfStars, text ->
                showMessage(
                    "Rating request action: stars=$numberOfStars, message=$text",
                )
            },
        )
        // User-side rating without an avatar; compared with the peer rating, only count, side and
        // avatar differ.
        innerContentsBinding.userRatingCell.bind(
            viewData =
                StreamElement.Rating(
                    avatarUrl = null,
                    given = 5,
                    count = 2,
                    id = "stream_element_rating_id",
                    side = StreamElement.Side.USER,
                    userId = null,
                ),
            onAvatarClickedListener = null,
        )
    }

    // Requests the modal toolbar style from the base screen.
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    // No action button is requested, which matches the presenter's empty onActionButtonClicked.
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    // Passing true attaches the inflated layout to innerContentsLayoutContainer right away, so the
    // caller must not add the returned binding's root again.
    override fun inflateInnerContentsBinding(): ActivityStreamComponentsInnerContentsBinding =
        ActivityStreamComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    // An anonymous TypeReference subclass keeps the full generic type
    // ScreenState<StreamComponentsScreenContents> for Jackson; a plain Class object would lose the
    // type argument through erasure.
    override val stateTypeReference: TypeReference<ScreenState<StreamComponentsScreenContents>> =
        object : TypeReference<ScreenState<StreamComponentsScreenContents>>() {}

}
