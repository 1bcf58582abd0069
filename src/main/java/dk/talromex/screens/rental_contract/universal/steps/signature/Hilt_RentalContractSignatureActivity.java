/*
 * Connects the signature step activity to Hilt's dependency graph. A context-available listener
 * registered in the constructor calls inject() once, which passes the activity to the component's
 * injector. The component manager is created lazily with double-checked locking and serves both
 * generatedComponent() and the saved-state handle holder. onCreate sets up that holder only when
 * the application is a component manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory so that view models are built
 * through Hilt.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class. For example:
 *
 *     @AndroidEntryPoint
 *     public class YourActivity extends Hilt_YourActivity {}
 */
@SuppressWarnings("nullness")
public abstract class Hilt_RentalContractSignatureActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards the one-time creation in componentManagerInternal(); componentManager itself is
   * volatile, so the unlocked first read sees a fully built manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stays null unless onCreate found a Hilt application, which is why onDestroy checks it before
   * clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() run the injector at most once per activity instance.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    // Protected so a subclass can supply another manager; it runs at most once per instance, under
    // componentManagerLock.
    return new ActivityComponentManager(this);
  }

  private void _initHiltInternal() {
    // Injection waits until the activity has a context, because the component is reached through
    // the activity's application.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_RentalContractSignatureActivity() {
    super();
    // Registering in the constructor puts the listener in place before the framework dispatches
    // context availability during onCreate.
    _initHiltInternal();
  }

  private void initSavedStateHandleHolder() {
    // Without a Hilt application there is no component to take the holder from, so it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so the activity's default view-model
      // creation extras are given to it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-injected view models come from Hilt's factory, and all others fall back to the
    // superclass factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested inject() call made during injection
      // does nothing.
      injected = true;
      ((RentalContractSignatureActivity_GeneratedInjector) generatedComponent()).injectRentalContractSignatureActivity(UnsafeCasts.<RentalContractSignatureActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // super.onCreate runs first because it dispatches the context-available listener, so injection
    // is done before the holder is set up.
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a Hilt application.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
