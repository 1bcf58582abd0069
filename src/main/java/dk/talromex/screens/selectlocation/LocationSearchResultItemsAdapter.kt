/*
 * Adapter for location search rows. Each item is bound into its row's root view, and a click
 * reports that item back through the callback passed to the constructor.
 */
package dk.talromex.screens.selectlocation

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemLocationSearchResultItemBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class LocationSearchResultItemsAdapter(
    private val onLocationSearchResultItemClicked: (LocationSearchResultItem) -> Unit
) : GenericAdapter<LocationSearchResultItem, ItemLocationSearchResultItemBinding>() {

    override fun bind(
        item: LocationSearchResultItem,
        itemViewBinding: ItemLocationSearchResultItemBinding,
        position: Int
    ) {
        with(itemViewBinding) {
            root.bind(item)

            // Replaced on every bind, so a recycled row reports the item it currently shows rather
            // than an earlier one.
            root.setOnClickListener {
                onLocationSearchResultItemClicked(item)
            }
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemLocationSearchResultItemBinding {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        return ItemLocationSearchResultItemBinding.inflate(layoutInflater, parent, false)
    }

    // Items are the same when they point at the same search result; contents when fully equal.
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<LocationSearchResultItem> =
        GenericDiffCallbackBuilder(
            { old, _, new, _ -> old.locationSearchResult == new.locationSearchResult },
            { old, _, new, _ -> old == new }
        )
}
