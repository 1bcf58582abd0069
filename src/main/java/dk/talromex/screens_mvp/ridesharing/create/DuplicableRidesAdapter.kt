/*
 * Renders each ride that can be duplicated as a list row showing its from and to places and one
 * line that joins a localized departure day and time with the formatted price. The base adapter
 * creates rows through inflateItemViewBinding, matches old and new items through the diff
 * callback, and calls bind for each position. Tapping a row hands that ride to the listener given
 * at construction.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.core.logger.Logger
import dk.talromex.databinding.ItemDuplicableRideBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.time.ZoneId
import java.time.format.FormatStyle
import java.util.Locale

class DuplicableRidesAdapter(
    private val logger: Logger,
    private val duplicableRideClickedListener: (DuplicableRide) -> Unit,
) : GenericAdapter<DuplicableRide, ItemDuplicableRideBinding>() {

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemDuplicableRideBinding =
        ItemDuplicableRideBinding.inflate(layoutInflater, parent, false)

    /**
     * Rows are matched by rideId, and a matched row counts as changed whenever equals on the whole
     * ride differs.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<DuplicableRide>(
        areItemsTheSame = { old, _, new, _ -> old.rideId == new.rideId },
        areContentsTheSame = { old, _, new, _ -> old == new },
    )

    override fun bind(item: DuplicableRide, itemViewBinding: ItemDuplicableRideBinding, position: Int) {
        // The departure is moved to the device time zone before formatting, so the day label
        // follows local time, and the result is capitalized with the default locale.
        val dateTimeText = with(StringUtils) {
            with(LegacyDateAndTimeFormattingExtensions) {
                item.departureDateTime
                    .toLocalizedDateTime(ZoneId.systemDefault())
                    .toBackendDate()
                    .toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(dateStyle = FormatStyle.LONG)
                    .capitalize(Locale.getDefault())
            }
        }

        val price = CurrencyUtils.format(item.price, logger)

        // For example, a date text and a price text come out as the date, two spaces, a middle
        // dot, two spaces, then the price.
        val priceAndDateTime = listOf(dateTimeText, price).joinToString(separator = "  ·  ")

        itemViewBinding.root.bind(
            from = item.from,
            to = item.to,
            text = priceAndDateTime,
        )
        // The listener is set again on every bind, so a recycled row always reports the ride it
        // currently shows.
        itemViewBinding.root.setOnClickListener { duplicableRideClickedListener(item) }
    }
}
