/*
 * Captures an activity, its screen contents, view model, list state, border and divider colour at
 * construction. On each invoke it hands all six, plus the single argument, to the activity's
 * static addSectionItems and returns that call's result.
 */
package dk.talromex.screens.rental_ad.edit;

import U0.r_2;

import dk.talromex.components.theme.Borders;

import kotlin.jvm.functions.Function1;

import p0.y_2;

// Forwards the captured screen state to the activity when the section items are built.
public final class RentalAdEditInstantBookingLambda implements Function1 {
    public final RentalAdEditInstantBookingScreenContents $contents;
    public final r_2 $listState;
    public final RentalAdEditInstantBookingViewModel $viewModel;
    public final RentalAdEditInstantBookingActivity activity;
    public final Borders.Border $border;
    /**
     * Kept as a primitive long, so the colour value is copied in and can never be null.
     */
    public final long $dividerColor;

    public RentalAdEditInstantBookingLambda(RentalAdEditInstantBookingActivity rentalAdEditInstantBookingActivity, RentalAdEditInstantBookingScreenContents rentalAdEditInstantBookingScreenContents, RentalAdEditInstantBookingViewModel rentalAdEditInstantBookingViewModel, r_2 lazyListState, Borders.Border border, long dividerColor) {
        this.activity = rentalAdEditInstantBookingActivity;
        this.$contents = rentalAdEditInstantBookingScreenContents;
        this.$viewModel = rentalAdEditInstantBookingViewModel;
        this.$listState = lazyListState;
        this.$border = border;
        this.$dividerColor = dividerColor;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to y_2 first, so any other type fails with ClassCastException
        // before the activity is reached.
        return RentalAdEditInstantBookingActivity.addSectionItems(this.activity, this.$contents, this.$viewModel, this.$listState, this.$border, this.$dividerColor, (y_2) obj);
    }
}
