/*
 * Offers a single choice among hour flexibilities as checkbox cells. The caller sets flexibilities
 * and can set selectedFlexibility, and either setter rebinds every row. Checking a cell stores its
 * value in selectedFlexibility, which rebinds the rows so the earlier choice unchecks, and then
 * passes the value to the listener.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.viewholder.ViewGenericViewHolder
import dk.talromex.view.widget.component.CheckboxCell

class FlexibilitiesAdapter(
    private val flexibilityChangedListener: (Int) -> Unit,
) : RecyclerView.Adapter<ViewGenericViewHolder<CheckboxCell>>() {

    var flexibilities: List<Int> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * -1 stands for no selection, and no row is checked unless the list itself contains -1.
     */
    var selectedFlexibility = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = flexibilities.size

    override fun onBindViewHolder(holder: ViewGenericViewHolder<CheckboxCell>, position: Int) {
        val flexibility = flexibilities[position]

        val itemView = holder.typedItemView

        itemView.setTitle(
            when (flexibility) {
                1 -> L10n.Rideagent.Create.SelectFlexibility.hourInterval
                else -> L10n.Rideagent.Create.SelectFlexibility.pluralHoursInterval(
                    flexibility.toString()
                )
            }
        )
        itemView.setChecked(flexibility == selectedFlexibility, true)
        // The listener is replaced on each bind, so a recycled cell reports the flexibility it
        // currently shows.
        itemView.setCheckedChangeListener {
            selectedFlexibility = flexibility
            flexibilityChangedListener.invoke(flexibility)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewGenericViewHolder<CheckboxCell> =
        ViewGenericViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_checkbox_cell,
                parent,
                false,
            ) as CheckboxCell
        )
}
