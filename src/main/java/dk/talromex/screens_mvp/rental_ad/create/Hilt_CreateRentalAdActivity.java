/*
 * Connects the create rental ad activity, which builds on the web view screen activity, to Hilt
 * dependency injection. The constructor registers a context-available listener that calls inject()
 * once. inject() reaches the injector through the component from the lazily built
 * ActivityComponentManager. onCreate attaches a SavedStateHandleHolder from the same manager, and
 * onDestroy clears it.
 */
package dk.talromex.screens_mvp.rental_ad.create;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenActivity;
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenArgs;
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenPresenter;
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenView;

public abstract class Hilt_CreateRentalAdActivity<Args extends AbstractTalroMexWebViewScreenArgs, Contents, Presenter extends AbstractTalroMexWebViewScreenPresenter<Args, Contents, View>, View extends AbstractTalroMexWebViewScreenView<Args, Contents>> extends AbstractTalroMexWebViewScreenActivity<Args, Contents, Presenter, View> implements GeneratedComponentManager {
    /**
     * Declared volatile so the double-checked locking in componentManagerImpl never hands another
     * thread a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() a one-shot operation for each activity instance.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return componentManagerImpl();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManagerImpl() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Checked again under the lock so that two threads racing past the first check
                    // create only one manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    Hilt_CreateRentalAdActivity() {
        // The listener is added during construction so it exists before the context is available
        // and before onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CreateRentalAdActivity.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second context callback finds it true and
            // does nothing.
            this.injected = true;
            ((CreateRentalAdActivity_GeneratedInjector) generatedComponent()).injectCreateRentalAdActivity((CreateRentalAdActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's, so ViewModels Hilt can provide come from the
        // component and the rest use the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which time the context listener has already injected the
        // activity.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The field stays null when initSavedStateHandleHolder skipped it or onCreate never ran,
        // so clear() is called only on a real holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    // Only hands the creation extras to the holder when the application is a Hilt component holder.
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManagerImpl().getSavedStateHandleHolder();
            // New extras are given only to a holder that reports itself invalid; a valid holder
            // keeps the extras it has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
