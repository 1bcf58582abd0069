/*
 * Supplies dependency injection to a screen activity base class. The component manager is built on
 * first request, and the constructor registers a context-available listener that calls inject,
 * passing this activity to the component's injector. Once super.onCreate returns, a saved-state
 * holder is taken from the component manager; onDestroy clears it again. Default view-model
 * creation is routed through a factory that wraps the superclass one.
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

public abstract class Hilt_AccountPayoutPaymentsActivity<
        Args extends ScreenArgs,
        Contents extends ScreenContents,
        ViewModel extends ScreenViewModel<Args, Contents>>
    extends ScreenActivity<Args, Contents, ViewModel>
    implements GeneratedComponentManager {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock for the single creation in getComponentManager; the volatile field makes the
   * unsynchronized first check see a complete manager.
   */
  private final Object componentManagerLock = new Object();

  // Generated SavedStateHandleHolder
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Turned on before the injector call, so any later context callback skips injection.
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
        // Rechecked inside the lock so that only the first of two concurrent callers creates the
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_AccountPayoutPaymentsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Only registration happens in the constructor; inject runs later from the callback.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // If the application is not a GeneratedComponentManager no holder is assigned, and onDestroy's
    // null check skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInitialized()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is handed in as the second argument, so default view-model
    // lookups use the Hilt-created factory.
    return ViewModelFactories.createHiltInjectViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // A component that does not implement AccountPayoutPaymentsActivity_GeneratedInjector makes
      // the cast throw ClassCastException, and with the flag already set the injection is not
      // attempted again.
      injected = true;
      ((AccountPayoutPaymentsActivity_GeneratedInjector) this.generatedComponent())
          .injectAccountPayoutPaymentsActivity((AccountPayoutPaymentsActivity) UnsafeCasts.unsafeCast(this));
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
    // Stays null when onCreate assigned no holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
