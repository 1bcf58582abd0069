/*
 * Zero-argument click callback. Each time it is called, it hands the button's action,
 * coroutineScope, loadingState, onAction and enabledState to ButtonAtomViewKt.handleButtonClick
 * and returns that result.
 */
package dk.talromex.composables.atoms;

import K0.r0_2;

import ab.O_2;

import dk.talromex.backend.model.domain.actions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonAtomLambda implements Function0 {
    public final Action action;
    public final O_2 coroutineScope;
    /**
     * The same loadingState and enabledState objects given to the constructor are passed on every
     * click; this class reads nothing from them itself.
     */
    public final r0_2 loadingState;
    public final Function2 onAction;
    public final r0_2 enabledState;

    public ButtonAtomLambda(Action action, O_2 coroutineScope, r0_2 loadingState, Function2 onAction, r0_2 enabledState) {
        this.action = action;
        this.coroutineScope = coroutineScope;
        this.loadingState = loadingState;
        this.onAction = onAction;
        this.enabledState = enabledState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ButtonAtomViewKt.handleButtonClick(this.action, this.coroutineScope, this.loadingState, this.onAction, this.enabledState);
    }
}
