/*
 * Renders a message-stream screen by composing a shared scaffold whose top bar, bottom bar and
 * body are built from helper objects that all get the same list scroll state and this activity.
 * Each kind of stream element has a composable here that inflates a view-binding layout once and
 * rebinds it with the current item on every recomposition. Clicks inside those views go to the
 * view model, or open other screens through navigate. A nullable bottom-sheet content drives a
 * modal sheet: when it changes, the sheet shows or hides. A result from the picture screen is
 * parsed and handed to the view model, and pause is forwarded to it as well.
 */
package dk.talromex.screens.stream

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.stream.stream.MessageStreamRental
import dk.talromex.backend.model.domain.stream.stream.MessageStreamRide
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.components.assets.getPainter
import dk.talromex.components.composables.Cell
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.Colors
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.databinding.ItemStreamElementBookingDetailsBinding
import dk.talromex.databinding.ItemStreamElementButtonBinding
import dk.talromex.databinding.ItemStreamElementDetailsBinding
import dk.talromex.databinding.ItemStreamElementImageBinding
import dk.talromex.databinding.ItemStreamElementMessageBinding
import dk.talromex.databinding.ItemStreamElementRatingBinding
import dk.talromex.databinding.ItemStreamElementRatingRequestBinding
import dk.talromex.databinding.ItemStreamElementReactionBinding
import dk.talromex.databinding.ItemStreamElementSectionHeaderBinding
import dk.talromex.databinding.ItemStreamElementStatusBinding
import dk.talromex.databinding.ItemStreamElementTimestampBinding
import dk.talromex.databinding.ViewStreamRentalCardBinding
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.EditTextScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.utils.extensions.toColorInt
import dk.talromex.utils.image.ImageHelper
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.time.ZoneId
import java.time.format.TextStyle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point whose base class is parameterised by the arguments, contents and view model
 * types, so the members below must use exactly those three types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class StreamActivity : Hilt_StreamActivity<StreamScreenArgs, StreamScreenContents, StreamViewModel>() {

    /**
     * Gives the base class the runtime Class of the arguments type, which generic type erasure
     * would otherwise hide from it.
     */
    override val argsClass: Class<StreamScreenArgs> = StreamScreenArgs::class.java

    /**
     * Created lazily by the viewModels() delegate and scoped to this activity, so the same
     * instance survives configuration changes.
     */
    override val viewModel: StreamViewModel by viewModels()

    // Handles the result of the stream picture screen
    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, so its own processing runs no matter which
        // branch below matches.
        super.handleActivityResult(requestCode, resultCode, data)

        when {
            // Only request code 1230 is handled here. On RESULT_OK the result arrives as JSON in
            // the "EXTRA_RESULT" string extra and is parsed by objectMapper. requireNotNull throws
            // IllegalArgumentException if the intent or the extra is missing, and malformed JSON
            // raises the declared JsonProcessingException.
            requestCode == 1230 && resultCode == Activity.RESULT_OK -> {
                val result = objectMapper.readValue<StreamPictureScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                viewModel.onStreamPictureSuccess(result)
            }
            // Result code 666 for the same request is treated as a failure. Any other result code,
            // such as RESULT_CANCELED, matches no branch and is ignored.
            requestCode == 1230 && resultCode == 666 -> {
                viewModel.onStreamPictureError()
            }
        }
    }

    @Composable
    override fun ScreenView(
        isUserScrollLocked: Boolean,
        lockUserScroll: (lockUserScroll: Boolean) -> Unit,
    ) {
        // One state object is shared by the top bar, the input bar and the list, so all see the
        // same scroll position.
        val listState = rememberLazyListState()

        // Navigation-bar and IME padding keep the bottom bar above the keyboard. Each slot lambda
        // builds its helper with listState and this activity, then invokes it with the scaffold's
        // receiver scope and the current screen state.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier
                .navigationBarsPadding()
                .imePadding(),
            screenStateToUserInteractionEnabled = { screenState -> screenState.shouldUserInteractionBeEnabled(true) },
            screenStateToScreenWorkInProgressIndication = { screenState -> screenState.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState -> StreamTopBar(listState, this@StreamActivity)(this, screenState) },
            bottomBar = { screenStateWithContents -> StreamBottomBar(listState, this@StreamActivity)(this, screenStateWithContents) },
        ) { innerPadding, screenStateWithContents ->
            StreamInnerContents(listState, this@StreamActivity)(this, innerPadding, screenStateWithContents)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(
        bottomSheetContent: StreamScreenContents.BottomSheetContent?,
    ) {
        // skipPartiallyExpanded makes the sheet either fully expanded or hidden, with no half-open
        // stop. The state is remembered, so it persists across recompositions.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        // With null content no sheet is composed at all. Otherwise the concrete subtype chooses
        // between a read-only paragraph sheet and an editable report sheet.
        bottomSheetContent?.let {
            when (bottomSheetContent) {
                is StreamScreenContents.BottomSheetContent.ParagraphItems -> {
                    // Links inside the paragraphs open a web view screen with an empty title. The
                    // bottom button only closes the sheet.
                    TextParagraphsScreenModalBottomSheet(
                        onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                        sheetState = sheetState,
                        title = bottomSheetContent.bottomSheetTitle,
                        paragraphs = bottomSheetContent.paragraphs,
                        onLinkClicked = { url ->
                            navigate(
                                ScreenNavigation.Start(
                                    args = SimpleTalroMexWebViewScreenArgs(
                                        title = "",
                                        url = url,
                                    ),
                                ),
                            )
                        },
                        bottomContent = {
                            SecondaryMediumButton(
                                onClick = { viewModel.onBottomSheetClosed() },
                                text = bottomSheetContent.bottomSheetActionTitle,
                                colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = SpacingTokens.spacing4,
                                        vertical = SpacingTokens.spacing2,
                                    ),
                            )
                        },
                    )
                }
                is StreamScreenContents.BottomSheetContent.Report -> {
                    // The typed text is remembered only while this branch stays in composition.
                    // Once the content switches to another kind or to null, the state is dropped
                    // and the next report starts empty.
                    var message by remember { mutableStateOf("") }

                    // The send button closes the sheet first and then passes the text. Because
                    // message is a state delegate, the lambda reads the current typed value at
                    // click time, not the value from when the lambda was created.
                    EditTextScreenModalBottomSheet(
                        onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                        sheetState = sheetState,
                        title = bottomSheetContent.bottomSheetTitle,
                        value = message,
                        onValueChange = { value -> message = value },
                        placeholder = bottomSheetContent.placeholder,
                        bottomBar = {
                            SecondaryMediumButton(
                                onClick = {
                                    viewModel.onBottomSheetClosed()
                                    viewModel.onSendReport(message)
                                },
                                text = bottomSheetContent.bottomSheetActionTitle,
                                colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = SpacingTokens.spacing4,
                                        vertical = SpacingTokens.spacing2,
                                    ),
                            )
                        },
                    )
                }
            }
        }

        // Keyed on the content, this effect restarts whenever the content changes. Non-null
        // content animates the sheet in; null animates it out.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    /**
     * AndroidViewBinding calls the factory once to inflate the layout. The update block then runs
     * on each recomposition, rebinding the same root view with the latest item.
     */
    @Composable
    internal fun SectionHeaderStreamElementItemView(
        header: StreamElementItem.SectionHeader,
    ) {
        AndroidViewBinding(
            factory = ItemStreamElementSectionHeaderBinding::inflate,
            update = {
                root.bind(header)
            },
        )
    }

    @Composable
    internal fun BookingDetailsStreamElementItemView(
        details: StreamElementItem.BookingDetails,
    ) {
        // The avatar listener exists only when userId is non-null; otherwise null is passed. The
        // cell target is chosen in precedence order: rentalId, then bookingId, then rideId. For
        // example, a link with both rentalId and bookingId set opens the rental booking screen.
        // With none of the three set, the cell gets no click listener.
        AndroidViewBinding(
            factory = ItemStreamElementBookingDetailsBinding::inflate,
            update = {
                root.bind(
                    bookingDetails = details.bookingDetails,
                    onAvatarClickedListener = details.bookingDetails.userId?.let {
                        {
                            // The captured userId is the non-null value from let, so the lambda
                            // needs no further null check.
                            viewModel.onAvatarClicked(userId = it)
                        }
                    },
                    onCellClickedListener = when {
                        details.bookingDetails.link.rentalId != null -> {
                            {
                                // The rentalId property is read again inside the lambda when it is
                                // clicked, not when the when-branch was chosen.
                                navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingMainScreenArgs(details.bookingDetails.link.rentalId!!)))
                            }
                        }
                        details.bookingDetails.link.bookingId != null -> {
                            {
                                // The booking id is wrapped as a Booking detail type for the
                                // shared booking detail screen.
                                navigate(ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Booking(details.bookingDetails.link.bookingId!!))))
                            }
                        }
                        details.bookingDetails.link.rideId != null -> {
                            {
                                // A ride id opens the same detail screen as a booking, but wrapped
                                // as the Ride type.
                                navigate(ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Ride(details.bookingDetails.link.rideId!!))))
                            }
                        }
                        else -> null
                    },
                )
            },
        )
    }

    @Composable
    internal fun TimestampStreamElementItemView(
        timestamp: StreamElementItem.Timestamp,
    ) {
        AndroidViewBinding(
            factory = ItemStreamElementTimestampBinding::inflate,
            update = {
                root.bind(timestamp = timestamp.timestamp)
            },
        )
    }

    @Composable
    internal fun StatusStreamElementItemView(
        status: StreamElementItem.Status,
    ) {
        // The trailing lambda is the update parameter, so this behaves like the other items:
        // inflate once, rebind on every recomposition.
        AndroidViewBinding(factory = ItemStreamElementStatusBinding::inflate) {
            root.bind(
                status = status.status,
            )
        }
    }

    @Composable
    internal fun MessageStreamElementItemView(
        message: StreamElementItem.Message,
    ) {
        // A message with no userId gets a null avatar listener, leaving avatar clicks unhandled.
        AndroidViewBinding(
            factory = ItemStreamElementMessageBinding::inflate,
            update = {
                root.bind(
                    message = message.message,
                    onAvatarClickedListener = message.message.userId?.let {
                        {
                            viewModel.onAvatarClicked(userId = it)
                        }
                    },
                )
            },
        )
    }

    @Composable
    internal fun ReactionStreamElementItemView(
        reaction: StreamElementItem.Reaction,
    ) {
        // Unlike the other items, this passes the whole Reaction item rather than one inner field.
        // The avatar's userId, however, comes from its nested message.
        AndroidViewBinding(
            factory = ItemStreamElementReactionBinding::inflate,
            update = {
                root.bind(
                    reaction = reaction,
                    onAvatarClickedListener = reaction.message.userId?.let {
                        {
                            viewModel.onAvatarClicked(userId = it)
                        }
                    },
                )
            },
        )
    }

    @Composable
    internal fun DetailsStreamElementItemView(
        details: StreamElementItem.Details,
    ) {
        // The link listener is always non-null. When the link or its url is null, a click does
        // nothing.
        AndroidViewBinding(
            factory = ItemStreamElementDetailsBinding::inflate,
            update = {
                root.bind(
                    details = details.details,
                    onLinkClicked = {
                        details.details.link?.url?.let { viewModel.onUrlClicked(url = it) }
                    },
                )
            },
        )
    }

    @Composable
    internal fun RatingRequestStreamElementItemView(
        request: StreamElementItem.RatingRequest,
    ) {
        // The submit callback returns the original item with the stars and text, so the view model
        // can tell which rating request was answered.
        AndroidViewBinding(
            factory = ItemStreamElementRatingRequestBinding::inflate,
            update = {
                root.bind(
                    viewData = request.ratingRequest,
                    onSubmitClicked = { rating, message ->
                        viewModel.onSendRatingRequest(
                            item = request,
                            stars = rating,
                            message = message,
                        )
                    },
                )
            },
        )
    }

    @Composable
    internal fun RatingStreamElementItemView(
        rating: StreamElementItem.Rating,
    ) {
        // The avatar listener follows the same rule as messages: null when the rating has no
        // userId.
        AndroidViewBinding(
            factory = ItemStreamElementRatingBinding::inflate,
            update = {
                root.bind(
                    viewData = rating.rating,
                    onAvatarClickedListener = rating.rating.userId?.let {
                        {
                            viewModel.onAvatarClicked(userId = it)
                        }
                    },
                )
            },
        )
    }

    @Composable
    internal fun ImageStreamElementItemView(
        image: StreamElementItem.Image,
    ) {
        // Each of the two listeners is built independently. An image without a url is not
        // clickable, and one without a userId has no avatar action.
        AndroidViewBinding(
            factory = ItemStreamElementImageBinding::inflate,
            update = {
                root.bind(
                    image = image.image,
                    onImageClickedListener = image.image.url?.let {
                        {
                            // The url passed here is the non-null value captured by let.
                            viewModel.onImageClicked(url = it)
                        }
                    },
                    onAvatarClickedListener = image.image.userId?.let {
                        {
                            viewModel.onAvatarClicked(userId = it)
                        }
                    },
                )
            },
        )
    }

    @Composable
    internal fun ButtonStreamElementItemView(
        button: StreamElementItem.Button,
    ) {
        // A function reference hands every button action directly to the view model, without
        // interpreting it here.
        AndroidViewBinding(
            factory = ItemStreamElementButtonBinding::inflate,
            update = {
                root.bind(
                    button = button.button,
                    onActionClicked = viewModel::onActionClicked,
                )
            },
        )
    }

    @Composable
    fun RentalCard(
        rental: MessageStreamRental,
    ) {
        // The update block resets every view property on each pass, because the same inflated
        // views are reused across recompositions.
        AndroidViewBinding(
            factory = ViewStreamRentalCardBinding::inflate,
            update = {
                val context = root.context
                val carTemplatePlaceholder = Assets.Rental.carTemplate.getDrawable(context)

                rentalCardImageView.mode = RoundedCornersImageView.ImageMode.SquaredRoundedCorners
                val imageUrl = rental.pictureUrl
                if (imageUrl != null) {
                    // Coil shows the car template while loading (placeholder), when loading fails
                    // (error), and when the request data resolves to null (fallback).
                    with(ImageHelper) { rentalCardImageView.loadImage(
                        imageUrl = imageUrl,
                    ) {
                        placeholder(carTemplatePlaceholder)
                        error(carTemplatePlaceholder)
                        fallback(carTemplatePlaceholder)
                    } }
                } else {
                    // With no picture url, the template drawable is loaded directly and no network
                    // request is made.
                    with(ImageHelper) { rentalCardImageView.loadImage(
                        imageDrawable = carTemplatePlaceholder,
                    ) }
                }

                rentalCardTitleTextView.text = rental.title
                val rentalStatus = rental.status
                rentalCardStatusDotImageView.imageTintList = ColorStateList.valueOf(rentalStatus.color.toColorInt(context))
                rentalCardStatusDotImageView.isVisible = rentalStatus.dot
                rentalCardStatusTextView.text = rentalStatus.text
                rentalCardStatusTextView.setTextColor(rentalStatus.color.toColorInt(context))
                rentalCardStatusTextView.isVisible = true
                rentalStatus.substatus?.let { substatus ->
                    rentalCardSubstatusTextView.text = "\u2009·\u2009${substatus.text}"
                    // The substatus gets its own color. Its text is prefixed with a middle dot
                    // between thin spaces, so a substatus "Paid" reads as " · Paid" after the
                    // status text.
                    rentalCardSubstatusTextView.setTextColor(substatus.color.toColorInt(context))
                    // Visibility is set in both branches because a view hidden or shown on an
                    // earlier update stays that way unless reset.
                    rentalCardSubstatusTextView.isVisible = true
                } ?: run {
                    // With no substatus, the view from a previous binding is hidden so stale text
                    // does not remain.
                    rentalCardSubstatusTextView.isVisible = false
                }

                rentalCardDetailsTextView.text = rental.details

                rentalCard.setOnClickListener {
                    // The listener is replaced on every update. The click passes no rental data,
                    // leaving the view model to decide what it refers to.
                    viewModel.onRentalStatusClicked()
                }
            },
        )
    }

    @Composable
    fun RideCell(
        ride: MessageStreamRide,
    ) {
        // The departure is converted into the device's current default time zone before
        // formatting, so the shown date and time follow the user's zone setting.
        val departureDateTime = ride.departureDateTime.toLocalizedDateTime(ZoneId.systemDefault())
        val departureDate = with(LegacyDateAndTimeFormattingExtensions) {
            // The date is formatted through the legacy extension helpers, with the short
            // day-of-week text style.
            departureDateTime.toBackendDate().toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(
                dayOfWeekTextStyle = TextStyle.SHORT,
            )
        }
        val departureTime = with(LegacyDateAndTimeFormattingExtensions) {
            // The time comes from the same converted date-time, so date and time always agree on
            // the zone.
            departureDateTime.toBackendTime().toPresentationString()
        }

        // A regular-style cell whose click passes no ride data to the view model.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onRideCellClicked() },
        ) {
            // RideCellContent is constructed with the formatted strings and the ride, then invoked
            // with the cell's content scope.
            RideCellContent(departureDate, departureTime, ride)(this)
        }
    }

    /**
     * super.onPause runs first, so the base class finishes its own pause handling before the view
     * model is told.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
