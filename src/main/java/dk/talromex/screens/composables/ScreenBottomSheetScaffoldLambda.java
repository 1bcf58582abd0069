/*
 * Packages seventeen values into a two-argument function whose invoke passes them, followed by its
 * composer and changed arguments, to ScreenBottomSheetScaffoldKt.invokeScreenBottomSheetScaffold
 * and returns the result. It mirrors the plain bottom-sheet holder but also carries viewModel,
 * onDismiss and onStateChange, and its topBar, bottomBar and floatingActionButton have different
 * function arities.
 */
package dk.talromex.screens.composables;

import H0.j_2;

import K0.Composer;

import W0.i_2;

import cb.A_2;

import d1.n1_2;

import dk.talromex.screens.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class ScreenBottomSheetScaffoldLambda implements Function2 {
    public final ScreenViewModel viewModel;
    public final j_2 scaffoldState;
    public final A_2 content;
    /**
     * topBar takes four arguments, bottomBar three and floatingActionButton five, so none of these
     * three can be passed in another's place without a type error.
     */
    public final Function4 topBar;
    public final i_2 drawerState;
    public final float sheetPeekHeight;
    public final n1_2 sheetShape;
    public final long containerColor;
    public final Function2 sheetContent;
    public final Function1 onDismiss;
    public final Function1 onStateChange;
    public final Function3 bottomBar;
    public final long contentColor;
    public final Function5 floatingActionButton;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public ScreenBottomSheetScaffoldLambda(ScreenViewModel viewModel, j_2 scaffoldState, A_2 content, Function4 topBar, i_2 drawerState, float sheetPeekHeight, n1_2 sheetShape, long containerColor, Function2 sheetContent, Function1 onDismiss, Function1 onStateChange, Function3 bottomBar, long contentColor, Function5 floatingActionButton, int changedFlags, int changedFlags2, int changedFlags3) {
        this.viewModel = viewModel;
        this.scaffoldState = scaffoldState;
        this.content = content;
        this.topBar = topBar;
        this.drawerState = drawerState;
        this.sheetPeekHeight = sheetPeekHeight;
        this.sheetShape = sheetShape;
        this.containerColor = containerColor;
        this.sheetContent = sheetContent;
        this.onDismiss = onDismiss;
        this.onStateChange = onStateChange;
        this.bottomBar = bottomBar;
        this.contentColor = contentColor;
        this.floatingActionButton = floatingActionButton;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Order matters: onDismiss and onStateChange are both Function1, and containerColor and
        // contentColor are both long, so swapping either pair compiles silently. The casts throw
        // ClassCastException if composer is not a Composer or changed is not an Integer.
        return ScreenBottomSheetScaffoldKt.invokeScreenBottomSheetScaffold(this.viewModel, this.scaffoldState, this.content, this.topBar, this.drawerState, this.sheetPeekHeight, this.sheetShape, this.containerColor, this.sheetContent, this.onDismiss, this.onStateChange, this.bottomBar, this.contentColor, this.floatingActionButton, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) composer, (Integer) changed);
    }
}
