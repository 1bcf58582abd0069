/*
 * Stores the styling, hint, icon slots, clear callback and supporting text of an input cell. It
 * passes them to InputCellKt.InputCellEntry whenever it is called with a composer and changed
 * value.
 */
package dk.talromex.components.composables.text;

import K0.m_2;

import W0.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InputCellLambda implements Function2 {
    public final i_2 modifier;
    /**
     * minHeight, cornerRadius and borderWidth are three adjacent floats, so their constructor
     * order alone decides which value each receives.
     */
    public final float minHeight;
    public final float cornerRadius;
    public final float borderWidth;
    public final String hint;
    public final long textColor;
    public final Function3 leadingIcon;
    public final Function3 trailingIcon;
    public final Function0 onClear;
    public final Function3 supportingText;
    /**
     * Unlike the other captured calls here, there is no changed1; only changed and defaults are
     * carried through.
     */
    public final int changed;
    public final int defaults;

    public InputCellLambda(i_2 modifier, float minHeight, float cornerRadius, float borderWidth, String hint, long textColor, Function3 leadingIcon, Function3 trailingIcon, Function0 onClear, Function3 supportingText, int changed, int defaults) {
        this.modifier = modifier;
        this.minHeight = minHeight;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.hint = hint;
        this.textColor = textColor;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClear = onClear;
        this.supportingText = supportingText;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Casts composer to m_2 and changedValue to Integer, then returns InputCellEntry's result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        return InputCellKt.InputCellEntry(this.modifier, this.minHeight, this.cornerRadius, this.borderWidth, this.hint, this.textColor, this.leadingIcon, this.trailingIcon, this.onClear, this.supportingText, this.changed, this.defaults, (m_2) composer, (Integer) changedValue);
    }
}
