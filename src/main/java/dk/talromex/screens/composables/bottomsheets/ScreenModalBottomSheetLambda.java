/*
 * Packages fifteen values into a two-argument function whose invoke passes them, followed by its
 * composer and changed arguments, to ScreenModalBottomSheetKt.showScreenModalBottomSheet and
 * returns that result. All fields are final, so each invoke uses the values given to the
 * constructor.
 */
package dk.talromex.screens.composables.bottomsheets;

import H0.D0_2;

import K0.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenModalBottomSheetLambda implements Function2 {
    public final Function0 onDismiss;
    public final D0_2 sheetState;
    public final Function3 content;
    /**
     * peekHeight, cornerRadius, topPadding and bottomPadding are all float, so the type system
     * does not guard their order.
     */
    public final float peekHeight;
    public final Function3 header;
    public final float cornerRadius;
    public final Function3 footer;
    public final float topPadding;
    public final float bottomPadding;
    public final long containerColor;
    public final long contentColor;
    public final Function2 sheetContent;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public ScreenModalBottomSheetLambda(Function0 onDismiss, D0_2 sheetState, Function3 content, float peekHeight, Function3 header, float cornerRadius, Function3 footer, float topPadding, float bottomPadding, long containerColor, long contentColor, Function2 sheetContent, int changedFlags, int changedFlags2, int changedFlags3) {
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.content = content;
        this.peekHeight = peekHeight;
        this.header = header;
        this.cornerRadius = cornerRadius;
        this.footer = footer;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.sheetContent = sheetContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Position is the only link to the target's parameters. content, header and footer are all
        // Function3, and containerColor and contentColor are both long, so a reordering still
        // compiles. A composer that is not a Composer, or a changed that is not an Integer, throws
        // ClassCastException.
        return ScreenModalBottomSheetKt.showScreenModalBottomSheet(this.onDismiss, this.sheetState, this.content, this.peekHeight, this.header, this.cornerRadius, this.footer, this.topPadding, this.bottomPadding, this.containerColor, this.contentColor, this.sheetContent, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) composer, (Integer) changed);
    }
}
