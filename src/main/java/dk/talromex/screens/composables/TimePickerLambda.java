/*
 * Holds five values and, when invoked with no arguments, passes them in the same order to
 * TimePickerKt.onScrollSettled and returns its result.
 */
package dk.talromex.screens.composables;

import K0.r0_2;

import dk.talromex.screens.datetimes.TimePickerConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.B_2;

public final class TimePickerLambda implements Function0 {
    public final B_2 leftState;
    public final B_2 rightState;
    public final TimePickerConfiguration configuration;
    public final Function1 onResult;
    public final r0_2 theme;

    public TimePickerLambda(B_2 leftState, B_2 rightState, TimePickerConfiguration configuration, Function1 onResult, r0_2 theme) {
        this.leftState = leftState;
        this.rightState = rightState;
        this.configuration = configuration;
        this.onResult = onResult;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        // leftState and rightState share a type, so the compiler would not catch them being passed
        // in swapped order.
        return TimePickerKt.onScrollSettled(leftState, rightState, configuration, onResult, theme);
    }
}
