/*
 * Supplies dependency injection to a screen activity base class. A component manager is created
 * lazily on first use, and a listener registered in the constructor calls inject once the context
 * becomes available, which hands this activity to the component's injector. After super.onCreate a
 * saved-state holder is fetched from the component manager, and onDestroy clears it. View models
 * are built through a factory that wraps the default one.
 */
package dk.talromex.screens.account;

import componentmanagers.ActivityComponentManager;
import componentmanagers.SavedStateHandleHolder;

import contextaware.OnContextAvailableListener;

import generatedcomponents.GeneratedComponentManager;
import generatedcomponents.UnsafeCasts;

import viewmodelfactories.ViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_AccountPayoutActivity<
        Args extends ScreenArgs,
        Contents extends ScreenContents,
        ViewModel extends ScreenViewModel<Args, Contents>>
    extends ScreenActivity<Args, Contents, ViewModel>
    implements GeneratedComponentManager {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards the one-time creation in getComponentManager; the volatile field lets the unlocked fast
   * path see a fully assigned manager.
   */
  private final Object componentManagerLock = new Object();

  // Generated SavedStateHandleHolder
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector runs, so a repeated context callback does not inject a second time.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null test, inside the lock, keeps two racing threads from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_AccountPayoutActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The constructor only registers the callback; injection itself waits until the context is
    // available.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // When the application does not implement GeneratedComponentManager, the holder field stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInitialized()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass default factory as the second argument, so view models requested
    // without an explicit factory go through the Hilt-created one.
    return ViewModelFactories.createHiltInjectViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The cast throws ClassCastException if the component does not implement
      // AccountPayoutActivity_GeneratedInjector; because the flag is already true, a failed
      // injection is not retried.
      injected = true;
      ((AccountPayoutActivity_GeneratedInjector) this.generatedComponent())
          .injectAccountPayoutActivity((AccountPayoutActivity) UnsafeCasts.unsafeCast(this));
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
    // Null when onCreate did not assign a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
