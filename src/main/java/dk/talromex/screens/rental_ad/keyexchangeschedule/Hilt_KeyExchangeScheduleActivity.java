/*
 * Base activity for the key exchange schedule screen that hooks dependency setup into the activity
 * lifecycle. The constructor registers a listener so that inject() runs once a context becomes
 * available. inject() casts the lazily created component to
 * KeyExchangeScheduleActivity_GeneratedInjector and passes it this activity. The component manager
 * is created once and shared by componentManager(), generatedComponent() and inject().
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_KeyExchangeScheduleActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  /**
   * Volatile so that the unlocked null check in lazyComponentManager sees an instance another
   * thread has finished assigning.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the injector runs at most once per activity, even if the listener fires
   * again.
   */
  private boolean injected = false;

  Hilt_KeyExchangeScheduleActivity() {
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

  // Double-checked lazy creation of the component manager
  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((KeyExchangeScheduleActivity_GeneratedInjector) generatedComponent()).injectKeyExchangeScheduleActivity((KeyExchangeScheduleActivity) fg.d_2.a(this));
    }
  }
}
