/*
 * Lists price lines as label-right cells, each with a title, a subtitle and an amount formatted in
 * that row's own currency code. `setItems` replaces the whole list and redraws every row without
 * diffing.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.core.logger.Logger
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.view.widget.component.LabelRightCell
import dk.talromex.presenter.model.BookingDetailRow

class BookingDetailPriceAdapter(
    private val logger: Logger
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<BookingDetailRow.Price> = ArrayList()

    fun setItems(items: List<BookingDetailRow.Price>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The inflated layout's root must be a `LabelRightCell`, because `onBindViewHolder` casts
     * `itemView` to that class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.item_label_right_cell,
            parent,
            false
        ).let(::ViewHolder)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as LabelRightCell).apply {
            setForeground(null)
            setTitle(item.title)
            setSubtitle(item.subtitle)
            // Each row carries its own `currencyCode`, unlike the passenger and request adapters,
            // which share one adapter-wide code.
            setValue(
                CurrencyUtils.format(
                    item.amount,
                    item.currencyCode,
                    logger
                )
            )
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
