/*
 * Renders one rental car card and fills it from either a saved favorite or a search hit.
 * bindFavoriteRentalAd and bindRentalAdHit each turn their own model into plain values and pass
 * them through the same private helpers: car image, distance chip, favorite heart, title, price,
 * option icons and owner row. Every helper sets content and visibility on both branches, so
 * binding a card again with other data replaces everything the earlier bind showed.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.FavoriteRentalAd
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ViewRentalAdCardBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.image.ImageHelper.loadAdjustedImage
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.formattedDistanceTo
import dk.talromex.view.widget.image.RoundedCornersImageView
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import dk.talromex.utils.image.ImageHelper.loadImage
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

/**
 * Custom view for displaying rental ads cards.
 */
class RentalAdCardView :
    FrameLayout {

    /**
     * viewBinding has no initializer, so each secondary constructor must assign it; inflating with
     * attachToRoot true adds the layout as this view's only child.
     */
    constructor(context: Context) : super(context) {
        viewBinding = ViewRentalAdCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ViewRentalAdCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewRentalAdCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val viewBinding: ViewRentalAdCardBinding

    /**
     * The car template stands in while loading, on a load error and for a null url, so an ad with
     * no pictures still shows a car outline.
     */
    private fun bindCarImageView(url: HttpUrl?) {
        viewBinding.carImageView.loadImage(url) {
            error(Assets.Rental.carTemplate.drawableResId)
            fallback(Assets.Rental.carTemplate.drawableResId)
            placeholder(Assets.Rental.carTemplate.drawableResId)
        }
    }

    /**
     * The chip shows only when a search point is known, with that point's formatted distance to
     * the ad; favorites always pass null, so their chip is hidden.
     */
    private fun bindDistanceChip(rentalAdCoordinates: Coordinates, searchCoordinates: Coordinates?) {
        if (searchCoordinates != null) {
            viewBinding.distanceChip.text = searchCoordinates.formattedDistanceTo(rentalAdCoordinates)
            viewBinding.distanceChip.visibility = View.VISIBLE
        } else {
            viewBinding.distanceChip.visibility = View.GONE
        }
    }

    /**
     * A favorite gets the selected heart tinted gm_red60 and any other ad gets the unselected
     * drawable. Passing a null listener also removes the listener left by an earlier bind.
     */
    private fun bindFavorite(favorite: Boolean, onFavoriteStateClicked: (() -> Unit)?) {
        viewBinding.favoriteImageView.setImageDrawable(
            if (favorite) {
                Assets.Navigation.Rental.Favorite.selected.getDrawableWithTintColorRes(context, R.color.gm_red60)
            } else {
                Assets.Navigation.Rental.Favorite.unselectedTransparent.getDrawable(context)
            }
        )
        // Without a callback the heart only shows the state and takes no taps.
        viewBinding.favoriteImageView.setOnClickListener(onFavoriteStateClicked?.let { onClicked -> OnClickListener { onClicked() } })
    }

    /**
     * Each icon is hidden with GONE rather than INVISIBLE, so an absent option takes up no space
     * in the layout.
     */
    private fun bindOptions(keyless: Boolean, instantBooking: Boolean) {
        viewBinding.keylessImageView.visibility = if (keyless) View.VISIBLE else View.GONE
        viewBinding.instantBookingImageView.visibility = if (instantBooking) View.VISIBLE else View.GONE
    }

    /**
     * The caller builds the currency text, so it may be a bare symbol or a symbol wrapped in the
     * per-day label.
     */
    private fun bindPrice(price: String, currency: String) {
        viewBinding.priceTextView.text = price
        viewBinding.currencyTextView.text = currency
    }

    private fun bindTitle(title: String) {
        viewBinding.titleTextView.text = title
    }

    /**
     * The circle mode is set before any image is applied, and the round placeholder covers
     * loading, errors and a missing avatar url.
     */
    private fun bindUser(avatar: HttpUrl?, username: String, ratingCount: Int, rating: Int) {
        val circleAvatarPlaceholder = Assets.Avatar.Rounded.w35.getDrawable(context)
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
        if (avatar != null) {
            // The request gets the avatar view's width as it is when bind runs.
            viewBinding.avatarImageView.loadAdjustedImage(
                url = avatar,
                width = viewBinding.avatarImageView.width
            ) {
                error(circleAvatarPlaceholder)
                fallback(circleAvatarPlaceholder)
                placeholder(circleAvatarPlaceholder)
            }
        } else {
            viewBinding.avatarImageView.setImageDrawable(circleAvatarPlaceholder)
        }
        viewBinding.usernameTextView.text = username
        // A rating of 0 counts as no rating and hides both the stars and the count; a rating of 4
        // with 12 reviews shows four stars and the text 12.
        if (rating == 0) {
            viewBinding.ratingsView.visibility = View.GONE
            viewBinding.ratingCountTextView.visibility = View.GONE
        } else {
            viewBinding.ratingsView.setStars(rating)
            viewBinding.ratingCountTextView.text = ratingCount.toString()
            viewBinding.ratingsView.visibility = View.VISIBLE
            viewBinding.ratingCountTextView.visibility = View.VISIBLE
        }
    }

    /**
     * A favorite is always drawn with a filled heart and no distance chip, and keyless is forced
     * to false. Its price is the default average daily rate with the per-day label. toInt drops
     * any fraction of the rating, so 4.7 shows four stars.
     */
    fun bindFavoriteRentalAd(favoriteRentalAd: FavoriteRentalAd, onFavoriteStateClicked: () -> Unit) {
        bindCarImageView(favoriteRentalAd.car.carPictures.firstOrNull()?.thumbnailUrl)
        bindDistanceChip(Coordinates(favoriteRentalAd.latitude, favoriteRentalAd.longitude), null)
        bindFavorite(true, onFavoriteStateClicked)
        bindTitle(favoriteRentalAd.car.model)
        bindPrice(
            CurrencyUtils.format(favoriteRentalAd.defaultAverageDailyRate),
            L10n.Rental.SearchResult.priceBoxPerDay(CurrencyUtils.getCurrencySymbol(favoriteRentalAd.currencyCode))
        )
        bindOptions(false, favoriteRentalAd.allowInstantBookings)
        bindUser(
            avatar = favoriteRentalAd.carOwner.imageUrl?.toHttpUrl(),
            username = favoriteRentalAd.carOwner.firstName,
            ratingCount = favoriteRentalAd.carRatingCount,
            rating = favoriteRentalAd.carRating.toInt()
        )
    }

    /**
     * The heart takes taps only when a callback is given, because the default is null.
     */
    fun bindRentalAdHit(
        rentalAdHit: RentalAdHit,
        searchCoordinates: Coordinates?,
        onFavoriteStateClicked: (() -> Unit)? = null
    ) {
        bindCarImageView(rentalAdHit.pictures.firstOrNull()?.toHttpUrl())
        bindDistanceChip(Coordinates(rentalAdHit.latitude, rentalAdHit.longitude), searchCoordinates)
        bindFavorite(rentalAdHit.favorite, onFavoriteStateClicked)
        bindTitle(rentalAdHit.model)
        // The property is copied to a local so that the null check below smart-casts it to
        // non-null.
        val shortPeriodPrice = rentalAdHit.shortPeriodPrice
        // When a short-period price exists, it is shown with only the currency symbol. Otherwise
        // the average daily rate is shown with the per-day label.
        if (shortPeriodPrice != null) {
            bindPrice(CurrencyUtils.format(shortPeriodPrice), CurrencyUtils.getCurrencySymbol(rentalAdHit.currencyCode))
        } else {
            bindPrice(
                CurrencyUtils.format(rentalAdHit.averageDailyRate),
                L10n.Rental.SearchResult.priceBoxPerDay(CurrencyUtils.getCurrencySymbol(rentalAdHit.currencyCode))
            )
        }
        bindOptions(rentalAdHit.keyless, rentalAdHit.instantBooking)
        bindUser(
            avatar = rentalAdHit.avatarPicture?.toHttpUrl(),
            username = rentalAdHit.ownerFirstName,
            ratingCount = rentalAdHit.ratingCount,
            rating = rentalAdHit.rating.toInt()
        )
    }
}
