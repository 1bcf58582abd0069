/*
 * Shows a gallery of stream cells, each bound once in onCreate to fixed sample data, so every cell
 * variant can be seen on one screen. The Hilt base class receives the args class, toolbar and
 * action button types, and a Jackson type reference for the screen state. It also receives a
 * binding whose layout is attached to innerContentsLayoutContainer. onCreate calls super first and
 * only then binds the header, status, booking, details, button pair, message, reaction, timestamp,
 * image and rating cells and the input bar. Every tap or action handler only calls showMessage
 * with text that names what was triggered.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.stream.StreamStatus
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ActivityStreamComponentsInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.stream.StreamElementItem
import dk.talromex.screens.stream.StreamReactionType
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.widget.component.stream.StreamInputBar

import kotlin.text.repeat

import io.ktor.http.Url

import java.time.LocalDate
import java.time.ZoneId
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects through the Hilt_StreamComponentsActivity superclass named in the extends clause,
 * and the annotation names ScreenActivity as the class that sits above it.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
internal class StreamComponentsActivity : Hilt_StreamComponentsActivity<StreamComponentsScreenArgs, Unit, ActivityStreamComponentsInnerContentsBinding, StreamComponentsPresenter, StreamComponentsScreenView>(),
    StreamComponentsScreenView {

    /**
     * StreamComponentsScreenArgs is an object with no fields, so the args this screen receives
     * hold no data.
     */
    override val argsClass: Class<StreamComponentsScreenArgs> = StreamComponentsScreenArgs::class.java
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL
    /**
     * The anonymous subclass keeps the full generic type ScreenState<Unit> for Jackson, which a
     * plain Class object cannot carry because of erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<Unit>> = object : TypeReference<ScreenState<Unit>>() {}

    /**
     * Passing true attaches the inflated root to innerContentsLayoutContainer, so the cells are
     * added to the container and not left detached.
     */
    override fun inflateInnerContentsBinding(): ActivityStreamComponentsInnerContentsBinding =
        ActivityStreamComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every bind below reads innerContentsBinding, so they all run after the base class's own
        // onCreate has finished.
        super.onCreate(savedInstanceState)
        // run makes the binding the receiver, so streamHeaderCell below resolves to a view of the
        // inflated layout.
        innerContentsBinding.run {
            // Url throws on a malformed URL, so each literal URL in
            // this method must stay valid or onCreate fails.
            val otherUserImageUrl = Url("https://images-staging.example/images/default_avatar.png")

            val otherUserName = "Morgan"
            val message = "Hi Barack, me and some homies need to borrow your car. I promise I will take the safest roads."
            val offeringName = "Vauxhall Corsa"
            val dateAndTime = "2 Dec, 10:30 – 19:00"
            val bookingDate = "12:21"
            val statusColor = StreamStatus.Color.ORANGE
            // The arguments are positional, so they must follow the constructor's parameter order.
            // Swapping two of the same type, such as two Strings or the two Booleans, still
            // compiles but puts text or flags in the wrong place on screen.
            val header = StreamHeader(
                otherUserImageUrl,
                message,
                false,
                offeringName,
                dateAndTime,
                -1L,
                true,
                otherUserName,
                StreamStatus(
                    statusColor,
                    true,
                    StreamStatus.Substatus(statusColor, "23 hrs to respond"),
                    "Requested"
                ),
                bookingDate
            )
            streamHeaderCell.bind(header)
            // The tap shows header.toString(), so the message displays exactly the values that
            // were passed to bind.
            streamHeaderCell.setOnClickListener { showMessage(header.toString()) }
        }

        // The user-side and peer-side status cells differ only in side and text, which shows how
        // side changes the layout of an otherwise identical element.
        innerContentsBinding.userStatusCell.bind(
            StreamElement.Status(
                id = "stream_element_status_id",
                side = StreamElement.Side.USER,
                text = "You manually did stuff"
            )
        )

        innerContentsBinding.peerStatusCell.bind(
            StreamElement.Status(
                id = "stream_element_status_id",
                side = StreamElement.Side.PEER,
                text = "Name manually did stuff"
            )
        )

        // This is the peer variant: it has an avatar URL, the BOOKED animation, one text line and
        // a link with only its second value set. The avatar listener is null, while tapping the
        // cell shows "Link clicked".
        innerContentsBinding.peerBookingDetailsCell.bind(
            bookingDetails = StreamElement.BookingDetails(
                animation = StreamElement.BookingDetails.Animation.BOOKED,
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                textLines = listOf("Tomorrow, 10:00 – 18:00"),
                id = "stream_element_booking_details_id",
                link = StreamElement.BookingDetails.Link(
                    null,
                    16833L,
                    null,
                ),
                side = StreamElement.Side.PEER,
                detailLines = listOf(
                    "Optional line 1",
                    "Optional line 2",
                    "",
                    "Total: DKK 274",
                ),
                title = "Booked",
                userId = null
            ),
            onAvatarClickedListener = null,
            onCellClickedListener = {
                showMessage("Link clicked")
            }
        )

        // This is the user variant: it has no avatar, the REQUESTED animation, two text lines and
        // a link with its first and third values set. Comparing it with the peer cell above shows
        // how each of these fields changes the rendering.
        innerContentsBinding.userBookingDetailsCell.bind(
            bookingDetails = StreamElement.BookingDetails(
                animation = StreamElement.BookingDetails.Animation.REQUESTED,
                avatarUrl = null,
                textLines = listOf("Copenhagen → Aarhus", "Tomorrow, 10:00"),
                id = "stream_element_booking_details_id",
                link = StreamElement.BookingDetails.Link(
                    7273L,
                    null,
                    10128L,
                ),
                side = StreamElement.Side.USER,
                detailLines = listOf(
                    "2 seats",
                    "",
                    "Total: DKK 274",
                ),
                title = "Requested",
                userId = null
            ),
            onAvatarClickedListener = null,
            onCellClickedListener = {
                showMessage("Link clicked")
            }
        )

        // The rental and ride cells share the same link and differ in side and text. onLinkClicked
        // on each one only shows a message.
        innerContentsBinding.rentalDetailsCell.bind(
            details = StreamElement.Details(
                id = "stream_element_details_id",
                link = StreamElement.Details.Link(
                    text = "Booking",
                    url = Url("https://carshare.example")
                ),
                side = StreamElement.Side.USER,
                text = "Period: Sep 18, 11:50 - Sep 18, 12:50"
            ),
            onLinkClicked = {
                showMessage("Link clicked")
            }
        )

        innerContentsBinding.rideDetailsCell.bind(
            details = StreamElement.Details(
                id = "stream_element_details_id",
                link = StreamElement.Details.Link(
                    text = "Booking",
                    url = Url("https://carshare.example")
                ),
                side = StreamElement.Side.PEER,
                text = "Ride departure: Apr 29, 15:00"
            ),
            onLinkClicked = {
                showMessage("Link clicked")
            }
        )

        // onDirectActionClicked receives the tapped button's action string, either "left button action"
        // or "right button action".
        innerContentsBinding.buttonPairCell.bind(
            StreamElement.ButtonPair(
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                id = "stream_element_message_id",
                side = StreamElement.Side.PEER,
                left = StreamElement.ButtonPair.Button(
                    action = "left button action",
                    color = StreamElement.ButtonPair.Button.Color.RED,
                    enabled = true,
                    text = "Left button"
                ),
                right = StreamElement.ButtonPair.Button(
                    action = "right button action",
                    color = StreamElement.ButtonPair.Button.Color.GREEN,
                    enabled = true,
                    text = "Right button"
                ),
            ),
            onDirectActionClicked = { buttonAction ->
                showMessage("Handling $buttonAction")
            }
        )

        // The date is fixed, but the zone passed is the device's default, so the header text comes
        // from toPresentationString with MEDIUM size for that zone.
        innerContentsBinding.headerCell.bind(
            viewData = StreamElementItem.SectionHeader(
                header = LocalDate.of(2021, 10, 15)
                    .toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
            )
        )

        // The user messages have no avatar, use the GRAY theme and pass no avatar listener.
        innerContentsBinding.userMessageCell.bind(
            StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = StreamElement.Side.USER,
                text = "This is a user's message",
                theme = StreamElement.Theme.GRAY,
                userId = null
            ),
            onAvatarClickedListener = null,
        )

        // The escape sequence is one UTF-16 surrogate pair, so the text ends in a single character
        // outside the Basic Multilingual Plane. This checks how the cell lays out such a
        // character.
        innerContentsBinding.secondUserMessageCell.bind(
            StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = StreamElement.Side.USER,
                text = "This is a second user's message \uD83D\uDEB4",
                theme = StreamElement.Theme.GRAY,
                userId = null
            ),
            onAvatarClickedListener = null,
        )

        // repeat(3) joins three copies with no separator, so the text contains "linesThis" twice
        // and is long enough to wrap over several lines. This cell uses the BLUE theme.
        innerContentsBinding.talroMexMessageCell.bind(
            StreamElement.Message(
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                id = "stream_element_message_id",
                side = StreamElement.Side.PEER,
                text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
                theme = StreamElement.Theme.BLUE,
                userId = null
            ),
            onAvatarClickedListener = null,
        )

        // The text is the same as in the cell above, so the WHITE theme is the only visible
        // difference between the two.
        innerContentsBinding.peerMessageCell.bind(
            StreamElement.Message(
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                id = "stream_element_message_id",
                side = StreamElement.Side.PEER,
                text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
                theme = StreamElement.Theme.WHITE,
                userId = null
            ),
            onAvatarClickedListener = null,
        )

        // The text embeds a URL, which shows how the message cell renders one inside ordinary
        // text.
        innerContentsBinding.thirdUserMessageCell.bind(
            StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = StreamElement.Side.USER,
                text = "This is a third user's message with a url https://carshare.example",
                theme = StreamElement.Theme.GRAY,
                userId = null
            ),
            onAvatarClickedListener = null,
        )

        // The message text is the encodedString of the same StreamReactionType that is passed as
        // streamReactionType. Both must name one type, or the text and the reaction type disagree.
        innerContentsBinding.peerReactionCell.bind(
            StreamElementItem.Reaction(
                message = StreamElement.Message(
                    avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                    id = "stream_element_reaction_id",
                    side = StreamElement.Side.PEER,
                    text = StreamReactionType.THUMBS_UP.encodedString,
                    theme = StreamElement.Theme.WHITE,
                    userId = null
                ),
                streamReactionType = StreamReactionType.THUMBS_UP
            ),
            onAvatarClickedListener = null
        )

        // This user variant uses DOUBLE_THUMBS_UP with no avatar and the GRAY theme, and it keeps
        // the text and the type matched in the same way.
        innerContentsBinding.userReactionCell.bind(
            StreamElementItem.Reaction(
                message = StreamElement.Message(
                    avatarUrl = null,
                    id = "stream_element_reaction_id",
                    side = StreamElement.Side.USER,
                    text = StreamReactionType.DOUBLE_THUMBS_UP.encodedString,
                    theme = StreamElement.Theme.GRAY,
                    userId = null
                ),
                streamReactionType = StreamReactionType.DOUBLE_THUMBS_UP
            ),
            onAvatarClickedListener = null
        )

        // The peer and user timestamp cells differ only in side and text, and the text is shown
        // exactly as given.
        innerContentsBinding.peerTimestampCell.bind(
            timestamp = StreamElement.Timestamp(
                id = "stream_element_timestamp_id",
                side = StreamElement.Side.PEER,
                text = "Sender name · 12:21"
            )
        )

        innerContentsBinding.userTimestampCell.bind(
            timestamp = StreamElement.Timestamp(
                id = "stream_element_timestamp_id",
                side = StreamElement.Side.USER,
                text = "Seen · 12:21"
            )
        )

        // The three image cells cover three cases: text with image, null text, and null
        // url. Clicks on them are no-ops.
        innerContentsBinding.userImageCell.bind(
            image = StreamElement.Image(
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                id = "stream_element_image_id",
                side = StreamElement.Side.USER,
                text = "This is an image description",
                theme = StreamElement.Theme.GRAY,
                url = Url("https://via.placeholder.com/1024"),
                userId = null
            ),
            onImageClickedListener = {},
            onAvatarClickedListener = null
        )

        // This cell uses the PEER side with the BLUE theme. Because text is null, the description
        // line is absent.
        innerContentsBinding.talroMexImageCell.bind(
            image = StreamElement.Image(
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                id = "stream_element_image_id",
                side = StreamElement.Side.PEER,
                text = null,
                theme = StreamElement.Theme.BLUE,
                url = Url("https://via.placeholder.com/1024"),
                userId = null
            ),
            onImageClickedListener = {},
            onAvatarClickedListener = null
        )

        // url is null here, so the cell has no image URL and must fall back to its no-image asset.
        innerContentsBinding.peerImageCell.bind(
            image = StreamElement.Image(
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                id = "stream_element_image_id",
                side = StreamElement.Side.PEER,
                text = "This is an image element showing the no image asset",
                theme = StreamElement.Theme.WHITE,
                url = null,
                userId = null
            ),
            onImageClickedListener = {},
            onAvatarClickedListener = null
        )

        // The peer rating has an avatar and passes given 5 with count 4. The user rating further
        // down changes only the avatar, side and count, so the two can be compared directly.
        innerContentsBinding.peerRatingCell.bind(
            viewData = StreamElement.Rating(
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                given = 5,
                count = 4,
                id = "stream_element_rating_id",
                side = StreamElement.Side.PEER,
                userId = null,
            )
        )

        // onSubmitClicked receives the chosen stars and the typed message, and shows both in one
        // message.
        innerContentsBinding.ratingRequestCell.bind(
            viewData = StreamElement.RatingRequest(
                action = "Rating request action",
                avatarUrl = Url("https://images-dev.example/images/default_avatar.png"),
                buttonText = "Submit request",
                id = "stream_element_rating_request_id",
                placeholder = "Write your message",
                side = StreamElement.Side.PEER
            ),
            onSubmitClicked = { stars, message ->
                showMessage("Rating request action: stars=$stars, message=$message")
            }
        )

        innerContentsBinding.userRatingCell.bind(
            viewData = StreamElement.Rating(
                avatarUrl = null,
                given = 5,
                count = 2,
                id = "stream_element_rating_id",
                side = StreamElement.Side.USER,
                userId = null,
            )
        )


        // Each of the four ActionListener callbacks only shows a message naming its action. This
        // lets each button of the input bar be checked without sending anything.
        innerContentsBinding.streamInputBar.run {
            setActionListener(object : StreamInputBar.ActionListener {
                override fun onDoubleThumbsUpAction() {
                    showMessage("ACTION: Double thumbs up")
                }

                override fun onSendMessageAction() {
                    showMessage("ACTION: Send message")
                }

                override fun onSendPictureAction() {
                    showMessage("ACTION: Send picture")
                }

                override fun onThumbsUpAction() {
                    showMessage("ACTION: Thumbs up")
                }
            })

            // Both calls are made, so the picture action is enabled and also shown.
            setPictureActionButtonEnabled(true)
            setShowPictureAction(true)
        }
    }
}
