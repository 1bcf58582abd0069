/*
 * Maps the loaded stream's element groups into display items and renders them bottom-up, then
 * handles a pending scroll request and the bottom sheet. Data flows from
 * contents.messageStream.elementGroups through the remembered mapping into StreamElementItem
 * values. A reverse-layout LazyColumn keys those items by id and hands each one to the matching
 * item view on activity. The lazyListState given at construction drives both the list and the
 * scroll effect, so the animated scroll moves this same list, and the view model hears of it
 * through onScrolledToBottom once the scroll ends.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.BoxScope

/**
 * Draws the stream as a reversed list, scrolls on request and shows the bottom sheet.
 */
internal class StreamInnerContents(
    private val lazyListState: LazyListState,
    private val activity: StreamActivity
) {
    @Composable
    operator fun invoke(
        scope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<StreamScreenContents>
    ) {
        // The remember below is keyed on elementGroups, so flattening and reversal run again only
        // when that value is not equal to the previous composition's. Changes elsewhere in
        // contents, such as scrollToBottom or the bottom sheet, reuse the cached list.
        val contents = screenStateWithContents.contents
        // Each group becomes its header followed by its elements; the list is reversed for the reversed layout.
        val messages = remember(contents.messageStream.elementGroups) {
            // Example: group A with [m1, m2] and group B with [s1] flatten to [header A, m1, m2,
            // header B, s1], then reverse to [s1, header B, m2, m1, header A], so s1 sits at index
            // 0. A header is added for every group, even when all its elements are Unknown and
            // dropped by mapNotNull, which leaves that header on its own.
            contents.messageStream.elementGroups.flatMap { group ->
                listOf(StreamElementItem.SectionHeader(group.header)) + group.elements
                    .mapNotNull { streamElement ->
                        when (streamElement) {
                            is StreamElement.BookingDetails -> {
                                StreamElementItem.BookingDetails(streamElement)
                            }

                            is StreamElement.Button -> StreamElementItem.Button(streamElement)
                            is StreamElement.Details -> StreamElementItem.Details(streamElement)
                            is StreamElement.Image -> StreamElementItem.Image(streamElement)
                            // Messages whose text is a reaction's encoded string are shown as reactions.
                            is StreamElement.Message -> when (streamElement.text) {
                                // The whole text is compared with equals, so only a message that
                                // is exactly the encoded string becomes a reaction. Any other
                                // text, including one that merely contains it, falls to the else
                                // branch as a plain Message.
                                StreamReactionType.DOUBLE_THUMBS_UP.encodedString -> {
                                    // The Reaction keeps the original message element alongside
                                    // its type, so the reaction view still has the message's own
                                    // fields.
                                    StreamElementItem.Reaction(
                                        streamElement,
                                        StreamReactionType.DOUBLE_THUMBS_UP
                                    )
                                }

                                StreamReactionType.THUMBS_UP.encodedString -> {
                                    StreamElementItem.Reaction(
                                        streamElement,
                                        StreamReactionType.THUMBS_UP
                                    )
                                }

                                else -> StreamElementItem.Message(streamElement)
                            }

                            is StreamElement.Rating -> StreamElementItem.Rating(streamElement)
                            is StreamElement.RatingRequest -> {
                                StreamElementItem.RatingRequest(streamElement)
                            }

                            is StreamElement.Status -> StreamElementItem.Status(streamElement)
                            is StreamElement.Timestamp -> StreamElementItem.Timestamp(streamElement)
                            is StreamElement.Unknown -> null
                        }
                    }
            }.reversed()
        }
        // Background is applied before padding, so the plain background also fills the padded
        // margin while the items are inset. contentType is the item class's simple name, so slot
        // reuse is shared within each StreamElementItem subclass, and both reaction kinds share
        // the Reaction type.
        LazyColumn(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxWidth()
                .padding(innerPaddingModifier),
            state = lazyListState,
            reverseLayout = true
        ) {
            // Keys come from id and must be unique across the whole list, since LazyColumn rejects
            // duplicate keys.
            items(
                items = messages,
                key = StreamElementItem::id,
                contentType = { streamElementItem -> streamElementItem::class.simpleName }
            ) { streamElementItem ->
                when (streamElementItem) {
                    is StreamElementItem.BookingDetails -> {
                        // The item views are members of activity, so each is called within its
                        // scope.
                        with(activity) {
                            BookingDetailsStreamElementItemView(streamElementItem)
                        }
                    }

                    is StreamElementItem.Button -> {
                        with(activity) {
                            ButtonStreamElementItemView(streamElementItem)
                        }
                    }

                    is StreamElementItem.Details -> {
                        with(activity) {
                            DetailsStreamElementItemView(streamElementItem)
                        }
                    }

                    is StreamElementItem.Image -> {
                        with(activity) {
                            ImageStreamElementItemView(streamElementItem)
                        }
                    }

                    is StreamElementItem.Message -> {
                        with(activity) {
                            MessageStreamElementItemView(streamElementItem)
                        }
                    }

                    is StreamElementItem.Rating -> {
                        with(activity) {
                            RatingStreamElementItemView(streamElementItem)
                        }
                    }

                    is StreamElementItem.RatingRequest -> {
                        with(activity) {
                            RatingRequestStreamElementItemView(streamElementItem)
                        }
                    }

                    is StreamElementItem.Reaction -> {
                        with(activity) {
                            ReactionStreamElementItemView(streamElementItem)
                        }
                    }

                    is StreamElementItem.SectionHeader -> {
                        with(activity) {
                            SectionHeaderStreamElementItemView(streamElementItem)
                        }
                    }

                    is StreamElementItem.Status -> {
                        with(activity) {
                            StatusStreamElementItemView(streamElementItem)
                        }
                    }

                    is StreamElementItem.Timestamp -> {
                        with(activity) {
                            TimestampStreamElementItemView(streamElementItem)
                        }
                    }
                }
            }
        }
        // Read into a local so the effect's key is this composition's value; the effect body reads
        // the same contents object, so both see one value.
        val scrollToBottom = contents.scrollToBottom
        // Keyed on the flag, so this runs again only when scrollToBottom changes, not on every
        // recomposition.
        LaunchedEffect(scrollToBottom) {
            // The effect also starts on first composition. When the flag is false it ends at once,
            // so a change from true to false restarts the effect without scrolling; only a change
            // to true scrolls.
            if (contents.scrollToBottom) {
                // With reverseLayout, index 0 is the last element of the last group, drawn at the
                // bottom.
                lazyListState.animateScrollToItem(index = 0)
                // Reported only after the scroll animation completes, because animateScrollToItem
                // suspends until then.
                activity.viewModel.onScrolledToBottom()
            }
        }
        // Composed after the list, so the bottom sheet is part of the same screen content.
        with(activity) {
            // Called on every recomposition with the current bottomSheetContent, so the sheet
            // follows what the contents hold at that moment.
            BottomSheet(bottomSheetContent = contents.bottomSheetContent)
        }
    }
}
