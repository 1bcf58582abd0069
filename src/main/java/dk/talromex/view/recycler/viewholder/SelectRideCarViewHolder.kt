/*
 * Holds a CheckboxCell as one selectable car row in a RecyclerView.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.component.CheckboxCell

class SelectRideCarViewHolder(checkboxCell: CheckboxCell) : RecyclerView.ViewHolder(checkboxCell)
