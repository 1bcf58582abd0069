/*
 * Renders user rides as label-right cells. The title is the route, the subtitle is the departure
 * date and time in the device zone, and the value is the formatted price. A tap reports the ride
 * to the callback. Rows are matched by ride id when the list changes.
 */
package dk.talromex.screens.user_rides

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rides.UserRide
import dk.talromex.databinding.ItemLabelRightCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.util.Locale
import java.time.format.TextStyle
import java.time.ZoneId

class UserRidesAdapter(
    val onUserRideClicked: (UserRide) -> Unit
) : GenericAdapter<UserRide, ItemLabelRightCellBinding>() {

    /**
     * Rows match by id and rebind only when the rides differ by equals, so a changed ride with the
     * same id updates in place rather than being removed and reinserted.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<UserRide> =
        GenericDiffCallbackBuilder(
            areItemsTheSame = { item1, _, item2, _ -> item1.id == item2.id },
            areContentsTheSame = { item1, _, item2, _ -> item1 == item2 }
        )

    /**
     * Passing false leaves attaching to the RecyclerView, which adds item views itself.
     */
    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemLabelRightCellBinding =
        ItemLabelRightCellBinding.inflate(
            layoutInflater,
            parent,
            false
        )

    override fun bind(
        item: UserRide,
        itemViewBinding: ItemLabelRightCellBinding,
        position: Int
    ) {
        itemViewBinding.root.setTitle(
            RideHelper.route(
                from = item.from,
                to = item.to
            )
        )
        // The departure is converted to the device's default zone for both the date, which uses
        // the short weekday text style, and the time. The combined text is then capitalized with
        // the default locale so that it starts with an uppercase letter.
        with(LegacyDateAndTimeFormattingExtensions) {
            itemViewBinding.root.setSubtitle(
                with(StringUtils) { (
                    L10n.Ride.Details.Departure.exact(
                        date = item.departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate().toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(
                            dayOfWeekTextStyle = TextStyle.SHORT
                        ),
                        time = item.departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendTime().toPresentationString()
                    )).capitalize(
                    Locale.getDefault()
                ) }
            )
        }
        itemViewBinding.root.setValue(
            CurrencyUtils.format(
                item.price.amount.floatValue,
                item.price.currency
            )
        )
        // The listener is set on every bind, so a recycled row reports the ride it currently
        // shows.
        itemViewBinding.root.setOnClickListener {
            onUserRideClicked(item)
        }
    }
}
