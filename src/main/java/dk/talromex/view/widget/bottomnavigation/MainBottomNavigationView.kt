package dk.talromex.view.widget.bottomnavigation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed

import dk.talromex.R
import dk.talromex.presentation.getIcon
import dk.talromex.presentation.title
import dk.talromex.presenter.navigation.MainTab

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView

/**
 * Custom bottom navigation bar for rendering badges.
 */
@SuppressLint("WrongConstant")
class MainBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr), BottomNavigationView.OnNavigationItemSelectedListener {

    companion object {
        private const val MAX_PRINTABLE_VALUE = 99
        private const val NO_SELECTED_ITEM = -1
    }

    private var listener: BottomNavigationView.OnNavigationItemSelectedListener? = null
    private val badgesView = mutableListOf<TextView>()
    /**
     * Stays -1 until a selection; selectedBadge(-1) matches no index, so every visible badge gets
     * the unselected margin.
     */
    private var selectedItem: Int = NO_SELECTED_ITEM

    /**
     * All items share id 0, so selection is matched by MenuItem identity, and order i makes badge
     * index equal tab order.
     */
    init {
        // create the menu item based on the TabId(s):
        MainTab.ALL.foldIndexed(Unit) { i, _, mainTabId ->
            menu.add(0, 0, i, mainTabId.title).apply {
                icon = mainTabId.getIcon(context)
            }
        }

        // Add the badge view in each element in the bottom nav bar:
        (getChildAt(0) as BottomNavigationMenuView).forEachIndexed { _, child ->
            (child as BottomNavigationItemView).apply {
                val badge =
                    FrameLayout.inflate(context, R.layout.view_bottom_bar_badge, null) as TextView
                // Hidden until updateBadge receives a count above zero.
                badge.visibility = INVISIBLE
                addView(badge)
                // Index follows the menu view's child order; updateBadge looks badges up by
                // mainTab.position.
                badgesView.add(badge)
            }
        }
    }

    /**
     * For selected item, set the badge at top right.
     * Must be done when user play with bottom nav bar or a badge is updated.
     *
     * @param position position of the selected item.
     */
    private fun selectedBadge(position: Int) {
        for ((index, badge) in badgesView.withIndex()) {
            if (badge.visibility == VISIBLE) {

                val textTopSize =
                    resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_text_size_copy)
                val textSize =
                    resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_text_size_copy)
                // For the selected item, e.g. margin 6, textTopSize 14, textSize 12 gives top 8.
                val margin = resources.getDimensionPixelSize(R.dimen.margin_verysmall) - 2

                // draw badge under text:
                val top = margin + (textTopSize - textSize)
                // shift badge right of the horizontal center:
                badge.measure(0, 0)
                // measure(0, 0) is unspecified, so measuredWidth is valid before layout; width 20
                // shifts by 12px.
                val translationX = (badge.measuredWidth / 2) + 2

                // width is 0 before the badge's first layout, putting the pivot at its left edge.
                badge.pivotX = (badge.width / 2).toFloat()
                badge.pivotY = badge.baseline.toFloat()

                // draw badge under text if active. else above (since it's text is one line)
                val badgelayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Both branches use the same gravity; only the top margin differs.
                if (index == position) {
                    badgelayoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    badgelayoutParams.setMargins(0, top, 0, 0)
                } else {
                    badgelayoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    badgelayoutParams.setMargins(0, margin, 0, 0)
                }

                badge.layoutParams = badgelayoutParams
                badge.translationX = translationX.toFloat()
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        for (i in 0 until menu.size()) {
            if (item == menu.getItem(i)) {
                selectedItem = i
                selectedBadge(selectedItem)
                break
            }
        }
        // The listener's result is ignored; every selection is accepted.
        listener?.onNavigationItemSelected(item)
        return true
    }

    override fun setOnNavigationItemSelectedListener(listener: BottomNavigationView.OnNavigationItemSelectedListener?) {
        // This view stays the registered listener, so badges are repositioned before the caller's
        // listener, even a null one, is reached.
        super.setOnNavigationItemSelectedListener(this)
        this.listener = listener
    }

    /**
     * Update bottom navigation bar badge.
     *
     * @param badgeValue new value for badge. 0 hides it.
     * @param mainTab main tab on which the update to apply to
     */
    fun updateBadge(badgeValue: Int, mainTab: MainTab) {

        // Positions past the badge count are ignored; a negative one would throw.
        if (badgesView.size <= mainTab.position) return

        val badge = badgesView[mainTab.position]
        badge.background = ContextCompat.getDrawable(context, R.drawable.bottom_bar_badge_background)

        if (badgeValue <= 0) {
            badge.visibility = INVISIBLE
        } else {
            // Values above 99 show "99+".
            badge.text = if (badgeValue > MAX_PRINTABLE_VALUE) "99+" else badgeValue.toString()
            badge.visibility = VISIBLE
        }

        // Reposition after the visibility change, using the current selection.
        selectedBadge(selectedItem)
    }
}
