/*
 * Wraps eight screen values in a one-argument Kotlin function object so they can be passed along
 * as a callback. The constructor captures them in final fields, and each invoke call passes all
 * eight, plus its own argument, to ApiScreenActivity$ApiScreenView$4.buildPaginatedContent and
 * returns that result.
 */
package dk.talromex.screens.api;

import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.components.theme.Borders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import o0.D_2;

import p0.y_2;

public final class ApiScreenViewCallback implements Function1 {
    public ApiScreenViewCallback(ApiScreenModel apiScreenModel, Function4 function4, ApiScreenContents apiScreenContents, D_2 lazyPadding, ApiScreenContents.State apiScreenContentsState, Function1 function1, ApiScreenActivity apiScreenActivity, Borders.Border border) {
        this.model = apiScreenModel;
        this.renderer = function4;
        this.contents = apiScreenContents;
        this.holder = lazyPadding;
        this.contentsState = apiScreenContentsState;
        this.onAction = function1;
        this.activity = apiScreenActivity;
        this.border = border;
    }

    public final ApiScreenModel model;
    public final Function4 renderer;
    public final ApiScreenContents contents;
    public final D_2 holder;
    public final ApiScreenContents.State contentsState;
    public final Function1 onAction;
    public final ApiScreenActivity activity;
    public final Borders.Border border;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to y_2 here, so a call with any other type fails with
        // ClassCastException before buildPaginatedContent runs.
        return ApiScreenActivity$ApiScreenView$4.buildPaginatedContent(model, renderer, contents, holder, contentsState, onAction, activity, border, (y_2) obj);
    }
}
