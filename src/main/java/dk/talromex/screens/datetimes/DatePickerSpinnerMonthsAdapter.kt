/*
 * Lists months as clickable rows, each shown as the locale's short month name from the "MMM"
 * pattern, and reports a tapped Month to onMonthClickedListener. The formatter is cached and
 * rebuilt only when the locale changes, after which all rows are redrawn.
 */
package dk.talromex.screens.datetimes

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemTimePickerMinuteBinding
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.time.Month
import java.time.format.DateTimeFormatter

class DatePickerSpinnerMonthsAdapter :
    GenericAdapter<Month, ItemTimePickerMinuteBinding>() {

    var dateAndTimeLocale: DateAndTimeLocale = DateAndTimeLocale.default
        set(value) {
            val oldValue = field
            field = value
            // Reference comparison: the formatter is rebuilt and rows are rebound only for a
            // different instance. The formatter is replaced before notifyDataSetChanged so that
            // the rebinding uses the new locale.
            if (oldValue !== field) {
                //update formatter
                monthFormatter = DateTimeFormatter.ofPattern("MMM").withLocale(field.javaLocale)
                notifyDataSetChanged()
            }
        }

    /**
     * Built once from the initial locale and then kept in step by the dateAndTimeLocale setter,
     * rather than recreated on every bind.
     */
    private var monthFormatter = DateTimeFormatter.ofPattern("MMM").withLocale(dateAndTimeLocale.javaLocale)

    var onMonthClickedListener: (month: Month) -> Unit = {}

    override fun bind(
        item: Month,
        itemViewBinding: ItemTimePickerMinuteBinding,
        position: Int,
    ) {
        // With "MMM", a Month prints as its abbreviated name in the chosen locale; for example, an
        // English locale gives "Jan" for JANUARY.
        itemViewBinding.root.text = monthFormatter.format(item)
        itemViewBinding.root.setOnClickListener { onMonthClickedListener(item) }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemTimePickerMinuteBinding {
        return ItemTimePickerMinuteBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    /**
     * Months are enum values, so identity and contents both use plain equality.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<Month> =
        GenericDiffCallbackBuilder(
            { oldItem, _, newItem, _ ->
                oldItem == newItem
            },
            { oldItem, _, newItem, _ ->
                oldItem == newItem
            }
        )
}
