/*
 * Keeps a fixed button, plus any synced views, pushed down by the button's height while a
 * NestedScrollView still has room to scroll, and slides them all back to zero translation over 200
 * ms once the user nears the bottom. enableSmartScroll builds a scroll listener and a layout
 * listener, then posts the first prepareSmartScroll, which recomputes the scrollable height and
 * either hides the views or resets them. The listeners share totalScrollableHeight and
 * smartScrollActive, and the animation's start clears the flag, so the reveal runs once per
 * enableSmartScroll call.
 */
package dk.talromex.view.widget.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import dk.talromex.R
import dk.talromex.utils.extensions.canScroll
import dk.talromex.utils.extensions.removeOnScrollChangeListener
import dk.talromex.view.widget.component.abstracts.AbstractButton

class FixedButton : AbstractButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override val type: Type
        get() = Type.FIXED

    private var nestedScrollViewOnScrollChangeListener: NestedScrollView.OnScrollChangeListener? = null
    private var nestedScrollViewOnLayoutChangeListener: OnLayoutChangeListener? = null

    /**
     * Content height minus viewport height, which is the largest scrollY. prepareSmartScroll
     * refreshes it on every layout so the scroll listener measures against current sizes.
     */
    private var totalScrollableHeight = 0

    /**
     * Set by enableSmartScroll and cleared when the reveal animation starts; while it is false,
     * prepareSmartScroll only resets translations to zero.
     */
    internal var smartScrollActive = false

    private fun prepareSmartScroll(nestedScrollView: NestedScrollView,
                                   syncedViews: List<View>,
                                   animationScrollEndDistanceInPixels: Int) {

        // For example, a 2000 px child in an 800 px scroll view gives 1200.
        totalScrollableHeight = nestedScrollView.getChildAt(0).height - nestedScrollView.height

        // Animate only if not reached scroll threshold
        if (this@FixedButton.smartScrollActive && nestedScrollView.canScroll(animationScrollEndDistanceInPixels)) {
            // Initial reset of translation
            with(this@FixedButton) { translationY = height.toFloat() }
            syncedViews.forEach { syncedView -> syncedView.translationY = this@FixedButton.height.toFloat() }

            // Installed only in the hiding branch; setOnScrollChangeListener replaces whatever
            // listener the scroll view already had.
            nestedScrollView.setOnScrollChangeListener(this@FixedButton.nestedScrollViewOnScrollChangeListener)
        } else {
            // Initial reset of translation
            with(this@FixedButton) { translationY = 0F }
            syncedViews.forEach { syncedView -> syncedView.translationY = 0F }
        }
    }

    fun enableSmartScroll(nestedScrollView: NestedScrollView,
                          syncedViews: List<View> = emptyList(),
                          animationScrollEndDistanceInPixels: Int = nestedScrollView.resources.getDimensionPixelSize(
                              R.dimen.fixed_button_smart_scroll_default_end_scroll_distance
                          )) {

        this.smartScrollActive = true

        // The distance left to the bottom is totalScrollableHeight minus scrollY. With 1200 and a
        // 100 px end distance, scrollY 1050 leaves 150 and returns, while 1150 leaves 50 and
        // starts the reveal.
        this.nestedScrollViewOnScrollChangeListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val currentScrollYFromBottom: Int = this@FixedButton.totalScrollableHeight - scrollY

            // Do nothing when reached scroll threshold
            if (currentScrollYFromBottom >= animationScrollEndDistanceInPixels) {
                return@OnScrollChangeListener
            }

            AnimatorSet().apply {
                // @formatter:off
                playTogether(
                    buildList {
                        add(
                            ObjectAnimator.ofFloat(this@FixedButton, View.TRANSLATION_Y, 0F)
                        )
                        syncedViews.forEach { syncedView ->
                            add(
                                ObjectAnimator.ofFloat(syncedView, View.TRANSLATION_Y, 0F)
                            )
                        }
                    }
                )
                // @formatter:on

                setDuration(200L)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // This runs at the start rather than the end, so scroll events during the
                        // 200 ms do not build more animator sets. Clearing the flag also keeps
                        // later layout passes in the reset branch.
                        this@FixedButton.smartScrollActive = false
                        nestedScrollView.removeOnScrollChangeListener()
                    }
                })
                start()
            }
        }

        // Drops the layout listener from an earlier call, so repeated enableSmartScroll calls
        // don't stack handlers on the same scroll view.
        this.nestedScrollViewOnLayoutChangeListener?.let { nestedScrollView.removeOnLayoutChangeListener(it) }
        this.nestedScrollViewOnLayoutChangeListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            prepareSmartScroll(nestedScrollView, syncedViews, animationScrollEndDistanceInPixels)
        }

        // Posted to the scroll view's queue, so the first prepareSmartScroll runs after this call
        // returns; after that, every layout change runs it again.
        nestedScrollView.post {
            nestedScrollView.addOnLayoutChangeListener(this.nestedScrollViewOnLayoutChangeListener)
            prepareSmartScroll(nestedScrollView, syncedViews, animationScrollEndDistanceInPixels)
        }
    }
}
