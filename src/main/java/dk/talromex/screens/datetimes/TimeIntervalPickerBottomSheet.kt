/*
 * Shows a bottom sheet where the user picks a time interval using two time pickers, "from" and
 * "to", as pages of a ViewPager2 linked to tabs. onViewCreated builds the adapter, the tab titles
 * and the listeners. After that, the presenter pushes state through showContents, which fills the
 * adapter, moves the pager to the configured tab and sets the action button title. Swipes and
 * picker edits go back to the presenter through onTabSelected and
 * onTimePickerConfigurationChanged. setResult sends the outcome as a JSON string in a fragment
 * result, and showContents relies on the adapter that setupTimePickerTabs creates.
 */
package dk.talromex.screens.datetimes

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.widget.ViewPager2
import com.amovens.pruebandroid.R
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dk.talromex.databinding.BottomSheetScreenBinding
import dk.talromex.databinding.BottomSheetTimeIntervalPickerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.ScreenBottomSheet::class)
class TimeIntervalPickerBottomSheet :
    Hilt_TimeIntervalPickerBottomSheet<
        TimeIntervalPickerScreenArgs,
        TimeIntervalPickerScreenContents,
        BottomSheetTimeIntervalPickerInnerContentsBinding,
        TimeIntervalPickerPresenter,
        TimeIntervalPickerScreenView,
        >(), TimeIntervalPickerScreenView {
    override val argsClass = TimeIntervalPickerScreenArgs::class.java
    /**
     * The anonymous subclass keeps the generic type, so Jackson can rebuild
     * ScreenState<TimeIntervalPickerScreenContents> despite type erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<TimeIntervalPickerScreenContents>>() {}
    override val isDraggable = false
    private lateinit var timePickersAdapter: TimePickersAdapter
    /**
     * Starts false so the first page change jumps without animation, and later changes animate.
     */
    private var timePickersViewPagerUseSmoothScroll = false

    private fun setupTimePickerTabs() {
        timePickersAdapter =
            TimePickersAdapter(onTimePickerConfigurationChanged = presenter::onTimePickerConfigurationChanged)
        innerContentsBinding.timePickersViewPager.adapter = timePickersAdapter
        TabLayoutMediator(
            innerContentsBinding.timePickersTabLayout,
            innerContentsBinding.timePickersViewPager
        ) { tab, position ->
            tab.setText(
                when (TimeIntervalPickerConfiguration.Tab.values()[position]) {
                    // Titles are padded with two spaces on each side, so a title "From" becomes "
                    // From  ".
                    TimeIntervalPickerConfiguration.Tab.FROM -> "$TIME_PICKERS_TAB_TEXT_PADDING${presenter.args.timeIntervalPickerConfiguration.fromTitle}$TIME_PICKERS_TAB_TEXT_PADDING"
                    TimeIntervalPickerConfiguration.Tab.TO -> "$TIME_PICKERS_TAB_TEXT_PADDING${presenter.args.timeIntervalPickerConfiguration.toTitle}$TIME_PICKERS_TAB_TEXT_PADDING"
                }
            )
        }.attach()
        innerContentsBinding.timePickersTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Sets the first TextView found inside the tab view to bold on selection; tabs
                // without a TextView are skipped through the null-safe chain.
                tab?.view?.let { it.children }?.filterIsInstance<TextView>()?.firstOrNull()?.typeface =
                    ResourcesCompat.getFont(requireNotNull(context), R.font.larsseit_bold)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.let { it.children }?.filterIsInstance<TextView>()?.firstOrNull()?.typeface =
                    ResourcesCompat.getFont(requireNotNull(context), R.font.larsseit_regular)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        innerContentsBinding.timePickersViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reports every page change to the presenter, whether it comes from a swipe, a tab
                // tap or setCurrentItem in showTimePickers.
                presenter.onTabSelected(TimeIntervalPickerConfiguration.Tab.values()[position])
            }
        })
    }

    private fun showTimePickers(contents: TimeIntervalPickerScreenContents) {
        // The list order from, then to matches the tab ordinals used by the mediator and the page
        // callback.
        timePickersAdapter.items =
            listOf(contents.fromTimePickerConfiguration, contents.toTimePickerConfiguration)

        // Moves the pager to the tab held in state, so the presenter can advance from FROM to TO.
        innerContentsBinding.timePickersViewPager.setCurrentItem(
            contents.timeIntervalPickerConfiguration.tab.ordinal,
            timePickersViewPagerUseSmoothScroll
        )
        // From here on, every tab change driven by state scrolls smoothly.
        timePickersViewPagerUseSmoothScroll = true
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTimePickerTabs()
    }

    override fun setResult(requestKey: String, result: TimeIntervalPickerScreenResult) {
        // The receiver must read the "EXTRA_RESULT" string and parse it as JSON into a
        // TimeIntervalPickerScreenResult.
        setFragmentResult(requestKey, bundleOf("EXTRA_RESULT" to objectMapper.writeValueAsString(result)))
    }

    /**
     * Passing true attaches the inflated layout straight to the container.
     */
    override fun inflateInnerContentsBinding() = BottomSheetTimeIntervalPickerInnerContentsBinding.inflate(
        layoutInflater, fragmentBinding.innerContentsLayoutContainer, true
    )

    override fun showContents(contents: TimeIntervalPickerScreenContents) {
        super.showContents(contents)
        showTimePickers(contents)
        fragmentBinding.actionButton.setTitle(
            when (contents.timeIntervalPickerConfiguration.tab) {
                // On the FROM tab the button reads "next", and on TO it reads "save", ending the
                // two-step choice.
                TimeIntervalPickerConfiguration.Tab.FROM -> L10n.DateAndTimeIntervalPicker.next
                TimeIntervalPickerConfiguration.Tab.TO -> L10n.DateAndTimeIntervalPicker.save
            }
        )
    }

    companion object {
        private const val TIME_PICKERS_TAB_TEXT_PADDING = "  "
        fun newInstance(
            args: TimeIntervalPickerScreenArgs,
            objectMapper: ObjectMapper
        ) =
            TimeIntervalPickerBottomSheet().apply {
                updateArgs(args, objectMapper)
            }
    }
}
