/*
 * Holders for the balance list, each wrapping the widget that one row kind is drawn in, so an
 * adapter can tell the kinds apart by holder type.
 */
package dk.talromex.view.recycler.viewholder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.component.LabelRightCell
import dk.talromex.view.widget.component.SectionTitle

/**
 * Holders of the balance list, one per row kind (see view.recycler.entity.BalanceItem).
 */
sealed class BalanceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class YearHeaderViewHolder(sectionTitle: SectionTitle) : BalanceItemViewHolder(sectionTitle)

    class YearlyIncomeItemViewHolder(labelRightCell: LabelRightCell) : BalanceItemViewHolder(labelRightCell)

    class IncomeItemViewHolder(baseCell: BaseCell) : BalanceItemViewHolder(baseCell)

    /**
     * Unlike the other three holders, this one wraps a ComposeView instead of a cell widget.
     */
    class ComposeViewHolder(composeView: ComposeView) : BalanceItemViewHolder(composeView)
}
