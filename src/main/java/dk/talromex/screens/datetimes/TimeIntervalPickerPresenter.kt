/*
 * Drives a two-step picker for a time interval: the user sets the from time, the action button
 * moves to the to tab, and a second press builds a BackendTimeInterval and hands it back under the
 * request key. State holds the interval configuration plus one time picker configuration per tab.
 * onCreate seeds that state from the args once. Picker edits are routed by picker id to the
 * matching tab, and switching tabs rebuilds the to picker from the from picker. canProceed reports
 * whether the current step's selections are valid.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration.Tab

import java.time.LocalTime
import javax.inject.Inject

class TimeIntervalPickerPresenter @Inject constructor() :
	ScreenPresenter<TimeIntervalPickerScreenArgs, TimeIntervalPickerScreenContents, TimeIntervalPickerScreenView>() {
	
	override fun canProceed(): Boolean =
		when (val screenState = state) {
			is ScreenState.ScreenStateWithContents.Updated -> {
				when (screenState.contents.timeIntervalPickerConfiguration.tab) {
					Tab.FROM -> screenState.contents.fromTimePickerConfiguration.selectionIsValid()
					// The final step needs both pickers valid, since the result is built from both
					// times.
					Tab.TO -> screenState.contents.fromTimePickerConfiguration.selectionIsValid() && screenState.contents.toTimePickerConfiguration.selectionIsValid()
				}
			}
			else -> false
		}
	
	/**
	 * On FROM this only advances the tab; the result is produced only from the TO tab.
	 */
	override fun onActionButtonClicked() {
		val timeIntervalPickerConfiguration = state.requireContents().timeIntervalPickerConfiguration
		when (timeIntervalPickerConfiguration.tab) {
			Tab.FROM -> onTabSelected(Tab.TO)
			
			Tab.TO -> {
				// Missing times fall back to midnight
				val fromTime = timeIntervalPickerConfiguration.fromTime ?: LocalTime.MIDNIGHT
				val toTime = timeIntervalPickerConfiguration.toTime ?: LocalTime.MIDNIGHT
				// For example, fromTime 09:00 with a null toTime yields the interval 09:00 to
				// 00:00.
				val timeInterval = BackendTimeInterval(fromTime, toTime)
				val result = TimeIntervalPickerScreenResult(
					timeInterval = timeInterval
				)
				// The safe calls skip both delivery and finishing when no view is attached.
				view?.setResult(args.requestKey, result)
				view?.finish()
			}
		}
	}
	
	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		// Contents that already exist are kept rather than rebuilt from the args.
		if (state !is ScreenState.ScreenStateWithContents) {
			// Set initial state
			val fromTimePickerConfiguration = DateAndTimePickersLogic.buildFromTimePickerConfiguration(args.timeIntervalPickerConfiguration)
			// The to picker is derived from the from picker, so it must be built after it.
			val toTimePickerConfiguration = DateAndTimePickersLogic.buildToTimePickerConfiguration(args.timeIntervalPickerConfiguration, fromTimePickerConfiguration)
			state = ScreenState.ScreenStateWithContents.Updated(
				contents = TimeIntervalPickerScreenContents(
					timeIntervalPickerConfiguration = args.timeIntervalPickerConfiguration,
					fromTimePickerConfiguration = fromTimePickerConfiguration,
					toTimePickerConfiguration = toTimePickerConfiguration,
				),
			)
		}
	}
	
	/**
	 * The checker decides whether an update is needed, and the producer builds the new contents
	 * from the old ones.
	 */
	fun onTabSelected(tab: Tab) {
		updateExistingContentsIfNeeded(
			updateNeededChecker = { oldContents ->
				when {
					// Changed tab should always update
					tab != oldContents.timeIntervalPickerConfiguration.tab -> true
					else -> when (tab) {
						// When changing to "from" only the picker configuration time needs updating
						Tab.FROM -> oldContents.fromTimePickerConfiguration.time != oldContents.timeIntervalPickerConfiguration.fromTime
						// When changing to "to" the time picker configuration needs updating
						Tab.TO -> {
							// The to picker is rebuilt from the current from picker, so a from
							// time edited since the last visit makes it differ from the stored
							// one.
							val newToTimePickerConfiguration = DateAndTimePickersLogic.buildToTimePickerConfiguration(oldContents.timeIntervalPickerConfiguration, oldContents.fromTimePickerConfiguration)
							newToTimePickerConfiguration != oldContents.toTimePickerConfiguration || newToTimePickerConfiguration.time != oldContents.timeIntervalPickerConfiguration.toTime
						}
					}
				}
			},
			newContentsProducer = { oldContents ->
				when (tab) {
					// Only the from time is synced into the interval configuration; the from
					// picker itself is left as is.
					Tab.FROM -> oldContents.copy(
						timeIntervalPickerConfiguration = oldContents.timeIntervalPickerConfiguration.copy(
							tab = tab,
							fromTime = oldContents.fromTimePickerConfiguration.time,
						)
					)
					Tab.TO -> {
						// Recomputed here because the producer gets its own oldContents, separate
						// from the checker's.
						val newToTimePickerConfiguration = DateAndTimePickersLogic.buildToTimePickerConfiguration(oldContents.timeIntervalPickerConfiguration, oldContents.fromTimePickerConfiguration)
						oldContents.copy(
							timeIntervalPickerConfiguration = oldContents.timeIntervalPickerConfiguration.copy(
								tab = tab,
								toTime = newToTimePickerConfiguration.time
							),
							toTimePickerConfiguration = newToTimePickerConfiguration,
						)
					}
				}
			},
		)
	}
	
	fun onTimePickerConfigurationChanged(timePickerConfiguration: TimePickerConfiguration) {
		// Throws IllegalArgumentException when the screen has no contents yet.
		require(state is ScreenState.ScreenStateWithContents<*>)
		
		@Suppress("UNCHECKED_CAST")
		val screenState = state as ScreenState.ScreenStateWithContents<TimeIntervalPickerScreenContents>
		val contents = screenState.contents
		
		// Only the sanitized configuration is stored, both as the tab's picker and as the interval
		// time. An id outside the Tab ordinals throws ArrayIndexOutOfBoundsException below.
		val sanitizedPickerConfiguration = timePickerConfiguration.sanitize()
		// The picker id is the ordinal of the tab it belongs to
		val tab = Tab.values()[sanitizedPickerConfiguration.id]
		// Unlike onTabSelected, this keeps the active tab and leaves the other picker untouched.
		val newContents = when (tab) {
			Tab.FROM -> contents.copy(
				timeIntervalPickerConfiguration = contents.timeIntervalPickerConfiguration.copy(fromTime = sanitizedPickerConfiguration.time),
				fromTimePickerConfiguration = sanitizedPickerConfiguration
			)
			Tab.TO -> contents.copy(
				timeIntervalPickerConfiguration = contents.timeIntervalPickerConfiguration.copy(toTime = sanitizedPickerConfiguration.time),
				toTimePickerConfiguration = sanitizedPickerConfiguration
			)
		}
	
		onRenderedStateDropped()
		state = screenState.withNewContents(newContents)
	}
}
