/*
 * Adds dependency injection to a ScreenActivity subclass. The constructor registers a
 * context-available listener that calls inject(), which casts generatedComponent() to
 * DateAndTimePickerActivity_GeneratedInjector and hands it this activity. The component comes from
 * an ActivityComponentManager created lazily on first use. onCreate sets up the saved-state holder
 * after the superclass runs, and onDestroy calls a() on that holder when one was created.
 */
package dk.talromex.screens.datetimes;

import X9.ActivityComponentManager;
import X9.SavedStateHandleHolder;

import aa.GeneratedComponentManager;
import aa.UnsafeCasts;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import f.OnContextAvailableListener;

import W9.HiltViewModelFactory;

public abstract class Hilt_DateAndTimePickerActivity <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public final ActivityComponentManager activityComponentManager() {
        // This is double-checked locking. The volatile field lets the unlocked check see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    Hilt_DateAndTimePickerActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback instead of running in the
        // constructor.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        Application owningApplication = getApplication();
        // When the application is not a GeneratedComponentManager the holder stays null, which is
        // why onDestroy checks it first.
        if (!(owningApplication instanceof GeneratedComponentManager)) {
            return;
        }
        this.savedStateHandleHolder = activityComponentManager().b();
        if (this.savedStateHandleHolder.b()) {
            this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory through HiltViewModelFactory.a, passing this
        // activity along with it.
        return HiltViewModelFactory.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The injected flag makes every call after the first do nothing, so a second context
        // callback does not inject twice.
        if (!injected) {
            injected = true;
            ((DateAndTimePickerActivity_GeneratedInjector) generatedComponent())
                    .injectDateAndTimePickerActivity((DateAndTimePickerActivity) UnsafeCasts.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
