package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.component.CheckboxCell

/**
 * Wraps a CheckboxCell for one luggage option.
 */
class SelectLuggageOptionViewHolder(checkboxCell: CheckboxCell) : RecyclerView.ViewHolder(checkboxCell)
