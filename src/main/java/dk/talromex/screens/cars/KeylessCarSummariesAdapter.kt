/*
 * Renders keyless car summaries as list rows. Each row shows the car's model as its title and the
 * summary's thumbnail, with a resized car template drawable passed alongside. Taps are forwarded
 * to the constructor callback. Diffing treats summaries with the same id as the same row and
 * counts a row as changed whenever the whole summary differs.
 */
package dk.talromex.screens.cars

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.databinding.ItemKeylessCarSummaryBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class KeylessCarSummariesAdapter(
    private val keylessCarSummaryClickedListener: (KeylessCarSummary) -> Unit
) : GenericAdapter<KeylessCarSummary, ItemKeylessCarSummaryBinding>() {
    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemKeylessCarSummaryBinding = ItemKeylessCarSummaryBinding.inflate(layoutInflater, parent, false)

    /**
     * The first check matches rows by id and the second compares whole summaries, so a summary
     * that keeps its id but changes a field counts as the same row with changed content.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<KeylessCarSummary> =
        GenericDiffCallbackBuilder(
            { oldItem, _, newItem, _ ->
                oldItem.id == newItem.id
            },
            { oldItem, _, newItem, _ ->
                oldItem == newItem
            }
        )

    override fun bind(
        item: KeylessCarSummary,
        itemViewBinding: ItemKeylessCarSummaryBinding,
        position: Int
    ) {
        itemViewBinding.root.setTitle(item.model)
        val context = itemViewBinding.root.context
        // The template drawable is sized in pixels from the rounded image view's dimension
        // resources and rebuilt on every bind.
        val image = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        itemViewBinding.root.setImage(item.thumbnail, image)
        // The listener captures this bind's item, so a reused row reports the summary it was last
        // bound to.
        itemViewBinding.root.setOnClickListener { keylessCarSummaryClickedListener.invoke(item) }
    }
}
