/*
 * Holds five values and, when invoked with no arguments, passes them in the same order to
 * DatePickerKt.coerceSelectedDate and returns its result.
 */
package dk.talromex.screens.composables;

import K0.r0_2;

import dk.talromex.screens.datetimes.DatePickerConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.B_2;

public final class DatePickerLambda implements Function0 {
    public final B_2 leftState;
    public final B_2 rightState;
    public final DatePickerConfiguration configuration;
    public final Function1 onResult;
    public final r0_2 theme;

    public DatePickerLambda(B_2 leftState, B_2 rightState, DatePickerConfiguration configuration, Function1 onResult, r0_2 theme) {
        this.leftState = leftState;
        this.rightState = rightState;
        this.configuration = configuration;
        this.onResult = onResult;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        // leftState and rightState share type B_2, so swapping them would compile but would hand
        // each value to the other's parameter.
        return DatePickerKt.coerceSelectedDate(this.leftState, this.rightState, this.configuration, this.onResult, this.theme);
    }
}
