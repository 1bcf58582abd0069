/*
 * Stores the twenty constructor arguments of a styled text call whose content is already a d_2
 * value. It forwards them to LinkifyTextKt.invokeLinkifiedText when called with a composer and
 * changed value. It matches LinkifyTextLambda field for field, except that the text arrives as d_2
 * rather than as a String, so the two classes reach different entry points in the same
 * LinkifyTextKt file.
 */
package dk.talromex.components.composables;

import C1.P_2;
import C1.d_2;

import H1.B_2;
import H1.l_2;
import H1.w_2;

import K0.m_2;

import N1.j_2;

import W0.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkifiedTextLambda implements Function2 {
    public final d_2 linkifiedText;
    public final i_2 modifier;
    /**
     * color, fontSize, letterSpacing and lineHeight are all longs. Swapping two of them in a
     * constructor call still compiles but sends the wrong value to the text call.
     */
    public final long color;
    public final long fontSize;
    public final w_2 fontStyle;
    public final B_2 fontWeight;
    public final l_2 fontFamily;
    public final long letterSpacing;
    public final j_2 textDecoration;
    public final N1.i_2 textAlign;
    public final long lineHeight;
    /**
     * overflow and maxLines are plain ints and are not range-checked here; any value, including
     * zero or negative, reaches invokeLinkifiedText as given.
     */
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    /**
     * onTextLayout and onLinkClick are both Function1. Their order in the forwarded call matches
     * the constructor order, so mixing them up would not be caught by the compiler.
     */
    public final Function1 onTextLayout;
    public final P_2 linkStyle;
    public final Function1 onLinkClick;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LinkifiedTextLambda(d_2 linkifiedText, i_2 modifier, long color, long fontSize, w_2 fontStyle, B_2 fontWeight, l_2 fontFamily, long letterSpacing, j_2 textDecoration, N1.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, P_2 linkStyle, Function1 onLinkClick, int changed, int changed1, int defaults) {
        this.linkifiedText = linkifiedText;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.linkStyle = linkStyle;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The composer is cast to m_2 and changedValue to Integer before forwarding, and the callee's
     * result is returned unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        return LinkifyTextKt.invokeLinkifiedText(this.linkifiedText, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.linkStyle, this.onLinkClick, this.changed, this.changed1, this.defaults, (m_2) composer, (Integer) changedValue);
    }
}
