/*
 * Base activity that injects a PaymentCardsActivity's members when it first gets a context. The
 * constructor registers a listener that calls inject(). inject() takes the component from a
 * component manager, which is created lazily under a lock, casts it to
 * PaymentCardsActivity_GeneratedInjector, and passes the activity to it. The default view-model
 * factory is routed through dg.a_2.a together with the superclass factory.
 */
package dk.talromex.screens_mvvm.payment_cards;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.a_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_PaymentCardsActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * The field is volatile, so a thread that reads it as non-null also sees the fully built
   * manager.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so any later onContextAvailable or inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_PaymentCardsActivity() {
    super();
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
    return componentManager_2();
  }

  /**
   * Called at most once, inside the locked block of componentManager_2(), so a subclass override
   * also runs only once.
   */
  protected a_2 createComponentManager(

      ) {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory(

      ) {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject(

      ) {
    // The guard makes injection happen once per activity, even if inject() is reached several
    // times.
    if (!injected) {
      injected = true;
      ((PaymentCardsActivity_GeneratedInjector) generatedComponent()).injectPaymentCardsActivity(((PaymentCardsActivity) fg.d_2.a(this)));
    }
  }

  public final a_2 componentManager_2() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
