/*
 * Hooks the calendar edit screen activity into Dagger Hilt injection. Registering a
 * context-available listener in the constructor makes inject() run during creation. inject()
 * fetches the component from a holder that lazyComponentManager() creates on first use and reuses
 * afterward, then passes the activity to injectRentalAdCalendarEditActivity.
 */
package dk.talromex.screens.rental_ad.calendar;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_RentalAdCalendarEditActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RentalAdCalendarEditActivity() {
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

  /**
   * Protected, so a subclass can supply a different holder; lazyComponentManager() calls it at
   * most once per activity, from inside its lock.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public    k0_2.b_2 getDefaultViewModelProviderFactory() {
    // Returns whatever dg.a_2.a produces from this activity and the superclass's default factory,
    // rather than the superclass factory itself.
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalAdCalendarEditActivity_GeneratedInjector) generatedComponent()).injectRentalAdCalendarEditActivity((RentalAdCalendarEditActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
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
