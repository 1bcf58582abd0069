/*
 * Renders a rental car card from either a search hit or a saved favorite. Both bind methods turn
 * their model's fields into the same private setup helpers, which write straight into the inflated
 * binding's views. Each bind call sets every view those helpers touch. The search path can show a
 * distance chip when a search point is given. The favorite path always passes no search point and
 * keyless false.
 */
package dk.talromex.view.widget.listitems.carrental

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.FavoriteRentalAd
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.databinding.ItemCarRentalBinding
import dk.talromex.legacy.utils.CurrencyUtils
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.utils.image.ImageHelper.loadAdjustedImage
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.formattedDistanceTo
import dk.talromex.utils.extensions.toGoogleLatLng
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawable
import dk.talromex.view.widget.image.RoundedCornersImageView
import kotlin.math.roundToInt
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import dk.talromex.utils.image.ImageHelper.loadImage

class CarRentalItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Set once in init. Inflating with attachToRoot true makes the layout's views children of this
     * FrameLayout, so the binding's views are the ones on screen.
     */
    private val viewBinding: ItemCarRentalBinding

    init {
        var binding = ItemCarRentalBinding.inflate(LayoutInflater.from(
            context), this, true
        )
        viewBinding = binding
    }

    /**
     * The price falls back to averageDailyRate when shortPeriodPrice is null. Acceptance text is
     * built only when instant booking is off and a rate exists. The rate is treated as a fraction
     * and truncated: 0.875 becomes 87.5, then 87, giving "87% " plus the accepted label. Any
     * fraction in the rating is dropped by toInt before it reaches the stars.
     */
    fun bindRentalAdHit(rentalAdHit: RentalAdHit, searchCoordinates: Coordinates?) {
        setupCarImageView(rentalAdHit.pictures.firstOrNull()?.toHttpUrl())
        setupBoost(rentalAdHit.boostLabel)
        setupDistanceChip(
            Coordinates(
                rentalAdHit.latitude,
                rentalAdHit.longitude
            ), searchCoordinates
        )
        setupTitleAndYear(rentalAdHit.model, rentalAdHit.carYear.toString())
        setupPrice(
            CurrencyUtils.format(rentalAdHit.shortPeriodPrice ?: rentalAdHit.averageDailyRate),
            L10n.Rental.SearchResult.priceBoxPerDay(CurrencyUtils.getCurrencySymbol(rentalAdHit.currencyCode))
        )
        setupOptions(
            rentalAdHit.keyless,
            rentalAdHit.instantBooking,
            rentalAdHit.formattedLocation
        )
        setupUser(
            rentalAdHit.avatarPicture?.toHttpUrl(),
            rentalAdHit.ownerFirstName,
            if (!rentalAdHit.instantBooking) rentalAdHit.ownerAcceptanceRate?.let { (it * 100.0).toInt().toString() + "% " + L10n.Rental.Search.accepted } else null,
            rentalAdHit.rating.toInt()
        )
    }

    /**
     * The search point is always null here, so the distance chip is always hidden for favorites.
     * Acceptance text is built whenever instant bookings are off, because the owner's rate is used
     * without a null check.
     */
    fun bindFavoriteRentalAd(favoriteRentalAd: FavoriteRentalAd) {
        setupCarImageView(favoriteRentalAd.car.carPictures.firstOrNull()?.imageUrl)
        setupBoost(favoriteRentalAd.boostLabel)
        setupDistanceChip(
            Coordinates(
                favoriteRentalAd.latitude,
                favoriteRentalAd.longitude
            ), null
        )
        setupTitleAndYear(favoriteRentalAd.car.model, favoriteRentalAd.car.year.toString())
        setupPrice(
            CurrencyUtils.format(favoriteRentalAd.defaultAverageDailyRate),
            L10n.Rental.SearchResult.priceBoxPerDay(
                CurrencyUtils.getCurrencySymbol(
                    favoriteRentalAd.currencyCode
                )
            )
        )
        setupOptions(
            false,
            favoriteRentalAd.allowInstantBookings,
            listOfNotNull(
                favoriteRentalAd.postalCode,
                favoriteRentalAd.locality
            ).joinToString(" ")
        )
        setupUser(
            favoriteRentalAd.carOwner.imageUrl?.toHttpUrl(),
            favoriteRentalAd.carOwner.firstName,
            if (!favoriteRentalAd.allowInstantBookings) (favoriteRentalAd.carOwner.acceptanceRate * 100).toInt()
                .toString() + "% " + L10n.Rental.Search.accepted else null,
            favoriteRentalAd.carOwner.ratingAverage
        )
    }

    /**
     * The car template drawable covers all three cases: placeholder while loading, error on a
     * failed load, and fallback when the url is null.
     */
    private fun setupCarImageView(url: HttpUrl?) {
        viewBinding.carImageView.loadImage(url, configureImageRequestBuilder = {
            placeholder(Assets.Rental.carTemplate.drawableResId)
            error(Assets.Rental.carTemplate.drawableResId)
            fallback(Assets.Rental.carTemplate.drawableResId)
        })
    }

    /**
     * A boost label switches the frame to a red background and the boosted padding. With no label,
     * the frame uses a gray background and the divider thickness as padding.
     */
    private fun setupBoost(boost: String?) {
        viewBinding.boostTextView.apply {
            text = boost
            isVisible = boost != null
        }
        viewBinding.carPictureLayout.setBackgroundResource(if (boost != null) R.drawable.background_red20_rounded else R
            .drawable.background_gray20_rounded)
        val padding =
            (if (boost != null) resources.getDimension(R.dimen.car_rental_boosted_padding) else resources.getDimension(
                R
                    .dimen.divider_thickness
            )).toInt()
        // The image corners shrink by half the padding so they sit inside the frame's rounded
        // corners. For example, a radius of 16 and a padding of 8 give 16 − 4 = 12. The padding is
        // an Int, so halving it drops any remainder: a padding of 5 subtracts 2.
        viewBinding.carImageView.setSquaredRoundedCornersRadius((resources.getDimension(R.dimen.radius) - (padding / 2)).roundToInt())

        viewBinding.carPictureLayout.apply {
            setPadding(padding, padding, padding, padding)
            // Clips the children to the outline of the rounded background, so the image cannot
            // draw past the frame's corners.
            clipToOutline = true
        }
    }

    /**
     * The chip shows only when a search point is known. The distance is measured from the search
     * point to the ad, and the chip is hidden otherwise so no older distance remains visible.
     */
    private fun setupDistanceChip(rentalAdCoordinates: Coordinates, searchCoordinates: Coordinates?) {
        if (searchCoordinates != null) {
            viewBinding.distanceChip.apply {
                text =
                    searchCoordinates.formattedDistanceTo(rentalAdCoordinates)
                isVisible = true
            }
        } else {
            viewBinding.distanceChip.isVisible = false
        }
    }

    private fun setupTitleAndYear(title: String?, year: String?) {
        viewBinding.titleTextView.text = title
        viewBinding.yearTextView.text = year
    }

    private fun setupPrice(price: String?, currency: String?) {
        viewBinding.priceTextView.text = price
        viewBinding.currencyTextView.text = currency
    }

    /**
     * Each option's icon and label are toggled together. The surrounding layout is hidden when
     * neither option applies, so an empty row takes no space.
     */
    private fun setupOptions(keyless: Boolean, instantBooking: Boolean, location: String?) {
        viewBinding.keylessTextView.isVisible = keyless
        viewBinding.keylessImageView.isVisible = keyless
        viewBinding.instantBookingTextView.isVisible = instantBooking
        viewBinding.instantBookingImageView.isVisible = instantBooking
        viewBinding.optionsLayout.isVisible = keyless || instantBooking
    }

    /**
     * A non-null avatar loads through the adjusted-image path, using the same placeholder for
     * loading, error and fallback. A null avatar loads the placeholder drawable directly. The
     * acceptance line is hidden whenever its text is null.
     */
    private fun setupUser(
        avatar: HttpUrl?,
        username: String?,
        acceptance: String?,
        rating: Int
    ) {
        val placeholder = Assets.Avatar.Rounded.w35.getDrawable(context)
        viewBinding.avatarImageView.apply {
            setMode(RoundedCornersImageView.ImageMode.Circled)
            if (avatar != null) {
                this.loadAdjustedImage(
                    avatar,
                    loadForBlur = false,
                    builder = { placeholder(placeholder); error(placeholder); fallback(placeholder) })
            } else {
                this.loadImage(placeholder)
            }
        }
        viewBinding.usernameTextView.text = username
        viewBinding.acceptanceTextView.text = acceptance
        viewBinding.acceptanceTextView.isVisible = acceptance != null
        viewBinding.ratingsView.setStars(rating)
    }
}
