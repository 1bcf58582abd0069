/*
 * Renders a two-wheel time picker, with one wheel for hours and one for minutes, from a
 * TimePickerState. The state's configuration sets the allowed minTime..maxTime window, the minute
 * step and the restricted intervals. Each wheel change rewrites one field of a local selectedTime
 * and then calls a shared commit step. That step waits until neither wheel's list is scrolling,
 * clamps and sanitizes the time, and only then reports it through onTimeSelected. The minute list
 * is rebuilt from the selected hour, and divider lines and a fading gradient are layered over the
 * wheels inside one ConstraintLayout.
 */
package dk.talromex.screens.composables

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.Formatters
import java.time.LocalTime

@Composable
fun TimePicker(
    onTimeSelected: (LocalTime) -> Unit,
    state: TimePickerState,
) {
    // The two lazy list states are read here only to check isScrollInProgress, and the
    // configuration alone supplies the bounds of both wheels.
    val timePickerConfiguration = state.timePickerConfiguration
    val hoursFieldLazyListState = state.hoursFieldLazyListState
    val minutesFieldLazyListState = state.minutesFieldLazyListState
    val dateAndTimeLocale = timePickerConfiguration.dateAndTimeLocale
    val hourFormatter = Formatters[dateAndTimeLocale].hourFormatter
    val minuteFormatter = Formatters[dateAndTimeLocale].minuteFormatter
    // Keyed on the configuration, so a configuration that is not equal to the previous one resets
    // the selection to its time and drops any uncommitted wheel position.
    var selectedTime by remember(timePickerConfiguration) { mutableStateOf(timePickerConfiguration.time) }
    val restrictedTimeIntervals = timePickerConfiguration.restrictedTimeIntervals

    // Once both columns have stopped scrolling, snap the selection to an allowed time and report it
    val onCommit = remember(hoursFieldLazyListState, minutesFieldLazyListState, timePickerConfiguration, onTimeSelected) {
        {
            // While either list is still scrolling, the wheel callbacks update selectedTime but
            // nothing is reported, so intermediate positions during a fling never reach
            // onTimeSelected.
            if (!hoursFieldLazyListState.isScrollInProgress && !minutesFieldLazyListState.isScrollInProgress) {
                // The time is first clamped into minTime..maxTime (or to minTime alone when
                // maxTime is earlier) and then passed through
                // sanitize(), so onTimeSelected always receives the sanitized value rather than
                // the raw wheel position.
                val sanitizedTime = timePickerConfiguration
                    .copy(
                        time = selectedTime.coerceIn(
                            timePickerConfiguration.minTime,
                            timePickerConfiguration.maxTime.coerceAtLeast(timePickerConfiguration.minTime),
                        ),
                    )
                    .sanitize()
                    .time
                // Example: with minTime 08:30 and maxTime 17:15, turning the hour wheel to 8 while
                // the minute is 00 gives 08:00, which is clamped to 08:30 before sanitize() runs.
                // The corrected value is written back only when it differs, so the wheels then
                // render the corrected time.
                if (selectedTime != sanitizedTime) {
                    selectedTime = sanitizedTime
                }
                // Reads selectedTime after the write-back, so the callback gets the corrected
                // value rather than the wheel position.
                onTimeSelected(selectedTime)
            }
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.spacing4)
            .wrapContentHeight(),
    ) {
        // The spread chain places hours at the start, minutes at the end and the separator between
        // them, while the refs for the dividers and the overlay are created inline below.
        val (hoursRef, minutesRef, separatorRef) = createRefs()
        createHorizontalChain(hoursRef, separatorRef, minutesRef, chainStyle = ChainStyle.Spread)

        val colorGreyedOutText = TalroMexTheme.colors.foregroundGray40
        val colorNormalText = TalroMexTheme.colors.foregroundGray100

        // Hour values run from minTime.hour to maxTime.hour, and if maxTime's hour is earlier, the
        // range collapses to the single minTime hour instead of being empty. For example,
        // 08:30..17:15 gives 8 through 17.
        DateTimeFieldRotaryColumn(
            lazyListState = hoursFieldLazyListState,
            dateTimeFieldValue = selectedTime.hour,
            dateTimeFieldValues = (timePickerConfiguration.minTime.hour..timePickerConfiguration.maxTime.hour
                .coerceAtLeast(timePickerConfiguration.minTime.hour)).toList(),
            dateTimeFieldValueColor = remember(timePickerConfiguration, restrictedTimeIntervals, colorGreyedOutText, colorNormalText) {
                { hour ->
                    val isValidTime = with(DateAndTimeExtraExtensions) {
                        // An hour is greyed when covers() reports that the restricted intervals
                        // cover its span, from :00 up to :59 floored to the minute step.
                        restrictedTimeIntervals.covers(
                            BackendTimeInterval(
                                LocalTime.of(hour, 0),
                                LocalTime.of(hour, 59).floorToMinuteStep(timePickerConfiguration.minuteStep),
                            ),
                        )
                    }
                    // When minTime is after maxTime, every hour is greyed regardless of the
                    // restricted intervals.
                    if (timePickerConfiguration.minTime <= timePickerConfiguration.maxTime && !isValidTime) {
                        colorNormalText
                    } else {
                        colorGreyedOutText
                    }
                }
            },
            onDateTimeFieldValueChanged = remember(onCommit) {
                { hour ->
                    selectedTime = selectedTime.withHour(hour)
                    // Only the hour is swapped, with the current minute kept, which can leave the
                    // time outside the window until onCommit clamps it.
                    onCommit()
                }
            },
            dateTimeFieldValueFormatter = remember(hourFormatter) {
                { hour ->
                    hourFormatter.format(LocalTime.of(hour, 0))
                }
            },
            modifier = Modifier.constrainAs(hoursRef) {
                // Only the outer edges are anchored, and the spread chain spaces the three items
                // between them.
                start.linkTo(parent.start)
            },
        )

        // Text
        Text(
            text = stringResource(R.string.time_fields_separator),
            style = TalroMexTheme.typography.titleM,
            modifier = Modifier
                .constrainAs(separatorRef) {
                    // Centres the separator vertically against the full height of the layout.
                    linkTo(top = parent.top, bottom = parent.bottom)
                }
                .padding(horizontal = SpacingTokens.spacing1),
        )

        // The minute bounds depend on the selected hour. Example with minTime 08:30, maxTime 17:15
        // and minuteStep 15: hour 8 gives 30, 45; hour 17 gives 0, 15; hour 12 gives 0, 15, 30,
        // 45. endMinute is raised to startMinute so the range is never empty, and minuteStep must
        // be positive because step() rejects zero or negative values.
        val minutes = run {
            val startMinute = if (selectedTime.hour == timePickerConfiguration.minTime.hour) {
                timePickerConfiguration.minTime.minute
            } else {
                0
            }
            val endMinute = if (selectedTime.hour == timePickerConfiguration.maxTime.hour) {
                timePickerConfiguration.maxTime.minute
            } else {
                59
            }

            (startMinute..endMinute.coerceAtLeast(startMinute)).step(timePickerConfiguration.minuteStep).toList()
        }

        DateTimeFieldRotaryColumn(
            lazyListState = minutesFieldLazyListState,
            dateTimeFieldValue = selectedTime.minute,
            dateTimeFieldValues = minutes,
            dateTimeFieldValueColor = remember(restrictedTimeIntervals, timePickerConfiguration, colorGreyedOutText, colorNormalText) {
                { minute ->
                    val isValidTime = with(DateAndTimeExtraExtensions) {
                        // Each minute is checked as a single instant on the selected hour, and
                        // covered minutes are greyed. selectedTime is not a remember key, but the
                        // lambda reads the state on each call and so follows the current hour.
                        restrictedTimeIntervals.covers(LocalTime.of(selectedTime.hour, minute))
                    }
                    if (timePickerConfiguration.minTime <= timePickerConfiguration.maxTime && !isValidTime) {
                        colorNormalText
                    } else {
                        colorGreyedOutText
                    }
                }
            },
            onDateTimeFieldValueChanged = remember(onCommit) {
                { minute ->
                    selectedTime = selectedTime.withMinute(minute)
                    // Follows the same path as the hour wheel: the minute is replaced, and the
                    // commit step clamps and reports the result.
                    onCommit()
                }
            },
            dateTimeFieldValueFormatter = remember(minuteFormatter) {
                { minute ->
                    minuteFormatter.format(LocalTime.of(0, minute))
                }
            },
            modifier = Modifier.constrainAs(minutesRef) {
                end.linkTo(parent.end)
            },
        )

        // region top divider
        val dividerWidth = 80.dp
        // All four dividers use this inset, the top pair from the top edge and the bottom pair
        // from the bottom edge, so the lines frame a band across both columns.
        val topDividersDistance = 56.dp
        // Padding comes before size and background, so the 56dp lies outside the 2dp coloured line
        // and the line is drawn that far from the edge. Each divider is 80dp wide and starts at
        // its column's start.
        Spacer(
            modifier = Modifier
                .constrainAs(createRef()) {
                    start.linkTo(hoursRef.start)
                    top.linkTo(parent.top)
                }
                .padding(top = topDividersDistance)
                .width(dividerWidth)
                .height(2.dp)
                .background(color = TalroMexTheme.colors.backgroundBlue60)
        )

        Spacer(
            modifier = Modifier
                .constrainAs(createRef()) {
                    start.linkTo(minutesRef.start)
                    top.linkTo(parent.top)
                }
                .padding(top = topDividersDistance)
                .width(dividerWidth)
                .height(2.dp)
                .background(color = TalroMexTheme.colors.backgroundBlue60)
        )
        // endregion

        // region bottom divider
        Spacer(
            modifier = Modifier
                .constrainAs(createRef()) {
                    start.linkTo(hoursRef.start)
                    // Mirrors the top pair by anchoring to the parent's bottom and padding from
                    // below.
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = topDividersDistance)
                .width(dividerWidth)
                .height(2.dp)
                .background(color = TalroMexTheme.colors.backgroundBlue60)
        )

        Spacer(
            modifier = Modifier
                .constrainAs(createRef()) {
                    start.linkTo(minutesRef.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = topDividersDistance)
                .width(dividerWidth)
                .height(2.dp)
                .background(color = TalroMexTheme.colors.backgroundBlue60)
        )
        // endregion

        val gradientBrush = Brush.verticalGradient(
            colors = listOf(Color(0x80FFFFFF), Color(0x00FFFFFF), Color(0x80FFFFFF)),
        )

        // Declared last, so it is drawn above the columns. It spans from the hours' start to the
        // minutes' end over the full height, and the gradient is translucent white at both edges
        // and transparent in the middle, fading the outer rows.
        Canvas(
            modifier = Modifier.constrainAs(createRef()) {
                linkTo(
                    start = hoursRef.start,
                    top = parent.top,
                    end = minutesRef.end,
                    bottom = parent.bottom,
                )
                // fillToConstraints gives the canvas the size set by its links, since it has no
                // content to measure.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            onDraw = {
                drawRect(gradientBrush)
            },
        )
    }
}

@Preview
@Composable
private fun TimePickerPreview() {
    val context = LocalContext.current
    TalroMexThemePreview {
        // Held in state so each committed time is copied back into the configuration. That unequal
        // configuration re-keys selectedTime in TimePicker, which then starts from the committed
        // value. Here minTime is END_OF_DAY_TIME and maxTime is START_OF_DAY_TIME, so if the first
        // is later, the hour list shrinks to one value and every value is greyed.
        var previewConfiguration by remember {
            mutableStateOf(
                TimePickerConfiguration(
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    id = TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                    minTime = DateAndTimeConstants.END_OF_DAY_TIME,
                    maxTime = DateAndTimeConstants.START_OF_DAY_TIME,
                    minuteStep = 15,
                    restrictedTimeIntervals = listOf(
                        BackendTimeInterval(LocalTime.of(12, 30), LocalTime.of(16, 0)),
                        BackendTimeInterval(LocalTime.of(19, 0), LocalTime.of(20, 30)),
                    ),
                    time = LocalTime.of(11, 0),
                )
            )
        }
        TimePicker(
            onTimeSelected = remember(context) {
                {
                    previewConfiguration = previewConfiguration.copy(time = it)
                    // Shows the committed time as a short toast so the commit path can be checked
                    // in interactive preview.
                    Toast.makeText(context, "Selected time: $it", Toast.LENGTH_SHORT).show()
                }
            },
            state = rememberTimePickerState(timePickerConfiguration = previewConfiguration),
        )
    }
}
