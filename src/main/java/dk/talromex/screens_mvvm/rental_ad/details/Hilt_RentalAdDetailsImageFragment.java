/*
 * Prepares RentalAdDetailsImageFragment for injection when it attaches to a host. Both onAttach
 * overloads build a context wrapper from the host context through g_2.b and then call inject().
 * inject() takes the generated component from a lazily created g_2 instance and hands it the
 * fragment once. getContext and the layout inflater expose the wrapped context instead of the raw
 * one, and the view model factory comes from dg.a_2.b.
 */
package dk.talromex.screens_mvvm.rental_ad.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.g_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;
import dk.talromex.screens.SubscreenFragment;

import fg.b_2;
import fg.c_2;
import fg.d_2;

import g5.a_2;

public abstract class Hilt_RentalAdDetailsImageFragment<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    /**
     * The value is read from ag.a_2.a when the wrapper is first built; while it is false,
     * getContext returns null once the fragment has no host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built only once, and later attaches keep the first one, which is why
        // onAttach(Activity) checks that the host has not changed.
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.disableGetContextFix = ag.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    public final g_2 componentManager_2() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Starts true so the first attach, with no wrapper yet, passes; it turns false only when
        // the activity g_2.d recovers from the existing wrapper is not the one now attaching.
        boolean sameActivity = true;
        if (this.componentContext != null && g_2.d(this.componentContext) != activity) {
            sameActivity = false;
        }
        c_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is rebuilt around the context g_2.c returns, so views inflated by this
        // fragment see that context instead of the superclass inflater's.
        return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public b_2 componentManager() {
        return componentManager_2();
    }

    @Override
    public Context getContext() {
        // When disableGetContextFix is true, initializeComponentContext has already run, so the
        // wrapper built then is returned even with no host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RentalAdDetailsImageFragment_GeneratedInjector) generatedComponent()).injectRentalAdDetailsImageFragment((RentalAdDetailsImageFragment) d_2.a(this));
        }
    }
}
