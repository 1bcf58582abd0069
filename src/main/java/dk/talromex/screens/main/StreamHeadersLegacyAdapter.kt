/*
 * Shows stream headers as list rows built from the legacy ItemStreamHeaderLegacyBinding layout.
 * Apart from the layout, its diffing, binding and click handling match the newer header adapter.
 * Rows with the same id count as the same item, equal headers count as unchanged, and a tap passes
 * the header id to the owner's callback.
 */
package dk.talromex.screens.main

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.databinding.ItemStreamHeaderLegacyBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class StreamHeadersLegacyAdapter(
    private val onStreamHeaderClicked: (Long) -> Unit
) : GenericAdapter<StreamHeader, ItemStreamHeaderLegacyBinding>() {

    /**
     * Identity is compared on id and content on full equality; the second and fourth lambda
     * arguments go unused.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<StreamHeader>(
        { oldItem, _, newItem, _ -> oldItem.id == newItem.id },
        { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun bind(
        item: StreamHeader,
        itemViewBinding: ItemStreamHeaderLegacyBinding,
        position: Int
    ) {
        itemViewBinding.root.bind(item)
        // The listener is replaced on each bind, so recycled rows never keep a stale id.
        itemViewBinding.root.setOnClickListener {
            onStreamHeaderClicked.invoke(item.id)
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemStreamHeaderLegacyBinding {
        return ItemStreamHeaderLegacyBinding.inflate(layoutInflater, parent, false)
    }
}
