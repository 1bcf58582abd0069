/*
 * Sets up dependency injection for RentalContractSignatureActivity through a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener whose callback
 * calls inject(). inject() fetches the component, casts it to
 * RentalContractSignatureActivity_GeneratedInjector and passes it this activity; the injected flag
 * limits this to the first call. getDefaultViewModelProviderFactory passes this activity and the
 * superclass factory to ViewModelFactories.create and returns the result.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dg.ViewModelFactories;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import e.OnContextAvailableListener;

import fg.Casts;
import fg.GeneratedComponentHolder;

public abstract class Hilt_RentalContractSignatureActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  Hilt_RentalContractSignatureActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking
  public final ActivityComponentManager componentManager() {
    // The unsynchronized read skips the lock once the field is set; the volatile field and the
    // second check inside the lock stop two threads from each creating a manager.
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
   * Protected so a subclass can supply a different manager; by default the manager is bound to
   * this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so members are set at most once per instance even
    // if the callback fires again.
    if (!injected) {
      injected = true;
      ((RentalContractSignatureActivity_GeneratedInjector) generatedComponent()).injectRentalContractSignatureActivity((RentalContractSignatureActivity) Casts.unsafeCast(this));
    }
  }
}
