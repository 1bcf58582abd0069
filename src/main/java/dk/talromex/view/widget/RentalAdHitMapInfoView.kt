/*
 * Shows a compact info card for a rental hit picked on the map, with its first picture, model,
 * star rating and keyless and instant-booking icons. The binding is inflated when the view is
 * constructed, and bind can be called again to show another hit. Click listeners are handed to the
 * inner card view instead of this frame.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ViewRentalAdHitMapInfoBinding
import dk.talromex.utils.image.ImageHelper.loadImage
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

/**
 * Custom view for displaying rental ad hit map info.
 */
class RentalAdHitMapInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewRentalAdHitMapInfoBinding =
        ViewRentalAdHitMapInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The car template covers loading, load errors and a hit with no pictures, which gives a null
     * url.
     */
    private fun bindCarPicture(carPictureUrl: HttpUrl?) {
        val carPlaceHolderResId = Assets.Rental.carTemplate.drawableResId
        viewBinding.carPictureImageView.loadImage(carPictureUrl) {
            error(carPlaceHolderResId)
            fallback(carPlaceHolderResId)
            placeholder(carPlaceHolderResId)
        }
    }

    /**
     * A rating of 0, including any rating under 1 once it is truncated by toInt, hides the stars
     * entirely.
     */
    private fun bindRating(rating: Int) {
        if (rating != 0) {
            viewBinding.ratingsView.setStars(rating)
            viewBinding.ratingsView.visibility = View.VISIBLE
        } else {
            viewBinding.ratingsView.visibility = View.GONE
        }
    }

    fun bind(rentalAdHit: RentalAdHit) {
        bindCarPicture(rentalAdHit.pictures.firstOrNull()?.toHttpUrl())
        viewBinding.carModelTextView.text = rentalAdHit.model
        bindRating(rentalAdHit.rating.toInt())
        viewBinding.keylessImageView.visibility = if (rentalAdHit.keyless) View.VISIBLE else View.GONE
        viewBinding.instantBookingImageView.visibility = if (rentalAdHit.instantBooking) View.VISIBLE else View.GONE
    }

    /**
     * Taps are caught by cardView rather than the outer frame, so only the card area responds; a
     * null listener clears it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.cardView.setOnClickListener(l)
    }
}
