/*
 * Feeds TimePickerConfiguration entries to rows that each host a TimePickerView, and reports a
 * newly picked time to the owner as a copy of that row's entry.
 */
package dk.talromex.screens.datetimes

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemTimePickerBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class TimePickersAdapter(
    private val onTimePickerConfigurationChanged: (TimePickerConfiguration) -> Unit
) : GenericAdapter<TimePickerConfiguration, ItemTimePickerBinding>() {

    /**
     * Rows match by id and count as unchanged only when the whole configuration is equal.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<TimePickerConfiguration>(
        { old, _, new, _ ->
            old.id == new.id
        },
        { old, _, new, _ ->
            old == new
        }
    )

    override fun bind(item: TimePickerConfiguration, itemViewBinding: ItemTimePickerBinding, position: Int) {
        itemViewBinding.root.bind(item)
        // Replaced on every bind so a reused view reports for its current item; the copy keeps
        // that item's other fields.
        itemViewBinding.root.timeSelectedListener = { selectedTime ->
            onTimePickerConfigurationChanged(item.copy(time = selectedTime))
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemTimePickerBinding {
        return ItemTimePickerBinding.inflate(layoutInflater, parent, false)
    }
}
