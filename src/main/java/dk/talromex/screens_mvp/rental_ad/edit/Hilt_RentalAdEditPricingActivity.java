/*
 * Adds dependency injection and view-model wiring to the ScreenActivity base of
 * RentalAdEditPricingActivity. A context listener registered in the constructor triggers inject(),
 * which reads the component from a lazily built ActivityComponentManager and hands this activity,
 * cast to the concrete subclass, to the matching injector interface. After super.onCreate, the
 * same manager supplies the saved-state holder, which onDestroy later calls into. Every path to
 * the component goes through componentManagerInternal, so they all share a single manager.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import f.OnContextAvailableListener;
import f9.HiltViewModelFactory;
import g9.ActivityComponentManager;
import g9.SavedStateHandleHolder;
import j9.GeneratedComponentManager;
import j9.UnsafeCasts;

public abstract class Hilt_RentalAdEditPricingActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends Q3.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
    /**
     * Remains null unless onCreate ran while the application was a GeneratedComponentManager;
     * onDestroy skips its call in that case.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that the double-checked read in componentManagerInternal never sees a half-built
     * manager from another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Runs at most once, because the second null check happens while the lock is
                    // held.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManagerInternal().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call, so a repeated context callback does not inject the
            // activity twice.
            injected = true;
            ((RentalAdEditPricingActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditPricingActivity((RentalAdEditPricingActivity) UnsafeCasts.a(this));
        }
    }

    Hilt_RentalAdEditPricingActivity() {
        _initHiltInternal();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate has returned, so the base activity is fully created before the
        // holder is set up.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
