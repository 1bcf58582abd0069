package dk.talromex.view.recycler.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.component.LabelRightCell

/**
 * One holder per RentalCancellationPolicyItem case, each wrapping the cell that case is shown in.
 */
sealed class RentalCancellationPolicyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class TextViewHolder(baseCell: BaseCell) : RentalCancellationPolicyViewHolder(baseCell)

    class RenterFeeViewHolder(labelRightCell: LabelRightCell) : RentalCancellationPolicyViewHolder(labelRightCell)
}
