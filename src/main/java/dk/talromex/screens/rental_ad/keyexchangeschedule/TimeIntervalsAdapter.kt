/*
 * Renders backend time intervals as editable rows; when a row reports an edit, the constructor
 * callback gets both the interval that row was bound to and the new value, so the owner can
 * replace it.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toPartialBackendTimeInterval
import dk.talromex.databinding.ItemTimeIntervalBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class TimeIntervalsAdapter(
    private val timeIntervalUpdatedListener: (existingTimeInterval: BackendTimeInterval, newTimeInterval: BackendTimeInterval) -> Unit
) : GenericAdapter<BackendTimeInterval, ItemTimeIntervalBinding>() {

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<BackendTimeInterval>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun bind(item: BackendTimeInterval, itemViewBinding: ItemTimeIntervalBinding, position: Int) {
        itemViewBinding.root.bind(item.toPartialBackendTimeInterval())
        // This is reassigned on every bind, so a recycled row reports edits against the item it
        // shows now.
        itemViewBinding.root.timeIntervalUpdatedListener = { newTimeInterval ->
            timeIntervalUpdatedListener(item, newTimeInterval)
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTimeIntervalBinding {
        return ItemTimeIntervalBinding.inflate(layoutInflater, parent, false)
    }
}
