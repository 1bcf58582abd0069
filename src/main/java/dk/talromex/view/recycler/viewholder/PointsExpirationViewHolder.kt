/*
 * Shows one upcoming points expiration in a TwoLineItemView: bind writes a month title, a date
 * subtitle and the formatted points amount. Both the title and the subtitle come from the day
 * before the expiration timestamp.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.view.widget.TwoLineItemView
import java.time.format.TextStyle
import java.util.Locale

class PointsExpirationViewHolder(itemView: TwoLineItemView) : RecyclerView.ViewHolder(itemView) {

    private val typedItemView: TwoLineItemView
        get() = itemView as TwoLineItemView

    // The day before the expiration timestamp
    private fun getExpirationDateTime(expiration: PointsBalance.Expiration) = expiration.timestamp
        .toLocalizedDateTime()
        .minusDays(1)

    /**
     * The month name uses the shifted date, in full text style and the device's default locale. An
     * expiration dated 1 March therefore shows the last day of February and a February title.
     */
    private fun getFirstRow(expiration: PointsBalance.Expiration) = L10n.PointsOverview.PointExpiration.title(
        getExpirationDateTime(expiration).month.getDisplayName(
            TextStyle.FULL,
            Locale.getDefault()
        )
    )

    private fun getMoreData(expiration: PointsBalance.Expiration) = expiration.points.toStringWithThousandsSeparator()

    private fun getSecondRow(expiration: PointsBalance.Expiration) = L10n.PointsOverview.PointExpiration.subtitle(
        getExpirationDateTime(expiration).toBackendDate().toPresentationString()
    )

    fun bind(expiration: PointsBalance.Expiration) {
        typedItemView.setFirstRow(getFirstRow(expiration))
        typedItemView.setSecondRow(getSecondRow(expiration))
        typedItemView.setMoreData(getMoreData(expiration))
    }
}
