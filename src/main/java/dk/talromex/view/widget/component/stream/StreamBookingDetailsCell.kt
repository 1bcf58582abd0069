/*
 * Card view for a booking details stream element: an optional avatar, a card placed and tinted by
 * side, a status animation, a title and two string lists. Each call to bind resets every part from
 * the element, so the same view can be bound again for a different element. The two list views get
 * their inner adapters once in init, and later binds only replace the adapters' items. Text lines
 * differ from detail lines in that their top margin depends on position, which is why their diff
 * identity includes the position.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import dk.talromex.R as AppResources
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.databinding.ComponentStreamBookingDetailsCellBinding
import dk.talromex.databinding.ItemStreamElementBookingDetailsDetailLineBinding
import dk.talromex.databinding.ItemStreamElementBookingDetailsTextLineBinding
import dk.talromex.view.animation.AnimatedView
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.bindOptionalAvatar
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.updateMainContentHorizontalConstraints

class StreamBookingDetailsCell : ConstraintLayout {

    /**
     * Attached to detailLinesListView in init; bindDetailLines swaps in new items only when the
     * element has some.
     */
    private val detailLinesAdapter = DetailLinesAdapter()
    /**
     * Resources are available here because the superclass constructor has already run; the value
     * is the top margin for every text line except the first.
     */
    private val textLineDefaultMarginVertical = resources
        .getDimensionPixelSize(AppResources.dimen.stream_element_booking_details_text_line_default_margin_vertical)
    private val textLinesAdapter = TextLinesAdapter()
    /**
     * Inflating with this as parent adds the layout as a child of this ConstraintLayout. It must
     * be declared before the init block, since Kotlin runs property initializers and init blocks
     * in textual order.
     */
    private val viewBinding = ComponentStreamBookingDetailsCellBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * BOOKED plays its asset once, while REQUESTED loops it.
     */
    private fun bindAnimation(bookingDetails: StreamElement.BookingDetails) {
        when (bookingDetails.animation) {
            StreamElement.BookingDetails.Animation.BOOKED -> viewBinding.animatedView.play(
                asset = AnimationAssets.streamBookingDetailsBooked,
                loopMode = AnimationAsset.LoopMode.PLAY_ONCE
            )
            StreamElement.BookingDetails.Animation.REQUESTED -> viewBinding.animatedView.play(
                asset = AnimationAssets.streamBookingDetailsRequested,
                loopMode = AnimationAsset.LoopMode.LOOP
            )
        }
    }

    /**
     * Horizontal constraints of the card are set by the shared helper from the side; then PEER
     * cards get gm_gray0 and USER cards gm_gray10, resolved to a color int through ContextCompat.
     */
    private fun bindCardSide(bookingDetails: StreamElement.BookingDetails) {
        this.updateMainContentHorizontalConstraints(
            AppResources.id.materialCardView,
            resources,
            bookingDetails.side
        )
        viewBinding.materialCardView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                when (bookingDetails.side) {
                    StreamElement.Side.PEER -> AppResources.color.gm_gray0
                    StreamElement.Side.USER -> AppResources.color.gm_gray10
                }
            )
        )
    }

    /**
     * On an empty list only the view is hidden; the adapter keeps its previous items, and they
     * stay hidden until a later non-empty bind replaces them.
     */
    private fun bindDetailLines(bookingDetails: StreamElement.BookingDetails) {
        when {
            bookingDetails.detailLines.isNotEmpty() -> {
                detailLinesAdapter.items = bookingDetails.detailLines
                viewBinding.detailLinesListView.visibility = View.VISIBLE
            }
            else -> viewBinding.detailLinesListView.visibility = View.GONE
        }
    }

    /**
     * Same rule as detail lines: non-empty lines replace the adapter items and show the list,
     * empty ones just hide it.
     */
    private fun bindTextLines(bookingDetails: StreamElement.BookingDetails) {
        when {
            bookingDetails.textLines.isNotEmpty() -> {
                textLinesAdapter.items = bookingDetails.textLines
                viewBinding.textLinesListView.visibility = View.VISIBLE
            }
            else -> viewBinding.textLinesListView.visibility = View.GONE
        }
    }

    private fun bindTitle(bookingDetails: StreamElement.BookingDetails) {
        viewBinding.titleTextView.text = bookingDetails.title
    }

    /**
     * Runs after the property initializers above, so viewBinding and both adapters already exist.
     */
    init {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        viewBinding.textLinesListView.adapter = textLinesAdapter
        viewBinding.detailLinesListView.adapter = detailLinesAdapter
    }

    /**
     * Both listeners may be null; every call reapplies all parts, so nothing from an earlier bind
     * is left over except the hidden list items noted above.
     */
    fun bind(
        bookingDetails: StreamElement.BookingDetails,
        onAvatarClickedListener: (() -> Unit)?,
        onCellClickedListener: (() -> Unit)?,
    ) {
        viewBinding.avatarImageView.bindOptionalAvatar(
            bookingDetails.avatarUrl,
            bookingDetails.side,
            onAvatarClickedListener
        )
        // Passing null clears a listener left from an earlier bind of this view.
        viewBinding.materialCardView.setOnClickListener(
            if (onCellClickedListener != null) View.OnClickListener { onCellClickedListener() } else null
        )
        bindCardSide(bookingDetails)
        bindAnimation(bookingDetails)
        bindTitle(bookingDetails)
        bindTextLines(bookingDetails)
        bindDetailLines(bookingDetails)
    }

    /**
     * Lines are identified by text alone, so a reorder such as ["A","B"] to ["B","A"] counts as a
     * move of existing items, and two equal strings count as the same item.
     */
    inner class DetailLinesAdapter : GenericAdapter<String, ItemStreamElementBookingDetailsDetailLineBinding>() {

        override val diffCallbackBuilder = GenericDiffCallbackBuilder<String>(
            areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
            areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
        )

        override fun bind(
            item: String,
            itemViewBinding: ItemStreamElementBookingDetailsDetailLineBinding,
            position: Int
        ) {
            itemViewBinding.root.text = item
        }

        /**
         * The parent is passed only so the root gets layout params from it; attachToParent is
         * false, so adding the view is left to whatever calls this.
         */
        override fun inflateItemViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ItemStreamElementBookingDetailsDetailLineBinding = ItemStreamElementBookingDetailsDetailLineBinding.inflate(
            /* inflater = */ layoutInflater,
            /* parent = */ parent,
            /* attachToParent = */ false
        )
    }

    /**
     * An item only counts as the same when both its text and its position match, so any line whose
     * index changes is rebound and gets its margin recomputed; for example, going from ["A","B"]
     * to ["B"] rebinds "B" at position 0 with a top margin of 0.
     */
    inner class TextLinesAdapter : GenericAdapter<String, ItemStreamElementBookingDetailsTextLineBinding>() {

        override val diffCallbackBuilder = GenericDiffCallbackBuilder<String>(
            areItemsTheSame = { oldItem, oldPosition, newItem, newPosition ->
                oldPosition == newPosition && oldItem == newItem
            },
            areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
        )

        override fun bind(item: String, itemViewBinding: ItemStreamElementBookingDetailsTextLineBinding, position: Int) {
            (itemViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                if (position == 0) 0 else textLineDefaultMarginVertical
            itemViewBinding.root.text = item
        }

        override fun inflateItemViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ItemStreamElementBookingDetailsTextLineBinding = ItemStreamElementBookingDetailsTextLineBinding.inflate(
            /* inflater = */ layoutInflater,
            /* parent = */ parent,
            /* attachToParent = */ false
        )
    }
}
