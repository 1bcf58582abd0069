/*
 * Fills a recycler list of label-right cells with rental cost summary lines, setting each line's
 * title, subtitle and value and choosing text appearances from the line's style. The diff callback
 * uses whole-item equality both to match items and to compare contents.
 */
package dk.talromex.screens_mvvm.rental.details

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.components.R
import dk.talromex.databinding.ItemLabelRightCellBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalDetailsCostSummaryLinesAdapter : GenericAdapter<RentalDetails.CostSummaryLine, ItemLabelRightCellBinding>() {

    /**
     * Because two lines count as the same item only when they are fully equal, any edited line is
     * handled as a removal plus an insertion, and areContentsTheSame only ever sees equal items.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalDetails.CostSummaryLine>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemLabelRightCellBinding =
        ItemLabelRightCellBinding.inflate(layoutInflater, parent, false)

    override fun bind(item: RentalDetails.CostSummaryLine, itemViewBinding: ItemLabelRightCellBinding, position: Int) {
        itemViewBinding.root.setTitle(item.title)

        // The when has a branch for BOLD and for NORMAL, so the title always gets one of two
        // appearances.
        itemViewBinding.root.setTitleStyle(
            when (item.style) {
                RentalDetails.CostSummaryLine.Style.BOLD -> R.style.gc_MediumTitle_TextAppearance
                RentalDetails.CostSummaryLine.Style.NORMAL -> R.style.gc_RegularTitle_TextAppearance
            }
        )

        itemViewBinding.root.setSubtitle(item.subtitle)

        itemViewBinding.root.setValue(item.value)

        // BOLD gives the value the same medium title appearance as the title, while NORMAL uses
        // the label appearance rather than the regular title one, so NORMAL values look different
        // from their titles.
        itemViewBinding.root.setValueStyle(
            when (item.style) {
                RentalDetails.CostSummaryLine.Style.BOLD -> R.style.gc_MediumTitle_TextAppearance
                RentalDetails.CostSummaryLine.Style.NORMAL -> R.style.gc_Label_TextAppearance
            }
        )
    }
}
