/*
 * Shows a user's ratings in tabs over a swipeable pager. showContents splits the ratings by type
 * and picks the tabs from the ridesharing flag and the types present. showUserRatings then builds
 * a fresh page adapter, tab mediator and page callback for that list, first releasing those held
 * from an earlier call. Page fragments report taps through onRatingSelected, which forwards them
 * to the presenter.
 */
package dk.talromex.screens.ratings

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.backend.model.domain.users.RatingType
import dk.talromex.backend.model.domain.users.UserActivityType
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ActivityUserRatingsInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class UserRatingsActivity : Hilt_UserRatingsActivity<UserRatingsScreenArgs, UserRatingsScreenContents, ActivityUserRatingsInnerContentsBinding, UserRatingsPresenter, UserRatingsScreenView>(), UserRatingsScreenView {

    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    override val argsClass: Class<UserRatingsScreenArgs>
        get() = UserRatingsScreenArgs::class.java

    /**
     * The anonymous subclass keeps the generic argument ScreenState<UserRatingsScreenContents>
     * available at runtime, which a plain class reference would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<UserRatingsScreenContents>> =
        object : TypeReference<ScreenState<UserRatingsScreenContents>>() {}

    /**
     * Kept between calls so the next showUserRatings can detach it before attaching a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Held so it can be unregistered; otherwise each call would add another listener to the same
     * pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(L10n.Profile.ratingTitle)
    }

    override fun inflateInnerContentsBinding(): ActivityUserRatingsInnerContentsBinding {
        return ActivityUserRatingsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: UserRatingsScreenContents) {
        super.showContents(contents)
        val showRidesharing = contents.userRatings.showRidesharing
        val bookingRatings = contents.userRatings.ratings.filter { it.type == RatingType.BOOKING }
        val rentalRatings = contents.userRatings.ratings.filter { it.type == RatingType.RENTAL }
        // For example, ridesharing on with 3 booking and 0 rental ratings gives a single RIDES
        // tab, and both types present gives ALL, RIDES, RENTALS in that order. The order matters
        // because the tab setup and the page callback both look tabs up by pager position.
        val tabItems: List<UserRatingsTabContents> = when {
            showRidesharing && bookingRatings.isNotEmpty() && rentalRatings.isNotEmpty() -> {
                listOf(
                    UserRatingsTabContents(UserActivityType.ALL, contents.userRatings.ratings),
                    UserRatingsTabContents(UserActivityType.RIDES, bookingRatings),
                    UserRatingsTabContents(UserActivityType.RENTALS, rentalRatings),
                )
            }
            showRidesharing && bookingRatings.isNotEmpty() -> {
                listOf(
                    UserRatingsTabContents(UserActivityType.RIDES, bookingRatings),
                )
            }
            showRidesharing && rentalRatings.isNotEmpty() -> {
                listOf(
                    UserRatingsTabContents(UserActivityType.RENTALS, rentalRatings),
                )
            }
            // With ridesharing off, a single ALL tab holds every rating even when the list is
            // empty, so the placeholder below is never reached in this case.
            showRidesharing.not() -> {
                listOf(
                    UserRatingsTabContents(UserActivityType.ALL, contents.userRatings.ratings),
                )
            }
            else -> emptyList()
        }
        // The empty case arises only with ridesharing on and no booking or rental ratings. The tab
        // strip is hidden whenever ridesharing is off, leaving the lone ALL page without a tab.
        if (tabItems.isNotEmpty()) {
            innerContentsBinding.ratingsTabsTabLayout.isVisible = showRidesharing
            showUserRatings(tabItems)
        } else {
            showPlaceholder(null, L10n.Error.unknown, Assets.EmptyState.error.drawableResId, null, null, null, null)
        }
    }

    private fun showUserRatings(userRatingsTabsContents: List<UserRatingsTabContents>) {
        // Releases the previous mediator and callback before replacing the adapter, so a repeated
        // showContents leaves only one of each bound to the pager.
        tabLayoutMediator?.detach()
        pageChangeCallback?.let { innerContentsBinding.ratingsTabsViewPager.unregisterOnPageChangeCallback(it) }
        innerContentsBinding.ratingsTabsViewPager.adapter = UserRatingsPagesFragmentPagerAdapter(this, userRatingsTabsContents, objectMapper)
        // Tab setup indexes userRatingsTabsContents by position, so tab i describes page i of the
        // adapter built above. The ALL tab gets text, the others an icon tinted with a selectable
        // colour list.
        tabLayoutMediator = TabLayoutMediator(innerContentsBinding.ratingsTabsTabLayout, innerContentsBinding.ratingsTabsViewPager) { tab, position ->
            when (userRatingsTabsContents[position].userActivityType) {
                UserActivityType.ALL -> {
                    tab.setCustomView(R.layout.view_ratings_tab_all)
                    tab.setText(L10n.Profile.ratingTabAll)
                }
                UserActivityType.RIDES -> {
                    tab.setCustomView(R.layout.view_ratings_tab_rides)
                    tab.setIcon(Assets.Profile.Rating.ridesharing.getDrawableWithTintColorRes(this, R.color.ratings_tab_rides_selectable))
                }
                UserActivityType.RENTALS -> {
                    tab.setCustomView(R.layout.view_ratings_tab_rentals)
                    tab.setIcon(Assets.Profile.Rating.rental.getDrawableWithTintColorRes(this, R.color.ratings_tab_rentals_selectable))
                }
            }
        }.also { it.attach() }
        // Recolours the tab indicator for the selected page's type, looked up in the same list by
        // position.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                innerContentsBinding.ratingsTabsTabLayout.apply {
                    setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@UserRatingsActivity,
                            when (userRatingsTabsContents[position].userActivityType) {
                                UserActivityType.ALL -> R.color.gm_gray100
                                UserActivityType.RIDES -> R.color.gm_green60
                                UserActivityType.RENTALS -> R.color.gm_blue80
                            }
                        )
                    )
                }
            }
        }.also { innerContentsBinding.ratingsTabsViewPager.registerOnPageChangeCallback(it) }
    }

    /**
     * Called by the page fragments when a row is tapped; the presenter decides what follows.
     */
    fun onRatingSelected(rating: Rating) {
        presenter.onRatingSelected(rating)
    }
}
