/*
 * Shows a centered row of page dots, one ImageView per page, and marks one of them as selected.
 * setup stores the caller's drawables and rebuilds the row. selectPage swaps the drawables of the
 * previous and new selected child and records the new index. A drawable value of -1 falls back to
 * the companion defaults. The row is hidden when there is one page or none.
 */
package dk.talromex.legacy.views.generic

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import dk.talromex.R

class PagerIndicatorView : LinearLayout {
	
	private var indicatorRes = -1
	
	private var indicatorResSelected = -1
	
	private var currentPage = 0
	
	constructor (context: Context?) : super(context) {
		init()
	}
	
	constructor (context: Context?, attrs: AttributeSet?) : super(context, attrs) {
		init()
	}
	
	private fun init() {
		orientation = HORIZONTAL
		gravity = Gravity.CENTER
		
		if (isInEditMode) {
			// In the layout editor no setup values exist yet, so the preview shows five dots with
			// the default drawables.
			setPageCount(EDIT_MODE_PAGE_COUNT)
		}
	}
	
	private fun setPageCount(pageCount: Int) {
		removeAllViews()
		visibility = if (pageCount > 1) View.VISIBLE else View.GONE
		for (i in 0 until pageCount) {
			val image = ImageView(context)
			image.setImageResource(if (indicatorRes == -1) INDICATOR_RES else indicatorRes)
			image.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			// Every dot except the last gets right padding of gc_spacing2, so space appears only
			// between dots.
			image.setPadding(0, 0, if (i == pageCount - 1) 0 else context.resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing2), 0)
			addView(image)
		}
		if (pageCount > 1) {
			// With one page or none, currentPage keeps its old value and no dot is drawn as
			// selected.
			selectPage(0)
		}
	}
	
	fun selectPage(position: Int) {
		// An out-of-range position is ignored and the current selection stays as it is.
		if (getChildAt(position) != null) {
			if (getChildAt(currentPage) != null) {
				(getChildAt(currentPage) as ImageView).setImageResource(if (indicatorRes == -1) INDICATOR_RES else indicatorRes)
			}
			(getChildAt(position) as ImageView).setImageResource(if (indicatorResSelected == -1) INDICATOR_RES_SELECTED else indicatorResSelected)
			currentPage = position
		}
	}
	
	fun setup(pageCount: Int, indicatorRes: Int, indicatorResSelected: Int) {
		this.indicatorRes = indicatorRes
		this.indicatorResSelected = indicatorResSelected
		setPageCount(pageCount)
	}
	
	companion object {
		private const val EDIT_MODE_PAGE_COUNT = 5
		
		private val INDICATOR_RES = R.drawable.circle_page_indicator_unselected
		
		private val INDICATOR_RES_SELECTED = R.drawable.circle_page_indicator_selected
	}
}
