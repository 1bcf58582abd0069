/*
 * Draws a five-star rating by switching each of five star images between an on drawable and an off
 * drawable. The count comes either from the stars XML attribute at construction, which defaults to
 * 0 so every star starts off, or from later setStars calls.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ViewRatingsBinding

class RatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ViewRatingsBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.RatingsView).run {
            setStars(getInt(R.styleable.RatingsView_stars, 0))

            recycle()
        }
    }

    fun setStars(stars: Int) {
        val starViews = listOf(
            viewBinding.starImageView1,
            viewBinding.starImageView2,
            viewBinding.starImageView3,
            viewBinding.starImageView4,
            viewBinding.starImageView5
        )

        // Clamped to 0..5, so 7 lights all five stars and -2 lights none. With 3, stars one to
        // three get the on drawable and stars four and five get the off one.
        val numStars = stars.coerceIn(0, starViews.size)

        for (i in 0 until numStars) {
            starViews[i].setImageDrawable(Assets.Profile.Rating.starOn.getDrawable(context))
        }

        // Every star is reassigned on each call, so lowering the count clears stars that were lit
        // earlier.
        for (i in numStars until starViews.size) {
            starViews[i].setImageDrawable(Assets.Profile.Rating.starOff.getDrawable(context))
        }
    }
}
