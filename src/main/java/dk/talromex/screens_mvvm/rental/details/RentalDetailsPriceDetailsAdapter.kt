/*
 * Binds each cost summary line to one label-right cell, setting its title, subtitle and value text
 * and choosing text appearances from the line's style. Both diff checks compare whole lines, and
 * two private extension properties map each style to the title and value appearances.
 */
package dk.talromex.screens_mvvm.rental.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.databinding.ItemLabelRightCellBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalDetailsPriceDetailsAdapter : GenericAdapter<RentalDetails.CostSummaryLine, ItemLabelRightCellBinding>() {
    /**
     * Both checks use full equality of the line and ignore the other two arguments, so "same item"
     * and "same contents" are one test here.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalDetails.CostSummaryLine>(
        { oldItem, _, newItem, _ -> oldItem == newItem },
        { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    /**
     * Styles are set on every bind, so a recycled cell never keeps the look of a BOLD line when it
     * shows a NORMAL one.
     */
    override fun bind(item: RentalDetails.CostSummaryLine, itemViewBinding: ItemLabelRightCellBinding, position: Int) {
        with(itemViewBinding) {
            root.title = item.title
            root.setTitleStyle(item.style.titleStyleResId)
            root.subtitle = item.subtitle
            root.value = item.value
            root.setValueStyle(item.style.valueStyleResId)
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemLabelRightCellBinding = ItemLabelRightCellBinding.inflate(layoutInflater, parent, false)

    /**
     * The when covers every Style value with no else branch, so adding a style will not compile
     * until it is mapped here and in the value getter below.
     */
    private val RentalDetails.CostSummaryLine.Style.titleStyleResId: Int
        @StyleRes get() = when (this) {
            RentalDetails.CostSummaryLine.Style.NORMAL -> R.style.gc_RegularTitle_TextAppearance
            RentalDetails.CostSummaryLine.Style.BOLD -> R.style.gc_MediumTitle_TextAppearance
        }

    /**
     * BOLD lines share one appearance for title and value, while NORMAL lines use a different
     * appearance for each.
     */
    private val RentalDetails.CostSummaryLine.Style.valueStyleResId: Int
        @StyleRes get() = when (this) {
            RentalDetails.CostSummaryLine.Style.NORMAL -> R.style.gc_Label_TextAppearance
            RentalDetails.CostSummaryLine.Style.BOLD -> R.style.gc_MediumTitle_TextAppearance
        }
}
