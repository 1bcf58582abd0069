/*
 * Card showing one dashboard rental ad, either listed or incomplete, through two bind overloads.
 * Each overload sets the texts, click handlers and visibilities it depends on, so a card bound as
 * one kind can be rebound as the other. All clicks reach the caller through the lateinit listener,
 * which must be assigned before the user taps, and setOnClickListener on the card is blocked. The
 * layout is inflated into this card in init, which also saves the bottom button's original label
 * so that a listed-ad bind can restore it after an incomplete-ad bind has replaced it.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setMargins

import dk.talromex.R
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.databinding.ViewDashboardRentalAdCardBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getResizedDrawable
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.component.color.SubtitleColor

/**
 * This view may be set with either a [Dashboard.RentalAd] or [Dashboard.IncompleteRentalAd].
 */
class DashboardRentalAdCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private val viewBinding: ViewDashboardRentalAdCardBinding

    /**
     * The click lambdas read this only when tapped, so an unassigned listener throws
     * UninitializedPropertyAccessException at the first tap, not at bind time.
     */
    lateinit var listener: Listener

    /**
     * The bottom button's label from the layout (the calendar update), kept because binding an
     * incomplete ad replaces it with the finish-listing label.
     */
    private val updateCalendarText: CharSequence

    init {
        // Passing this as the parent attaches the inflated layout as the card's children.
        viewBinding = ViewDashboardRentalAdCardBinding.inflate(LayoutInflater.from(context), this)
        updateCalendarText = viewBinding.bottomButtonCell.text
        setCardBackgroundColor(color(R.color.gm_cell_background))
        setElevation(resources.getDimension(R.dimen.card_elevation))
        foreground = context.getSelectableDrawable()
        radius = resources.getDimension(R.dimen.card_corner_radius)

        // Only the top area reports a car click, because the card's own setOnClickListener always
        // throws.
        viewBinding.topView.setOnClickListener {
            listener.onCarClicked()
        }
    }

    val popupMenuAnchorView: View
        get() = viewBinding.moreImage

    fun bind(dashboardRentalAd: Dashboard.RentalAd) {
        viewBinding.carInformationCell.setTitle(dashboardRentalAd.model)
        viewBinding.carInformationCell.setSubtitle(dashboardRentalAd.registrationNumber)
        // Resets the subtitle color, since an earlier incomplete-ad bind may have turned it red.
        viewBinding.carInformationCell.setSubtitleColor(BaseCell.DEFAULT_SUBTITLE_COLOR)
        // The second argument is the car template scaled to the rounded image view's pixel size,
        // which requires the template to be a bitmap resource.
        viewBinding.carInformationCell.setImage(
            dashboardRentalAd.carPicture,
            Assets.Rental.carTemplate.getResizedDrawable(
                context,
                resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
                resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height),
            ),
        )

        viewBinding.topButtonCell.setText(L10n.Dashboard.RentalAd.openKeyless(L10n.App.name))

        viewBinding.topButtonCell.setOnClickListener {
            listener.onGoToKeyless()
        }
        // The keyless button and the keyless badge share the ad's keyless flag, so both are either
        // shown or hidden together.
        viewBinding.topButtonCell.isVisible = dashboardRentalAd.keyless
        viewBinding.bottomButtonCell.setText(updateCalendarText)
        viewBinding.bottomButtonCell.setOnClickListener {
            listener.onUpdateCalendar()
        }
        // The more menu, anchored at popupMenuAnchorView, is shown only for incomplete ads.
        viewBinding.moreImage.isGone = true
        viewBinding.keylessImage.isVisible = dashboardRentalAd.keyless
        viewBinding.instantImage.isVisible = dashboardRentalAd.instant
    }

    fun bind(dashboardRentalAd: Dashboard.IncompleteRentalAd) {
        viewBinding.carInformationCell.setTitle(dashboardRentalAd.model)
        viewBinding.carInformationCell.setSubtitle(L10n.Rental.incomplete)
        viewBinding.carInformationCell.setSubtitleColor(SubtitleColor.RED_60)
        val carTemplate = Assets.Rental.carTemplate
        viewBinding.carInformationCell.setImage(dashboardRentalAd.pictureUrl, carTemplate.getResizedDrawable(
            context,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height),
        ))

        // Keyless and instant booking do not apply to incomplete ads, so the top button and both
        // badges are hidden; the top button keeps any earlier listener but cannot be tapped while
        // gone.
        viewBinding.topButtonCell.isGone = true
        viewBinding.bottomButtonCell.setText(L10n.Cars.finishListing)
        viewBinding.bottomButtonCell.setOnClickListener {
            listener.onFinishListing()
        }

        viewBinding.moreImage.isGone = false
        viewBinding.keylessImage.isGone = true
        viewBinding.instantImage.isGone = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // onFinishInflate runs only when the card is inflated from XML, so cards created in code
        // do not get these match_parent/wrap_content params with card_margin on every side, and
        // XML-declared params are replaced.
        val margin = resources.getDimensionPixelSize(R.dimen.card_margin)
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(margin)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Always throws, so every tap goes through the per-region handlers and the listener
        // property.
        throw UnsupportedOperationException("Setting a click listener is not supported, use listener property instead.")
    }

    /**
     * onGoToKeyless and onUpdateCalendar are wired only for listed ads, onFinishListing only for
     * incomplete ones, and onCarClicked for both.
     */
    interface Listener {
        fun onCarClicked()
        fun onFinishListing()
        fun onGoToKeyless()
        fun onUpdateCalendar()
    }
}
