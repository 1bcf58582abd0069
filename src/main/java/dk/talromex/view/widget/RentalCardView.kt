/*
 * A card that sums up one dashboard rental: the other party with avatar, name, rating and keyless
 * flag, the car, the price and period, and a status view. The card's look and its tap handler are
 * set once at construction. bind then pushes each part of a Dashboard.Rental into the inflated
 * child views through the private setters. Taps reach only listener, because the children are made
 * non-clickable once XML inflation finishes.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.databinding.ViewRentalCardBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.getSelectableDrawable
import io.ktor.http.Url
import okhttp3.HttpUrl

class RentalCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attributeSet, defStyle) {
    interface Listener {
        fun onRentalClicked()
    }

    private val viewBinding: ViewRentalCardBinding = ViewRentalCardBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Optional; while it is null, a tap on the card does nothing.
     */
    var listener: Listener? = null

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))

        elevation = resources.getDimension(R.dimen.card_elevation)

        foreground = context.getSelectableDrawable()

        radius = resources.getDimension(R.dimen.card_corner_radius)

        setOnClickListener {
            listener?.onRentalClicked()
        }
    }

    private fun setAvatar(imageUrl: HttpUrl?) {
        // A null address or an empty one falls back to the bundled rounded avatar asset. Otherwise
        // the okhttp URL is passed on as a ktor Url, built from its string form.
        if (imageUrl != null && imageUrl.toString().isNotEmpty()) {
            viewBinding.userCell.setImage(Url(imageUrl.toString()))
        } else {
            viewBinding.userCell.setImage(Assets.Avatar.Rounded.w48.drawableResId)
        }
    }

    private fun setCarDetails(rental: Dashboard.Rental) {
        // The car template is scaled to the image view's width and height, so the placeholder fits
        // the image area.
        val imagePlaceholderDrawable = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )

        viewBinding.carCell.apply {
            setTitle(rental.rentalCar.model)
            setSubtitle(rental.rentalCar.headline)
            setImage(rental.rentalCar.carPictureUrl, imagePlaceholderDrawable)
        }
    }

    private fun setDateRange(rental: Dashboard.Rental) {
        with(DateAndTimeFormattingExtensions) {
            // Both ends use the SMALL format and are joined by a spaced en dash, giving a subtitle
            // of the form "from – to".
            viewBinding.priceDateCell.setSubtitle(
                "${rental.rentalPeriod.fromMoment.toPresentationString(FormattingSize.SMALL)} \u2013 ${rental.rentalPeriod.toMoment.toPresentationString(FormattingSize.SMALL)}"
            )
        }
    }

    private fun setRentalPrice(rental: Dashboard.Rental) {
        viewBinding.priceDateCell.setTitle(
            CurrencyUtils.format(
                rental.price.amount.floatValue,
                rental.price.currency
            )
        )
    }

    private fun setUserContent(rental: Dashboard.Rental) {
        rental.peer.let { peer ->
            setAvatar(peer.userAvatarUrl)

            viewBinding.userCell.setTitle(peer.fullName)

            viewBinding.userCell.setRating(peer.rating)

            viewBinding.keylessImage.isVisible = rental.keyless
        }
    }

    private fun showStatusView(rental: Dashboard.Rental) {
        viewBinding.statusView.setStatus(rental.state, rental.keyless)
    }

    /**
     * Each setter writes to its own child views or text slots, so the order of these calls does
     * not change the result. A second bind overwrites every part.
     */
    fun bind(rental: Dashboard.Rental) {
        setUserContent(rental)

        setCarDetails(rental)

        setRentalPrice(rental)

        setDateRange(rental)

        showStatusView(rental)
    }

    /**
     * Called only when the card is inflated from XML. Cards built in code never get these margins
     * or the non-clickable children.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val margin = resources.getDimensionPixelSize(R.dimen.card_margin)

        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(margin, margin, margin, margin)
        }

        // Clickable children would consume taps on their area. Turning this off lets those taps
        // reach the card's own click listener.
        viewBinding.carCell.isClickable = false
        viewBinding.keylessImage.isClickable = false
        viewBinding.priceDateCell.isClickable = false
        viewBinding.userCell.isClickable = false
        viewBinding.statusView.isClickable = false
    }
}
