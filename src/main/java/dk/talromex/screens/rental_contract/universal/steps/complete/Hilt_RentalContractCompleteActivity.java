package dk.talromex.screens.rental_contract.universal.steps.complete;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

/** Base class of {@link RentalContractCompleteActivity} that sets up its component and injects it. */
public abstract class Hilt_RentalContractCompleteActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /** Returns the generated component from the component manager. */
  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public aa.b_2 componentManager() {
    return getActivityComponentManager();
  }

  /**
   * Gets the component manager, creating it on first use. Creation is guarded by
   * componentManagerLock so only one instance is ever created.
   */
  public final X9.a_2 getActivityComponentManager() {
    // Double-checked locking: the first read skips the lock once the manager exists, and the
    // second check stops two threads that both saw null from each creating one. componentManager
    // is volatile, so the unlocked read sees a fully built instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  /** Creates a new component manager for this Activity each time this method is called. */
  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application implements aa.b_2. Otherwise
    // savedStateHandleHolder stays null, which onDestroy checks for.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = getActivityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void _initHiltInternal() {
    // Injection is tied to the context becoming available, so it runs from within super.onCreate,
    // before this class's onCreate body continues.
    this.addOnContextAvailableListener(
        new f.b_2() {
          @Override
          public void onContextAvailable(Context context) {
              inject();
          }
        });
  }

  /**
   * Fetches the component and injects the dependencies. Does nothing if called multiple times.
   */
  protected void inject() {
    // The flag makes a second call a no-op. It is not synchronized, so calls are expected on one
    // thread.
    if (!injected) {
      injected = true;
      ((RentalContractCompleteActivity_GeneratedInjector) generatedComponent()).injectRentalContractCompleteActivity((RentalContractCompleteActivity) aa.d_2.a(this));
    }
  }

  Hilt_RentalContractCompleteActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must follow super.onCreate so that the context listener has already injected before the
    // holder is read from the component manager.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not an aa.b_2, so the check is required.
    if (savedStateHandleHolder !=  null) {
      savedStateHandleHolder.a();
    }
  }

  /** Wraps the default view model factory. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;
}
