/*
 * Captures the arguments of a paginated column call and forwards them to
 * PaginatedLazyColumnKt.paginatedLazyColumn whenever it is called. These are the item source, two
 * loading flags, a load-more callback, scroll state, layout and fling options, and a Function1
 * content builder.
 */
package dk.talromex.components.composables;

import K0.m_2;

import W0.c_2;
import W0.i_2;

import androidx.compose.foundation.layout.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.o_2;

import o0.D_2;

import p0.B_2;

public final class PaginatedLazyColumnLambda implements Function2 {
    /**
     * items is typed Object, so any value is accepted at construction. Its real type is only
     * relied on inside paginatedLazyColumn.
     */
    public final Object items;
    /**
     * isLoadingMore and canLoadMore are primitive copies taken at construction. A later change in
     * loading status is invisible to this instance, so new flags need a new instance.
     */
    public final boolean isLoadingMore;
    public final boolean canLoadMore;
    public final Function0 onLoadMore;
    public final B_2 state;
    public final i_2 modifier;
    public final D_2 contentPadding;
    /**
     * spacing and loaderPadding are adjacent floats, so passing them in swapped order compiles
     * silently.
     */
    public final float spacing;
    public final float loaderPadding;
    public final boolean reverseLayout;
    public final d_2.m_2 verticalArrangement;
    public final c_2.b_2 horizontalAlignment;
    public final o_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    /**
     * changed, changed1 and defaults are forwarded after content, in constructor order, with no
     * changes.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PaginatedLazyColumnLambda(Object items, boolean isLoadingMore, boolean canLoadMore, Function0 onLoadMore, B_2 state, i_2 modifier, D_2 contentPadding, float spacing, float loaderPadding, boolean reverseLayout, d_2.m_2 verticalArrangement, c_2.b_2 horizontalAlignment, o_2 flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int changed1, int defaults) {
        this.items = items;
        this.isLoadingMore = isLoadingMore;
        this.canLoadMore = canLoadMore;
        this.onLoadMore = onLoadMore;
        this.state = state;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.loaderPadding = loaderPadding;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The first argument is cast to m_2 and the second to Integer. paginatedLazyColumn's result is
     * returned as is.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        return PaginatedLazyColumnKt.paginatedLazyColumn(this.items, this.isLoadingMore, this.canLoadMore, this.onLoadMore, this.state, this.modifier, this.contentPadding, this.spacing, this.loaderPadding, this.reverseLayout, this.verticalArrangement, this.horizontalAlignment, this.flingBehavior, this.userScrollEnabled, this.content, this.changed, this.changed1, this.defaults, (m_2) composer, (Integer) changedValue);
    }
}
