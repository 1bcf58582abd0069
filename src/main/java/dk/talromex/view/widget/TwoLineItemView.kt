/*
 * Presents a list row with an optional image, an optional badge, two text lines and an optional
 * extra text. Child views are found by binding once inflation finishes, so every setter must run
 * after onFinishInflate. Setting an image or extra text also makes it visible.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import dk.talromex.databinding.ViewTwoLineItemBinding

class TwoLineItemView : RelativeLayout {

    /**
     * Stays unset until onFinishInflate, so any setter called earlier throws because the property
     * is lateinit.
     */
    private lateinit var viewBinding: ViewTwoLineItemBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Binds to children already inflated into this view rather than inflating a layout, so the
        // XML must supply them.
        viewBinding = ViewTwoLineItemBinding.bind(this)
    }

    fun setProfileImage(imageUrl: String) {

        viewBinding.profileImageView.setImageUrl(imageUrl)
        // Undoes an earlier hideImage.
        viewBinding.imageLayout.visibility = View.VISIBLE
    }

    fun hideImage() {
        // INVISIBLE keeps the image's space in the layout, unlike hideBadge, which uses GONE and
        // frees the badge's space.
        viewBinding.imageLayout.visibility = View.INVISIBLE
    }

    fun showBadge() {
        viewBinding.badgeImageView.visibility = View.VISIBLE
    }

    fun hideBadge() {
        viewBinding.badgeImageView.visibility = View.GONE
    }

    fun setFirstRow(firstRowText: String) {
        viewBinding.firstRowTextView.text = firstRowText
    }

    fun setSecondRow(secondRowText: String) {
        viewBinding.secondRowTextView.text = secondRowText
    }

    fun setSecondRow(@StringRes secondRowTextRes: Int) {
        viewBinding.secondRowTextView.setText(secondRowTextRes)
    }

    fun setSecondRowColor(@ColorRes colorRes: Int) {
        viewBinding.secondRowTextView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setMoreData(moreDataText: String) {
        viewBinding.moreDataTextView.text = moreDataText
        viewBinding.moreDataTextView.visibility = View.VISIBLE
    }

    fun setMoreDataColor(@ColorRes colorRes: Int) {
        viewBinding.moreDataTextView.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
