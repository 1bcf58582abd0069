/*
 * Injects the review-damage screen activity once it has a context. The constructor registers a
 * context-available listener, and when it fires, inject() gets the component through the lazily
 * built component manager. It casts that component to
 * RentalContractReviewDamageActivity_GeneratedInjector and passes the activity in. The manager is
 * created once under a private lock and then read from a volatile field, and the injected flag
 * stops injection from running twice. getDefaultViewModelProviderFactory passes this activity and
 * the superclass factory to dg.a_2.a and returns the result.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

/**
 * Generated Hilt base class that injects {@link RentalContractReviewDamageActivity} once its
 * context becomes available.
 */
public abstract class Hilt_RentalContractReviewDamageActivity<
    Args extends ScreenArgs,
    Contents,
    ViewModel extends FullScreenScreenViewModel<Args, Contents>>
    extends ScreenActivity<Args, Contents, ViewModel> implements fg.b_2 {
  /**
   * Written only inside lazyComponentManager; volatile, so a thread that reads it as non-null also
   * sees the fully built object without taking the lock.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  /**
   * A private monitor for the creation step, so code that locks on the activity itself cannot
   * block it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * A plain field, read and written without any lock.
   */
  private boolean injected = false;

  Hilt_RentalContractReviewDamageActivity() {
    // Registering here, in the constructor, puts the listener in place before the activity can
    // receive its context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector runs, so a later call does nothing even if the first
    // injection threw part way.
    if (!injected) {
      injected = true;
      // The component must implement this interface, or the cast throws ClassCastException.
      RentalContractReviewDamageActivity_GeneratedInjector injector = ((RentalContractReviewDamageActivity_GeneratedInjector) generatedComponent());
      RentalContractReviewDamageActivity unsafe = (RentalContractReviewDamageActivity) fg.d_2.a(this);
      injector.injectRentalContractReviewDamageActivity(unsafe);
    }
  }

  // Lazily create the component manager as a single, safe
  // publication to avoid having to acquire a lock for every call to generatedComponent().
  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
}
