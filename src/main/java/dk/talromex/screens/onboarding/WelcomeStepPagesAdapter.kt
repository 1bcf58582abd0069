/*
 * Supplies one fragment per onboarding page to a ViewPager2, with the keyless and ridesharing
 * pages included only when their flags are set.
 */
package dk.talromex.screens.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fasterxml.jackson.databind.ObjectMapper

class WelcomeStepPagesAdapter(
        activity: FragmentActivity,
        private val objectMapper: ObjectMapper,
        private val showRidesharing: Boolean,
        private val showKeyless: Boolean
) : FragmentStateAdapter(activity) {

    /**
     * Rebuilt on each access. With both flags false the list has five pages and with both true it
     * has seven, so later positions shift to match.
     */
    private val pages: List<WelcomeStepPage>
        get() = listOfNotNull(
                WelcomeStepPage.WELCOME,
                WelcomeStepPage.STRATEGY,
                WelcomeStepPage.RENTAL,
                WelcomeStepPage.LEASING,
                WelcomeStepPage.KEYLESS.takeIf { showKeyless },
                WelcomeStepPage.RIDESHARING.takeIf { showRidesharing },
                WelcomeStepPage.MARKETING
        )

    override fun getItemCount(): Int = pages.size

    /**
     * Each page fragment receives its page through screen args, along with the shared object
     * mapper.
     */
    override fun createFragment(position: Int): Fragment =
            WelcomeStepPageFragment.newInstance(
                    WelcomeStepPageScreenArgs(
                            welcomeStepPage = pages[position]
                    ),
                    objectMapper
            )
}
