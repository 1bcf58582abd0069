/*
 * Shows rides that can be duplicated as list rows and reports which one the user taps. The three
 * overrides plug into GenericAdapter: the diff callbacks match updates, inflateItemViewBinding
 * creates a row, and bind fills it and wires the click to the constructor callback.
 */
package dk.talromex.screens.ridesharing.create

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.databinding.ItemDuplicableRideBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import java.time.format.TextStyle
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

import java.util.Locale

import java.time.ZoneId

class DuplicableRidesAdapter(
    private val duplicableRideClickedListener: (DuplicableRide) -> Unit
) : GenericAdapter<DuplicableRide, ItemDuplicableRideBinding>() {

    /**
     * The first lambda matches rows by rideId; the second treats a row's contents as changed when
     * the rides differ by equals.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<DuplicableRide> = GenericDiffCallbackBuilder(
        { old, _, new, _ -> old.rideId == new.rideId },
        { old, _, new, _ -> old == new }
    )

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemDuplicableRideBinding {
        return ItemDuplicableRideBinding.inflate(layoutInflater, parent, false)
    }

    override fun bind(item: DuplicableRide, itemViewBinding: ItemDuplicableRideBinding, position: Int) {
        val dateLabel = with(LegacyDateAndTimeFormattingExtensions) {
            // The departure time is moved into the device's time zone before formatting, so the
            // day shown is local. The row label then reads "<date>  ·  <price>", with two spaces
            // on each side of the dot.
            item.departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate()
                .toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(dayOfWeekTextStyle = TextStyle.FULL)
        }
        val totalPriceString = "${
            with(StringUtils) { dateLabel.capitalize(Locale.getDefault()) }
        }  \u00b7  ${CurrencyUtils.format(item.price)}"

        itemViewBinding.root.bind(
            item.from,
            item.to,
            totalPriceString
        )
        // This is set on every bind, so a recycled row reports the ride it now shows.
        itemViewBinding.root.setOnClickListener { duplicableRideClickedListener.invoke(item) }
    }
}
