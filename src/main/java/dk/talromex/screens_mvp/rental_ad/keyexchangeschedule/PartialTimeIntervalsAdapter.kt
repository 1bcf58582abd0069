/*
 * Shows a list of partial time intervals as rows, each with a from cell and a to cell holding its
 * time in small presentation format. Taps on either cell go back to the owner through the two
 * constructor lambdas, together with the row's position. Row updates are worked out by the diff
 * callback builder at the end.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.databinding.ItemPartialTimeIntervalBinding
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class PartialTimeIntervalsAdapter(
    private val onPartialTimeIntervalFromTimeClickedListener: (PartialBackendTimeInterval, Int) -> Unit,
    private val onPartialTimeIntervalToTimeClickedListener: (PartialBackendTimeInterval, Int) -> Unit
) :
    GenericAdapter<PartialBackendTimeInterval, ItemPartialTimeIntervalBinding>() {
    override fun bind(
        item: PartialBackendTimeInterval,
        itemViewBinding: ItemPartialTimeIntervalBinding,
        position: Int
    ) {
        // A null time leaves its cell blank, so an interval with only one end set still binds and
        // can be tapped.
        itemViewBinding.fromCell.setText(item.fromTime?.toPresentationString(FormattingSize.SMALL) ?: "")
        itemViewBinding.toCell.setText(item.toTime?.toPresentationString(FormattingSize.SMALL) ?: "")
        // Rebinding replaces both listeners, so a recycled row always reports the item it
        // currently shows, and its position, which tells equal intervals apart.
        itemViewBinding.fromCell.setOnClickListener {
            onPartialTimeIntervalFromTimeClickedListener(item, position)
        }
        itemViewBinding.toCell.setOnClickListener {
            onPartialTimeIntervalToTimeClickedListener(item, position)
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemPartialTimeIntervalBinding.inflate(layoutInflater, parent, false)

    /**
     * The first check pairs rows by index alone and the second compares the intervals by equality,
     * so rows are matched by position rather than by their values.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<PartialBackendTimeInterval> =
        GenericDiffCallbackBuilder(
            { _, oldPosition, _, newPosition ->
                oldPosition == newPosition
            },
            { oldItem, _, newItem, _ ->
                oldItem == newItem
            },
        )
}
