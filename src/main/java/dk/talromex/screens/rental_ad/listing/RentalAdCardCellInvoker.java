/*
 * Keeps every argument of a call to RentalAdCardCellKt.RentalAdCardCellComposable in final fields
 * so that the call can be made later through the two-argument Function2 interface. The constructor
 * stores the eighteen values unchanged. invoke then passes them back in the same order, followed
 * by the two arguments it receives itself.
 */
package dk.talromex.screens.rental_ad.listing;

import K0.m_2;

import W0.i_2;

import dk.talromex.backend.model.domain.rows.CellRow;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RentalAdCardCellInvoker implements Function2 {
    public final List items;
    public final String firstText;
    public final String secondText;
    public final Boolean flag;
    public final String thirdText;
    public final String fourthText;
    public final CellRow.BodyItem.Row row;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final String eighthText;
    public final Function2 content;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final i_2 modifier;
    /**
     * These three ints are only passed on to the target call; this class never reads or changes
     * them.
     */
    public final int changedFlags;
    public final int moreChangedFlags;
    public final int defaultFlags;
    
    public RentalAdCardCellInvoker(List items, String firstText, String secondText, Boolean flag, String thirdText, String fourthText, CellRow.BodyItem.Row row, String fifthText, String sixthText, String seventhText, String eighthText, Function2 content, Function0 firstAction, Function0 secondAction, i_2 modifier, int changedFlags, int moreChangedFlags, int defaultFlags) {
        super();
        this.items = items;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flag = flag;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.row = row;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.content = content;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.moreChangedFlags = moreChangedFlags;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The order must match the target's parameter list exactly, because many neighbouring
        // parameters share the String type and a swap would still compile. The casts throw
        // ClassCastException if composer is not an m_2 or changed is not an Integer.
        return RentalAdCardCellKt.RentalAdCardCellComposable(this.items, this.firstText, this.secondText, this.flag, this.thirdText, this.fourthText, this.row, this.fifthText, this.sixthText, this.seventhText, this.eighthText, this.content, this.firstAction, this.secondAction, this.modifier, this.changedFlags, this.moreChangedFlags, this.defaultFlags, (m_2) composer, (Integer) changed);
    }
}
