package dk.talromex.screens_mvp.internal.components

import url.UrlFactory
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
 * Gallery screen that binds fixed sample data to every stream cell in the inner layout, so each
 * cell type can be checked side by side for USER and PEER and for each theme.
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

    override val argsClass: Class<StreamComponentsScreenArgs> = StreamComponentsScreenArgs::class.java

    // The sample strings contain slang and names that the spell checker would flag.
    @Suppress("SpellCheckingInspection")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any cell is bound, because every binding below goes through
        // innerContentsBinding.
        super.onCreate(savedInstanceState)

        val headerViewModel = StreamHeader(
            avatarUrl = UrlFactory.create("https://images-staging.example/images/default_avatar.png"),
            intro = "Hi Barack, me and some homies need to borrow your car. I promise I will take the safest roads.",
            isAttached = true,
            object_ = "Vauxhall Corsa",
            period = "2 Dec, 10:30 – 19:00",
            price = -1L,
            isPriceMonthly = true,
            title = "Justin",
            status = StreamStatus(
                color = StreamStatus.Color.ORANGE,
                isBulb = true,
                substatus = StreamStatus.Substatus(color = StreamStatus.Color.ORANGE, message = "23 hrs to respond"),
                title = "Requested",
            ),
            timestamp = "12:21",
        )
        innerContentsBinding.streamHeaderCell.bind(headerViewModel)
        // Tapping the header shows the model's toString, so every field that was bound can be read
        // on screen.
        innerContentsBinding.streamHeaderCell.setOnClickListener { showMessage(headerViewModel.toString()) }

        // The same Status appears on the USER and PEER sides so both alignments can be compared.
        innerContentsBinding.userStatusCell.bind(
            StreamElement.Status(
                id = "stream_element_status_id",
                side = StreamElement.Side.USER,
                text = "You manually did stuff",
            )
        )
        innerContentsBinding.peerStatusCell.bind(
            StreamElement.Status(
                id = "stream_element_status_id",
                side = StreamElement.Side.PEER,
                text = "Name manually did stuff",
            )
        )
        // One value is reused as bookingId for every element below that takes one.
        val conversationId = 1234L
        // Peer booking with an avatar and a Link whose fields are all null; the last two
        // positional arguments are null as well.
        innerContentsBinding.peerBookingDetailsCell.bind(
            viewModel = StreamElement.BookingDetails(
                animation = StreamElement.BookingDetails.Animation.BOOKED,
                avatarUrl = UrlFactory.create("https://images-dev.example/images/default_avatar.png"),
                bookingLines = listOf(
                    "Tomorrow, 10:00 – 18:00",
                ),
                id = "stream_element_booking_details_id",
                link =
                    StreamElement.BookingDetails.Link(
                        text = null,
                        url = null,
                        onClick = null,
                    ),
                side = StreamElement.Side.PEER,
                optionalLines = listOf(
                    "Optional line 1",
                    "Optional line 2",
                    "",
                    "Total: DKK 274",
                ),
                messageText = "Booked",
                bookingId = conversationId,
            ),
            null,
            null,
        )
        // User booking without an avatar; the last argument is a no-op lambda instead of null, so
        // both variants are on screen.
        innerContentsBinding.userBookingDetailsCell.bind(
            viewModel = StreamElement.BookingDetails(
                animation = StreamElement.BookingDetails.Animation.REQUESTED,
                avatarUrl = null,
                bookingLines = listOf(
                    "Copenhagen → Aarhus",
                    "Tomorrow, 10:00",
                ),
                id = "stream_element_booking_details_id",
                link =
                    StreamElement.BookingDetails.Link(
                        text = null,
                        url = null,
                        onClick = null,
                    ),
                side = StreamElement.Side.USER,
                optionalLines = listOf(
                    "2 seats",
                    "",
                    "Total: DKK 274",
                ),
                messageText = "Requested",
                bookingId = conversationId,
            ),
            null,
            {},
        )
        // Details on the USER side; tapping the link only shows a message and never opens the url.
        innerContentsBinding.rentalDetailsCell.bind(
            viewModel = StreamElement.Details(
                id = "stream_element_details_id",
                link = StreamElement.Details.Link(
                    text = "Booking",
                    url = UrlFactory.create("https://carsharing.example"),
                ),
                side = StreamElement.Side.USER,
                text = "Period: Sep 18, 11:50 - Sep 18, 12:50",
            ),
            action = { showMessage("Link clicked") },
        )
        // Same Details as above but on the PEER side, with ride text instead of a rental period.
        innerContentsBinding.rideDetailsCell.bind(
            viewModel = StreamElement.Details(
                id = "stream_element_details_id",
                link = StreamElement.Details.Link(
                    text = "Booking",
                    url = UrlFactory.create("https://carsharing.example"),
                ),
                side = StreamElement.Side.PEER,
                text = "Ride departure: Apr 29, 15:00",
            ),
            action = { showMessage("Link clicked") },
        )
        innerContentsBinding.buttonCell.bind(
            viewModel = StreamElement.Button(
                text = "Respond",
                id = "stream_element_button_id",
                bookingId = conversationId,
                style = null,
            ),
            action = { _, _ -> showMessage("Clicked") },
        )
        // A fixed date formatted in the device's zone at MEDIUM size, so the rendered text depends
        // on the device's settings.
        innerContentsBinding.headerCell.bind(
            viewModel =
                StreamElementItem.SectionHeader(
                    date = with(DateAndTimeFormattingExtensions) {
                        LocalDate
                            .of(2021, 10, 15)
                            .toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
                    },
                ),
        )
        innerContentsBinding.userMessageCell.bind(
            viewModel = StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = StreamElement.Side.USER,
                text = "This is a user's message",
                theme = StreamElement.Theme.GRAY,
                bookingId = conversationId,
            ),
            action = null,
        )
        innerContentsBinding.secondUserMessageCell.bind(
            viewModel = StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = StreamElement.Side.USER,
                text = "This is a second user's message \uD83D\uDEB4",
                theme = StreamElement.Theme.GRAY,
                bookingId = conversationId,
            ),
            action = null,
        )
        // repeat(3) joins three copies with no separator, so the text wraps over several lines;
        // the BLUE theme is shown here and WHITE below.
        innerContentsBinding.talroMexMessageCell.bind(
            viewModel = StreamElement.Message(
                avatarUrl = UrlFactory.create("https://images-dev.example/images/default_avatar.png"),
                id = "stream_element_message_id",
                side = StreamElement.Side.PEER,
                text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
                theme = StreamElement.Theme.BLUE,
                bookingId = conversationId,
            ),
            action = null,
        )
        innerContentsBinding.peerMessageCell.bind(
            viewModel = StreamElement.Message(
                avatarUrl = UrlFactory.create("https://images-dev.example/images/default_avatar.png"),
                id = "stream_element_message_id",
                side = StreamElement.Side.PEER,
                text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
                theme = StreamElement.Theme.WHITE,
                bookingId = conversationId,
            ),
            action = null,
        )
        // The message text contains a URL, to show how a link inside the text is displayed.
        innerContentsBinding.thirdUserMessageCell.bind(
            viewModel = StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = StreamElement.Side.USER,
                text = "This is a third user's message with a url https://carsharing.example",
                theme = StreamElement.Theme.GRAY,
                bookingId = conversationId,
            ),
            action = null,
        )
        // The message text is the reaction's encodedString, and reactionType must name that same
        // type so the two stay consistent.
        innerContentsBinding.peerReactionCell.bind(
            viewModel =
                StreamElementItem.Reaction(
                    message =
                        StreamElement.Message(
                            avatarUrl = UrlFactory.create("https://images-dev.example/images/default_avatar.png"),
                            id = "stream_element_reaction_id",
                            side = StreamElement.Side.PEER,
                            text = StreamReactionType.THUMBS_UP.encodedString,
                            theme = StreamElement.Theme.WHITE,
                            bookingId = conversationId,
                        ),
                    reactionType = StreamReactionType.THUMBS_UP,
                ),
            action = null,
        )
        // Same as the peer reaction above, on the USER side with DOUBLE_THUMBS_UP.
        innerContentsBinding.userReactionCell.bind(
            viewModel =
                StreamElementItem.Reaction(
                    message =
                        StreamElement.Message(
                            avatarUrl = null,
                            id = "stream_element_reaction_id",
                            side = StreamElement.Side.USER,
                            text = StreamReactionType.DOUBLE_THUMBS_UP.encodedString,
                            theme = StreamElement.Theme.GRAY,
                            bookingId = conversationId,
                        ),
                    reactionType = StreamReactionType.DOUBLE_THUMBS_UP,
                ),
            action = null,
        )
        // Timestamp rows for each side: the sender name on the PEER side and the seen state on the
        // USER side.
        innerContentsBinding.peerTimestampCell.bind(
            viewModel = StreamElement.Timestamp(
                id = "stream_element_timestamp_id",
                side = StreamElement.Side.PEER,
                text = "Sender name · 12:21",
            ),
        )
        innerContentsBinding.userTimestampCell.bind(
            viewModel = StreamElement.Timestamp(
                id = "stream_element_timestamp_id",
                side = StreamElement.Side.USER,
                text = "Seen · 12:21",
            ),
        )
        // Image with a description; the two images below cover a null text and a null url.
        innerContentsBinding.userImageCell.bind(
            viewModel =
                StreamElement.Image(
                    avatarUrl = UrlFactory.create("https://images-dev.example/images/default_avatar.png"),
                    id = "stream_element_image_id",
                    side = StreamElement.Side.USER,
                    text = "This is an image description",
                    theme = StreamElement.Theme.GRAY,
                    url = UrlFactory.create("https://picsum.photos/1024/640"),
                    bookingId = conversationId,
                ),
            action = {},
            actionHelp = null,
        )
        innerContentsBinding.talroMexImageCell.bind(
            viewModel =
                StreamElement.Image(
                    avatarUrl = UrlFactory.create("https://images-dev.example/images/default_avatar.png"),
                    id = "stream_element_image_id",
                    side = StreamElement.Side.PEER,
                    text = null,
                    theme = StreamElement.Theme.BLUE,
                    url = UrlFactory.create("https://picsum.photos/1024/640"),
                    bookingId = conversationId,
                ),
            action = {},
            actionHelp = null,
        )
        // url is null here, which is the no-image case that the text describes.
        innerContentsBinding.peerImageCell.bind(
            viewModel =
                StreamElement.Image(
                    avatarUrl = UrlFactory.create("https://images-dev.example/images/default_avatar.png"),
                    id = "stream_element_image_id",
                    side = StreamElement.Side.PEER,
                    text = "This is an image element showing the no image asset",
                    theme = StreamElement.Theme.WHITE,
                    url = null,
                    bookingId = conversationId,
                ),
            action = {},
            actionHelp = null,
        )
        innerContentsBinding.peerRatingCell.bind(
            viewModel =
                StreamElement.Rating(
                    avatarUrl = UrlFactory.create("https://images-dev.example/images/default_avatar.png"),
                    rating = 5,
                    maxRating = 4,
                    id = "stream_element_rating_id",
                    side = StreamElement.Side.PEER,
                    bookingId = conversationId,
                ),
            action = null,
        )
        // The action receives the chosen star count and the typed text and echoes both back in a
        // message.
        innerContentsBinding.ratingRequestCell.bind(
            viewModel =
                StreamElement.RatingRequest(
                    action = "Rating request action",
                    avatarUrl = UrlFactory.create("https://images-dev.example/images/default_avatar.png"),
                    text = "Submit request",
                    id = "stream_element_rating_request_id",
                    textPlaceholder = "Write your message",
                    side = StreamElement.Side.PEER,
                ),
            action = { numberOfStars, text ->
                showMessage(
                    "Rating request action: stars=$numberOfStars, message=$text",
                )
            },
        )
        innerContentsBinding.userRatingCell.bind(
            viewModel =
                StreamElement.Rating(
                    avatarUrl = null,
                    rating = 5,
                    maxRating = 2,
                    id = "stream_element_rating_id",
                    side = StreamElement.Side.USER,
                    bookingId = conversationId,
                ),
            action = null,
        )
    }

    // There is no action button, so the presenter's onActionButtonClicked has nothing to handle.
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    // attachToParent is true, so the inflated view is already inside innerContentsLayoutContainer
    // when the binding is returned.
    override fun inflateInnerContentsBinding(): ActivityStreamComponentsInnerContentsBinding =
        ActivityStreamComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    // The anonymous subclass keeps the full generic type at runtime, so Jackson can read a
    // ScreenState of this contents type.
    override val stateTypeReference: TypeReference<ScreenState<StreamComponentsScreenContents>> =
        object : TypeReference<ScreenState<StreamComponentsScreenContents>>() {}

}
