/*
 * Packs ten values into a one-argument function object so they can travel as a single callback.
 * When invoked with a scope, it passes all ten captured values and that scope to
 * RentalPeriodPickerActivity.calendarMonthContent and returns that call's result.
 */
package dk.talromex.screens.rental.booking;

import state.StateHolder;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalField;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import scope.ContentScope;

public final class RentalPeriodPickerInvoker implements Function1 {
    /**
     * The constructor sets these public final fields once, and invoke reads them in this same
     * order, so the constructor's argument list and the forwarded list stay aligned by position.
     */
    public final long epochMillis;
    public final YearMonth visibleMonth;
    public final LocalDate startDate;
    public final TemporalField weekField;
    public final RentalPeriodPickerActivity activity;
    public final Locale locale;
    public final StateHolder pickerState;
    public final RentalPeriodPickerScreenContents screenContents;
    public final StateHolder pickerCallbacks;
    public final LocalDate endDate;

    public RentalPeriodPickerInvoker(long epochMillis, YearMonth visibleMonth, LocalDate startDate, TemporalField weekField, RentalPeriodPickerActivity activity, Locale locale, StateHolder pickerState, RentalPeriodPickerScreenContents screenContents, StateHolder pickerCallbacks, LocalDate endDate) {
        this.epochMillis = epochMillis;
        this.visibleMonth = visibleMonth;
        this.startDate = startDate;
        this.weekField = weekField;
        this.activity = activity;
        this.locale = locale;
        this.pickerState = pickerState;
        this.screenContents = screenContents;
        this.pickerCallbacks = pickerCallbacks;
        this.endDate = endDate;
    }

    @Override
    public final Object invoke(Object scope) {
        // The raw argument is cast to ContentScope, so any other type throws ClassCastException.
        // startDate and endDate are both LocalDate, and pickerState and pickerCallbacks are both
        // StateHolder, so swapping either pair here would still compile.
        return RentalPeriodPickerActivity.calendarMonthContent(this.epochMillis, this.visibleMonth, this.startDate, this.weekField, this.activity, this.locale, this.pickerState, this.screenContents, this.pickerCallbacks, this.endDate, (ContentScope)scope);
    }
}
