/*
 * Renders one row of a location search list. bind picks the icon, font and text by the result's
 * kind. Cached results show a gray history icon, the current-location entry shows a blue GPS icon
 * in semibold, and place results show no icon. The loader is then shown or hidden from the item's
 * loading flag. All three constructors give the row the same cell background and selectable
 * foreground.
 */
package dk.talromex.screens.selectlocation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.amovens.pruebandroid.R.font.larsseit_regular
import com.amovens.pruebandroid.R.font.larsseit_semibold
import dk.talromex.R
import dk.talromex.R.color.gm_cell_background
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ViewLocationSearchResultItemBinding
import dk.talromex.utils.extensions.getSelectableDrawable

class LocationSearchResultItemView : FrameLayout {

    /**
     * Inflated with this FrameLayout as parent in a property initializer, which runs in every
     * constructor after super and before its body, so context is already set.
     */
    private val viewBinding = ViewLocationSearchResultItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each constructor repeats the same background and foreground setup, so a change to one must
     * be made in all three.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(ContextCompat.getColor(context, gm_cell_background))
        foreground = context.getSelectableDrawable()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundColor(ContextCompat.getColor(context, gm_cell_background))
        foreground = context.getSelectableDrawable()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(ContextCompat.getColor(context, gm_cell_background))
        foreground = context.getSelectableDrawable()
    }

    fun bind(locationSearchResultItem: LocationSearchResultItem) {
        // Every branch sets visibility, typeface, color and text itself, so a reused row keeps
        // nothing from the result it showed before.
        when (val locationSearchResult = locationSearchResultItem.locationSearchResult) {
            is LocationSearchResult.CachedResult -> {
                with(viewBinding) {
                    iconImageView.isVisible = true
                    iconImageView.setImageDrawable(
                        Assets.Ride.Location.history
                            .getDrawableWithTintColorRes(context, R.color.gm_gray70)
                    )
                    textView.typeface = ResourcesCompat.getFont(context, larsseit_regular)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.gm_gray100))
                    textView.text = locationSearchResult.geocodedWaypoint.name
                }
            }

            is LocationSearchResult.CurrentLocationResult -> {
                with(viewBinding) {
                    iconImageView.isVisible = true
                    iconImageView.setImageDrawable(
                        Assets.Ride.Location.gps
                            .getDrawableWithTintColorRes(context, R.color.gm_blue60)
                    )
                    textView.typeface = ResourcesCompat.getFont(context, larsseit_semibold)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.gm_gray100))
                    textView.text = locationSearchResult.displayText
                }
            }
            is LocationSearchResult.PlaceResult -> {
                with(viewBinding) {
                    // Only visibility changes here; the drawable from an earlier result stays set
                    // but hidden.
                    iconImageView.isVisible = false

                    textView.typeface = ResourcesCompat.getFont(context, larsseit_regular)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.gm_gray100))
                    textView.text = locationSearchResult.result.text
                }
            }
        }

        // Applied after the when for every kind of result, so a loading item shows its loader
        // whatever type it is.
        with(viewBinding) {
            loader.isVisible = locationSearchResultItem.loading
        }
    }
}
