/*
 * Base bottom sheet that gives ShowcaseScreenBottomSheetBottomSheet Hilt injection. On either
 * onAttach overload it builds a wrapped component context and then injects once through
 * ShowcaseScreenBottomSheetBottomSheet_GeneratedInjector. getContext() and onGetLayoutInflater()
 * hand out the wrapped context in place of the raw one. The component manager is created lazily
 * and at most once, using the same double-checked pattern as the activities.
 */
package dk.talromex.screens.internal.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.g_2;

import dk.talromex.screens.BottomSheetScreenView;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenBottomSheet;
import dk.talromex.screens.ScreenPresenter;

import fg.b_2;
import fg.c_2;
import fg.d_2;

import g5.a_2;

public abstract class Hilt_ShowcaseScreenBottomSheetBottomSheet<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends BottomSheetScreenView<Args, Contents>> extends ScreenBottomSheet<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
    /**
     * Built by initializeComponentContext() the first time it is null, then reused for the life of
     * the fragment.
     */
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    /**
     * Read from the raw context in the same step that fills componentContext. When it is true,
     * getContext() does not return null for a missing raw context; it goes on to return
     * componentContext instead.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final g_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.disableGetContextFix = ag.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no raw context to wrap, so null is returned unless
        // disableGetContextFix was set earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A non-null componentContext means an earlier attach already happened. In that case the
        // check requires g_2.d of the existing wrapper to be this same activity, and fails with
        // the given message when they differ.
        c_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injection follows initializeComponentContext(), so the wrapped context already exists.
        // The injected flag turns any later attach into a no-op.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ShowcaseScreenBottomSheetBottomSheet_GeneratedInjector) generatedComponent()).injectShowcaseScreenBottomSheetBottomSheet((ShowcaseScreenBottomSheetBottomSheet) d_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The parent inflater is passed with this fragment to g_2.c, and a new LayoutInflater is
        // built from that result. Views inflated through it therefore use the returned context
        // rather than the raw one.
        return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
