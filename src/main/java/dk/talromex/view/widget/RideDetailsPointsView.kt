/*
 * Fills a ride's points section with a header, a description and a title sentence in which the
 * earnable value is colored. The binding is attached only in onFinishInflate, so bind must not run
 * before the view has been inflated from XML. The Money overload formats a currency amount. The
 * points overload uses that amount whenever one is given, and otherwise builds a singular or
 * plural points sentence.
 */
package dk.talromex.view.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.Money
import dk.talromex.databinding.ViewRideDetailsPointsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.L10n

class RideDetailsPointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * lateinit, so reading it before onFinishInflate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ViewRideDetailsPointsBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // bind(this) looks up the children already inflated into this layout rather than inflating
        // new ones.
        viewBinding = ViewRideDetailsPointsBinding.bind(this)
    }

    fun bind(earnableAmount: Money) {
        setupHeaderText()

        viewBinding.pointsDescriptionTextView.text = L10n.Ride.Detail.Points.pointsDescription(L10n.App.name)
        viewBinding.pointsTitleTextView.text = buildAmountTitleSpannable(earnableAmount)
    }

    fun bind(earnablePoints: Int, earnableAmount: Money?) {

        // A non-null amount takes priority, and earnablePoints is then ignored; both branches set
        // the same header and description.
        if (earnableAmount != null) {
            bind(earnableAmount)
        } else {
            setupHeaderText()

            viewBinding.pointsDescriptionTextView.text = L10n.Ride.Detail.Points.pointsDescription(L10n.App.name)
            viewBinding.pointsTitleTextView.text = buildPointsTitleSpannable(earnablePoints)
        }
    }

    private fun setupHeaderText() {
        val pointsHeaderText = L10n.Shared.Points.sectionTitle(L10n.App.name)
        viewBinding.pointsHeaderTextView.text = pointsHeaderText
    }

    private fun buildAmountTitleSpannable(earnableAmount: Money): SpannableStringBuilder {
        val estimatedAmountEarned = CurrencyUtils.format(earnableAmount)
        val amountText = L10n.Ride.Detail.Points.bookToEarnAmount(estimatedAmountEarned, L10n.App.name)
        // The formatted string placed in the sentence is also passed as the part to color, so the
        // colored part matches the amount text.
        return StringUtils.makePartsColored(context, R.color.gm_red60, amountText, estimatedAmountEarned)
    }


    private fun buildPointsTitleSpannable(estimatedPointsEarned: Int): SpannableStringBuilder {
        val estimatedPointsEarnedText = estimatedPointsEarned.toString()
        val pointsText = buildPointsTitleText(estimatedPointsEarned, estimatedPointsEarnedText)
        return StringUtils.makePartsColored(context, R.color.gm_red60, pointsText, estimatedPointsEarnedText)
    }

    /**
     * Only a count of exactly 1 picks the singular text; 0, 2 or a negative count all use the
     * plural one.
     */
    private fun buildPointsTitleText(estimatedPointsEarned: Int, estimatedPointsEarnedText: String) = if (estimatedPointsEarned == 1) {
        L10n.Ride.Detail.Points.bookToEarnSingularOld(estimatedPointsEarnedText)
    } else {
        L10n.Ride.Detail.Points.bookToEarnPluralOld(estimatedPointsEarnedText)
    }
}
