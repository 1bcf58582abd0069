/*
 * Supplies a ViewPager2 with one fragment per ratings tab. Each page is built from that tab's
 * ratings and the shared ObjectMapper passed to the fragment.
 */
package dk.talromex.screens.ratings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fasterxml.jackson.databind.ObjectMapper

class UserRatingsPagesFragmentPagerAdapter(
        activity: FragmentActivity,
        private val userRatingsTabsContents: List<UserRatingsTabContents>,
        private val objectMapper: ObjectMapper
) : FragmentStateAdapter(activity) {

    /**
     * The page count equals the tab count, so an empty tab list shows no pages.
     */
    override fun getItemCount() = userRatingsTabsContents.size

    /**
     * FragmentStateAdapter asks only for positions below getItemCount, so the index stays in
     * range. Only the tab's ratings reach the fragment; its userActivityType is not passed on.
     */
    override fun createFragment(position: Int): Fragment =
            UserRatingsPageFragment.newInstance(
                    args = UserRatingsPageScreenArgs(
                            ratings = userRatingsTabsContents[position].ratings
                    ),
                    objectMapper = objectMapper
            )
}
