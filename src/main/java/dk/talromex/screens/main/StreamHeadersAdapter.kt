/*
 * Shows stream headers as list rows built from ItemStreamHeaderBinding. The diff callback treats
 * two headers as the same row when their ids match, and as unchanged when they are equal. Binding
 * hands the whole header to the row's root view. Tapping a row reports only the header's id to the
 * callback supplied by the owner.
 */
package dk.talromex.screens.main

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.databinding.ItemStreamHeaderBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class StreamHeadersAdapter(
    private val onStreamHeaderClicked: (Long) -> Unit
) : GenericAdapter<StreamHeader, ItemStreamHeaderBinding>() {

    /**
     * The first lambda decides row identity and the second decides whether the row must be
     * redrawn; the other two arguments of each lambda are ignored.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<StreamHeader>(
        { oldItem, _, newItem, _ -> oldItem.id == newItem.id },
        { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun bind(
        item: StreamHeader,
        itemViewBinding: ItemStreamHeaderBinding,
        position: Int
    ) {
        itemViewBinding.root.bind(item)
        // The listener is set again on every bind, so a recycled row always reports the id of the
        // header it currently shows.
        itemViewBinding.root.setOnClickListener {
            onStreamHeaderClicked.invoke(item.id)
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemStreamHeaderBinding {
        return ItemStreamHeaderBinding.inflate(layoutInflater, parent, false)
    }
}
