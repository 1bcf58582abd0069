/*
 * Holds a BaseCell as one equipment row in a RecyclerView.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.component.BaseCell

class EquipmentViewHolder(baseCell: BaseCell) : RecyclerView.ViewHolder(baseCell)
