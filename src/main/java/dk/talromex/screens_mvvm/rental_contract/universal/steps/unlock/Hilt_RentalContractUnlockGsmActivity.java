/*
 * Sets up dependency injection for RentalContractUnlockGsmActivity through an
 * ActivityComponentManager created lazily under a lock. The constructor adds a context-available
 * listener that calls inject(). inject() casts the component to
 * RentalContractUnlockGsmActivity_GeneratedInjector and passes it this activity once, tracked by
 * the injected flag. getDefaultViewModelProviderFactory returns ViewModelFactories.create applied
 * to this activity and the superclass factory.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock;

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

public abstract class Hilt_RentalContractUnlockGsmActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  Hilt_RentalContractUnlockGsmActivity() {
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
    // The check outside the lock keeps later calls cheap; the check inside it, together with the
    // volatile field, stops concurrent first calls from creating two managers.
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
   * A subclass may override this to supply another manager; by default the manager is bound to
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
    // Repeat calls find the flag set and return at once, so injection happens at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((RentalContractUnlockGsmActivity_GeneratedInjector) generatedComponent()).injectRentalContractUnlockGsmActivity((RentalContractUnlockGsmActivity) Casts.unsafeCast(this));
    }
  }
}
