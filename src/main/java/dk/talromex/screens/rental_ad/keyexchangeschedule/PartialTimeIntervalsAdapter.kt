/*
 * Lists partial time intervals, one row per interval, each with a from cell and a to cell.
 * inflateItemViewBinding creates a row binding, and bind fills its cells with small formatted
 * times and sends taps to the two constructor callbacks along with that row's interval. The diff
 * builder decides which rows changed when a new list arrives.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.databinding.ItemPartialTimeIntervalBinding
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class PartialTimeIntervalsAdapter(
    private val onPartialTimeIntervalFromTimeClickedListener: (PartialBackendTimeInterval) -> Unit,
    private val onPartialTimeIntervalToTimeClickedListener: (PartialBackendTimeInterval) -> Unit
) : GenericAdapter<PartialBackendTimeInterval, ItemPartialTimeIntervalBinding>() {

    /**
     * Passing false leaves the row detached while parent still supplies its layout params.
     */
    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemPartialTimeIntervalBinding =
        ItemPartialTimeIntervalBinding.inflate(layoutInflater, parent, false)

    override fun bind(
        item: PartialBackendTimeInterval,
        itemViewBinding: ItemPartialTimeIntervalBinding,
        position: Int
    ) {
        // A null time shows an empty cell instead of the text "null".
        itemViewBinding.fromCell.setText(
            item.fromTime?.toPresentationString(
                formattingSize = FormattingSize.SMALL)
                ?: ""
        )

        itemViewBinding.toCell.setText(
            item.toTime?.toPresentationString(
                formattingSize = FormattingSize.SMALL
            )
                ?: ""
        )

        // Listeners are set on every bind, so a reused row reports its current interval.
        itemViewBinding.fromCell.setOnClickListener {
            onPartialTimeIntervalFromTimeClickedListener(item)
        }
        itemViewBinding.toCell.setOnClickListener {
            onPartialTimeIntervalToTimeClickedListener(item)
        }
    }

    /**
     * Rows match by position alone, so old and new position 2 are one item, rebound only if the
     * intervals differ by equals.
     */
    override val diffCallbackBuilder =
        GenericDiffCallbackBuilder<PartialBackendTimeInterval>(
            { _, oldItemPosition, _, newItemPosition ->
                oldItemPosition == newItemPosition
            },
            { oldItem, _, newItem, _ ->
                oldItem == newItem
            }
        )

}
