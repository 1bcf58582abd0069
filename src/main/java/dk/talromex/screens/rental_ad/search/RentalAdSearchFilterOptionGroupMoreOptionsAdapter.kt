/*
 * Binds filter option items to checkbox cells and reports each toggle through the constructor
 * callback as the option plus its new checked state. Its diff callbacks treat two items as the
 * same row when their option keys match, and as unchanged only when the items are equal.
 */
package dk.talromex.screens.rental_ad.search

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.databinding.ItemCheckboxCellBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupMoreOptionsItem

class RentalAdSearchFilterOptionGroupMoreOptionsAdapter(private val onRowClickedListener: (RentalAdsFilter.OptionGroup.Option, Boolean) -> Unit) : GenericAdapter<RentalAdSearchFilterOptionGroupMoreOptionsItem, ItemCheckboxCellBinding>() {
    /**
     * Because rows are matched by option key, a change in checked or enabled for the same option
     * rebinds that row in place instead of replacing it.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdSearchFilterOptionGroupMoreOptionsItem>({ oldItem, _, newItem, _ -> oldItem.option.key == newItem.option.key }, { oldItem, _, newItem, _ -> oldItem == newItem })

    override fun bind(item: RentalAdSearchFilterOptionGroupMoreOptionsItem, itemViewBinding: ItemCheckboxCellBinding, position: Int) {
        itemViewBinding.root.apply {
            setTitle(item.option.name)
            setSubtitle(item.option.description)
            setChecked(item.checked, true)
            isEnabled = item.enabled
            // Disabled rows get a null listener, so a recycled view cannot keep an earlier row's
            // listener. The lambda captures this bind's option, so each toggle reports the option
            // now shown in the view.
            if (item.enabled)
                setCheckedChangeListener { checked -> onRowClickedListener(item.option, checked) }
            else setCheckedChangeListener(null)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) = ItemCheckboxCellBinding.inflate(layoutInflater, parent, false)
}
