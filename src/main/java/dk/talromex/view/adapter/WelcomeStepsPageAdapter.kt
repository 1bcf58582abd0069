/*
 * Builds one onboarding fragment per welcome step for a pager. The step list comes from a fixed
 * order, with the keyless and ridesharing steps added only when their constructor flags are set.
 * getCount and getItem both rebuild this list from immutable flags, so the positions stay
 * consistent.
 */
package dk.talromex.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.screens.onboarding.WelcomeStepPageFragment
import dk.talromex.screens.onboarding.WelcomeStepPageScreenArgs

class WelcomeStepsPageAdapter(
  fragmentManager: FragmentManager,
  private val objectMapper: ObjectMapper,
  private val showRidesharing: Boolean,
  private val showKeyless: Boolean
) : FragmentPagerAdapter(
  fragmentManager,
  BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

  enum class WelcomeStepPage {
    @JsonProperty("keyless") KEYLESS,
    @JsonProperty("leasing") LEASING,
    @JsonProperty("marketing") MARKETING,
    @JsonProperty("rental") RENTAL,
    @JsonProperty("ridesharing") RIDESHARING,
    @JsonProperty("strategy") STRATEGY,
    @JsonProperty("welcome") WELCOME
  }

  /**
   * The list order is the swipe order: five pages when both flags are false, seven when both are
   * true.
   */
  private fun getPages() = listOfNotNull(
    WelcomeStepPage.WELCOME,
    WelcomeStepPage.STRATEGY,
    WelcomeStepPage.RENTAL,
    WelcomeStepPage.LEASING,
    if (showKeyless) WelcomeStepPage.KEYLESS else null,
    if (showRidesharing) WelcomeStepPage.RIDESHARING else null,
    WelcomeStepPage.MARKETING
  )

  override fun getCount(): Int = getPages().count()

  override fun getItem(position: Int): Fragment {

    val page = getPages()[position]

    // Maps this enum to the onboarding package's WelcomeStepPage by constant name; valueOf throws
    // IllegalArgumentException if no constant matches.
    return WelcomeStepPageFragment.newInstance(WelcomeStepPageScreenArgs(dk.talromex.screens.onboarding.WelcomeStepPage.valueOf(page.name)), objectMapper)
  }
}
