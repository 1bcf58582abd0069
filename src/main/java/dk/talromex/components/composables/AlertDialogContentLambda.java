/*
 * Holds a full set of alert dialog arguments and, when called as a two-argument function, passes
 * them all to AlertDialogKt.AlertDialogUpdate along with the two call-time arguments. Every field
 * is final and set once in the constructor, so each call replays the same values and only composer
 * and changedValue differ between calls.
 */
package dk.talromex.components.composables;

import K0.m_2;

import W0.i_2;

import d1.n1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContentLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function2 confirmButton;
    public final i_2 modifier;
    public final Function2 dismissButton;
    public final Function2 icon;
    public final Function2 title;
    public final Function2 text;
    public final n1_2 shape;
    /**
     * containerColor is kept as a raw long and forwarded untouched, with no conversion here.
     */
    public final long containerColor;
    public final float tonalElevation;
    public final androidx.compose.ui.window.i_2 properties;
    /**
     * changed, changed1 and defaults are integers fixed at construction and forwarded unchanged,
     * in the same order the constructor received them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AlertDialogContentLambda(Function0 onDismiss, Function2 confirmButton, i_2 modifier, Function2 dismissButton, Function2 icon, Function2 title, Function2 text, n1_2 shape, long containerColor, float tonalElevation, androidx.compose.ui.window.i_2 properties, int changed, int changed1, int defaults) {
        this.onDismiss = onDismiss;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.properties = properties;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The first argument is cast to m_2 and the second to Integer, so other types throw
     * ClassCastException before AlertDialogUpdate runs. Its return value becomes this call's
     * result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        return AlertDialogKt.AlertDialogUpdate(this.onDismiss, this.confirmButton, this.modifier, this.dismissButton, this.icon, this.title, this.text, this.shape, this.containerColor, this.tonalElevation, this.properties, this.changed, this.changed1, this.defaults, (m_2) composer, (Integer) changedValue);
    }
}
