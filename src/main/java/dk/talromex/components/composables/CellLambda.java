/*
 * Captures the arguments of a cell call and replays them into CellKt.CellUpdate each time it is
 * called with a composer and a changed value. Those arguments are style, padding and spacing,
 * click handling, four Function3 content slots and an alpha.
 */
package dk.talromex.components.composables;

import K0.m_2;

import R1.h_2;

import W0.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CellLambda implements Function2 {
    public final Cell.Style style;
    public final i_2 modifier;
    public final h_2 padding;
    public final h_2 spacing;
    /**
     * enabled and onClick are stored side by side and forwarded separately. Nothing here checks
     * one against the other, so onClick can be set while enabled is false.
     */
    public final boolean enabled;
    public final Function0 onClick;
    public final Function3 leadingContent;
    public final Function3 mainContent;
    public final Function3 trailingContent;
    public final Function3 bottomContent;
    public final float alpha;
    /**
     * The three trailing ints are captured once and passed through untouched, after alpha and
     * before the composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public CellLambda(Cell.Style style, i_2 modifier, h_2 padding, h_2 spacing, boolean enabled, Function0 onClick, Function3 leadingContent, Function3 mainContent, Function3 trailingContent, Function3 bottomContent, float alpha, int changed, int changed1, int defaults) {
        this.style = style;
        this.modifier = modifier;
        this.padding = padding;
        this.spacing = spacing;
        this.enabled = enabled;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.mainContent = mainContent;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.alpha = alpha;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Casts composer to m_2 and changedValue to Integer, which throws ClassCastException on other
     * types. It then returns whatever CellUpdate returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        return CellKt.CellUpdate(this.style, this.modifier, this.padding, this.spacing, this.enabled, this.onClick, this.leadingContent, this.mainContent, this.trailingContent, this.bottomContent, this.alpha, this.changed, this.changed1, this.defaults, (m_2) composer, (Integer) changedValue);
    }
}
