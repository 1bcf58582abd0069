/*
 * Holds eight values and, when invoked with a composer and changed argument, forwards them with
 * those two to SupportPhoneBlockerScreenModalBottomSheetKt.renderSupportPhoneBlockerSheet and
 * returns its result.
 */
package dk.talromex.screens.composables.rental;

import H0.D0_2;

import K0.Composer;

import dk.talromex.backend.model.domain.users.SupportPhoneBlocker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SupportPhoneBlockerBottomSheetLambda implements Function2 {
    public final Function0 onDismiss;
    public final D0_2 sheetState;
    public final String phoneNumber;
    public final SupportPhoneBlocker supportPhoneBlocker;
    public final Function1 onCall;
    public final Function1 onCancel;
    /**
     * Only two int flags are carried here, against three in the other sheet holders; both are
     * forwarded unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public SupportPhoneBlockerBottomSheetLambda(Function0 onDismiss, D0_2 sheetState, String phoneNumber, SupportPhoneBlocker supportPhoneBlocker, Function1 onCall, Function1 onCancel, int changedFlags, int changedFlags2) {
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.phoneNumber = phoneNumber;
        this.supportPhoneBlocker = supportPhoneBlocker;
        this.onCall = onCall;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // onCall and onCancel are both Function1, so swapping them would compile. The casts throw
        // ClassCastException when composer is not a Composer or changed is not an Integer.
        return SupportPhoneBlockerScreenModalBottomSheetKt.renderSupportPhoneBlockerSheet(this.onDismiss, this.sheetState, this.phoneNumber, this.supportPhoneBlocker, this.onCall, this.onCancel, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
    }
}
