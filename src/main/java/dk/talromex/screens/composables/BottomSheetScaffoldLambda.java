/*
 * Packages fourteen values into a two-argument function. The constructor stores them, and each
 * invoke hands all of them, followed by the composer and changed arguments it receives, to
 * BottomSheetScaffoldKt.invokeBottomSheetScaffold and returns that call's result. Every field is
 * final, so repeated invokes replay the same captured values.
 */
package dk.talromex.screens.composables;

import H0.j_2;

import K0.Composer;

import W0.i_2;

import cb.A_2;

import d1.n1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetScaffoldLambda implements Function2 {
    public final j_2 scaffoldState;
    public final A_2 content;
    public final Function3 topBar;
    public final i_2 drawerState;
    public final float sheetPeekHeight;
    public final n1_2 sheetShape;
    public final long containerColor;
    public final Function2 sheetContent;
    public final Function2 bottomBar;
    public final long contentColor;
    public final Function3 floatingActionButton;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public BottomSheetScaffoldLambda(j_2 scaffoldState, A_2 content, Function3 topBar, i_2 drawerState, float sheetPeekHeight, n1_2 sheetShape, long containerColor, Function2 sheetContent, Function2 bottomBar, long contentColor, Function3 floatingActionButton, int changedFlags, int changedFlags2, int changedFlags3) {
        this.scaffoldState = scaffoldState;
        this.content = content;
        this.topBar = topBar;
        this.drawerState = drawerState;
        this.sheetPeekHeight = sheetPeekHeight;
        this.sheetShape = sheetShape;
        this.containerColor = containerColor;
        this.sheetContent = sheetContent;
        this.bottomBar = bottomBar;
        this.contentColor = contentColor;
        this.floatingActionButton = floatingActionButton;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments go by position, so this order must match the target's parameters. sheetContent
        // and bottomBar share a type, as do containerColor and contentColor, so swapping either
        // pair would still compile. A composer that is not a Composer, or a changed that is not an
        // Integer, throws ClassCastException here.
        return BottomSheetScaffoldKt.invokeBottomSheetScaffold(this.scaffoldState, this.content, this.topBar, this.drawerState, this.sheetPeekHeight, this.sheetShape, this.containerColor, this.sheetContent, this.bottomBar, this.contentColor, this.floatingActionButton, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) composer, (Integer) changed);
    }
}
