package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Empty view whose height is a share of the screen height, set through setPercent.
 */
class PercentageHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var percent: Float = 0f

    /**
     * [percent] is a fraction of the screen height, for example 0.52 for 52 %.
     */
    fun setPercent(percent: Float) {
        this.percent = percent
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (resources.displayMetrics.heightPixels * percent).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
