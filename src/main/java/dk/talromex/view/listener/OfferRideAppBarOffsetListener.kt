package dk.talromex.view.listener

import com.google.android.material.appbar.AppBarLayout
import dk.talromex.view.widget.PercentageHeightView
import kotlin.math.abs

/**
 * Tells [appBarStateChangeListener] when the app bar above a map becomes fully expanded, fully
 * collapsed or sits in between, once per change. Written in its plainest form from its one caller
 * (the route editing screen); how the map view and extra height were used is not told by the code,
 * so they are only kept.
 */
class OfferRideAppBarOffsetListener(
    private val percentageHeightView: PercentageHeightView,
    private val additionalHeight: Int,
    private val appBarStateChangeListener: AppBarStateChangeListener,
) : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    interface AppBarStateChangeListener {
        fun onStateChanged(appBarLayout: AppBarLayout, state: State)
    }

    private var currentState: State? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            appBarStateChangeListener.onStateChanged(appBarLayout, state)
        }
    }
}
