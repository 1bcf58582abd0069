/*
 * Zero-argument callback for one star. When called, it passes that star, the coroutine scope, the
 * onSelect and onAction callbacks, the owning rating atom and the screen's server key values to
 * RatingSelectableAtomViewKt.onStarClick.
 */
package dk.talromex.composables.atoms;

import ab.O_2;

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues;
import dk.talromex.backend.model.domain.atoms.Atom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RatingSelectableAtomLambda implements Function0 {
    /**
     * One instance is bound to a single star, so each star needs its own instance for a click to
     * report the right choice.
     */
    public final Atom.RatingSelectable.Star star;
    public final O_2 coroutineScope;
    public final Function3 onSelect;
    public final Atom.RatingSelectable ratingSelectable;
    public final ApiScreenServerKeyValues serverKeyValues;
    public final Function2 onAction;

    public RatingSelectableAtomLambda(Atom.RatingSelectable.Star star, O_2 coroutineScope, Function3 onSelect, Atom.RatingSelectable ratingSelectable, ApiScreenServerKeyValues serverKeyValues, Function2 onAction) {
        this.star = star;
        this.coroutineScope = coroutineScope;
        this.onSelect = onSelect;
        this.ratingSelectable = ratingSelectable;
        this.serverKeyValues = serverKeyValues;
        this.onAction = onAction;
    }

    /**
     * Returns whatever onStarClick returns, without inspecting it.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RatingSelectableAtomViewKt.onStarClick(this.star, this.coroutineScope, this.onSelect, this.ratingSelectable, this.serverKeyValues, this.onAction);
    }
}
