/*
 * Shows luggage options as checkbox cells, and only the row whose position equals
 * selectedLuggageOptionNum is drawn checked. Replacing either the list or the selected index
 * rebinds every row. A tap first stores the tapped position, which redraws the rows, and then
 * passes the tapped Luggage to luggageOptionClickedListener.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.AppResources
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.utils.extensions.getPresentationDescription
import dk.talromex.utils.extensions.getPresentationName
import dk.talromex.view.recycler.viewholder.SelectLuggageOptionViewHolder
import dk.talromex.view.widget.component.CheckboxCell

class SelectLuggageAdapter: RecyclerView.Adapter<SelectLuggageOptionViewHolder>() {

    var luggageOptionClickedListener: ((Luggage) -> Unit)? = null
    
    var luggageOptions: List<Luggage> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The value -1 matches no position, so no row is checked until a cell is tapped or a caller
     * sets an index.
     */
    var selectedLuggageOptionNum: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: SelectLuggageOptionViewHolder, position: Int) {
        val luggageOption = luggageOptions[position]
        (holder.itemView as CheckboxCell).run {
            title = luggageOption.getPresentationName()
            subtitle = luggageOption.getPresentationDescription()
            setChecked(position == selectedLuggageOptionNum, true)
            // This is reassigned on every bind, so a recycled cell reports its current position
            // and item.
            checkedChangeListener = {
                selectedLuggageOptionNum = position
                luggageOptionClickedListener?.invoke(luggageOption)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLuggageOptionViewHolder =
        SelectLuggageOptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(AppResources.layout.view_luggage_option, parent, false) as CheckboxCell
        )

    override fun getItemCount() = luggageOptions.size
}
