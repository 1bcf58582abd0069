/*
 * Lists price lines for a booking, showing a title, a subtitle and a formatted amount in each
 * cell. The whole list is replaced through setItems, and every change triggers a full rebind with
 * no diffing.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.R
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.model.BookingDetailRow
import dk.talromex.view.widget.component.LabelRightCell

class BookingDetailPriceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<BookingDetailRow.Price> = listOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast depends on the inflated item_label_right_cell layout having a LabelRightCell as
        // its root.
        val cell = (holder.itemView as LabelRightCell)
        // The foreground is cleared on each bind, so these price rows show no foreground drawable.
        cell.foreground = null
        cell.title = item.title
        cell.subtitle = item.subtitle
        // Each row is formatted with its own currency code, so one list can hold rows in different
        // currencies.
        cell.value = CurrencyUtils.format(item.amount, item.currencyCode)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<BookingDetailRow.Price>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_label_right_cell, parent, false)
        )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
