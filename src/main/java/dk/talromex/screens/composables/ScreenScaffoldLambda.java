/*
 * Packages fourteen values into a two-argument function; each invoke forwards them, followed by
 * its composer and changed arguments, to ScreenScaffoldKt.invokeScreenScaffold and returns the
 * result. The fields are final and set once in the constructor.
 */
package dk.talromex.screens.composables;

import K0.Composer;

import W0.i_2;

import cb.A_2;

import dk.talromex.screens.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import o0.P_2;

public final class ScreenScaffoldLambda implements Function2 {
    public final ScreenViewModel viewModel;
    public final A_2 content;
    public final i_2 drawerState;
    public final Function1 onDismiss;
    public final Function1 onStateChange;
    public final Function4 topBar;
    public final Function4 bottomBar;
    /**
     * Unlike the bottom-sheet holders, here topBar and bottomBar share the Function4 type, while
     * floatingActionButton is a Function3 and sheetContent a Function5.
     */
    public final Function3 floatingActionButton;
    public final long containerColor;
    public final P_2 snackbarHost;
    public final Function5 sheetContent;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public ScreenScaffoldLambda(ScreenViewModel viewModel, A_2 content, i_2 drawerState, Function1 onDismiss, Function1 onStateChange, Function4 topBar, Function4 bottomBar, Function3 floatingActionButton, long containerColor, P_2 snackbarHost, Function5 sheetContent, int changedFlags, int changedFlags2, int changedFlags3) {
        this.viewModel = viewModel;
        this.content = content;
        this.drawerState = drawerState;
        this.onDismiss = onDismiss;
        this.onStateChange = onStateChange;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.floatingActionButton = floatingActionButton;
        this.containerColor = containerColor;
        this.snackbarHost = snackbarHost;
        this.sheetContent = sheetContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments go by position. topBar and bottomBar, and likewise onDismiss and
        // onStateChange, are same-typed pairs, so swapping either pair compiles yet hands each
        // value to the other's parameter. A composer that is not a Composer, or a changed that is
        // not an Integer, throws ClassCastException.
        return ScreenScaffoldKt.invokeScreenScaffold(this.viewModel, this.content, this.drawerState, this.onDismiss, this.onStateChange, this.topBar, this.bottomBar, this.floatingActionButton, this.containerColor, this.snackbarHost, this.sheetContent, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) composer, (Integer) changed);
    }
}
