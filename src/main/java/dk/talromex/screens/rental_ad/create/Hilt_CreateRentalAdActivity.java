/*
 * Adds Dagger Hilt field injection to the rental ad creation activity, which builds on the
 * web-view screen activity base. The constructor registers a context-available listener whose
 * callback calls inject(). inject() runs only once: it casts the component from the lazily built
 * holder to CreateRentalAdActivity_GeneratedInjector and passes it this activity, cast by way of
 * fg.d_2.a.
 */
package dk.talromex.screens.rental_ad.create;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.webview.AbstractTalroMexWebViewScreenActivity;
import dk.talromex.screens.webview.AbstractTalroMexWebViewScreenArgs;
import dk.talromex.screens.webview.AbstractTalroMexWebViewScreenPresenter;
import dk.talromex.screens.webview.AbstractTalroMexWebViewScreenView;

import fg.b_2;

public abstract class Hilt_CreateRentalAdActivity<Args extends AbstractTalroMexWebViewScreenArgs, Contents, Presenter extends AbstractTalroMexWebViewScreenPresenter<Args, Contents, View>, View extends AbstractTalroMexWebViewScreenView<Args, Contents>> extends AbstractTalroMexWebViewScreenActivity<Args, Contents, Presenter, View> implements b_2 {
  /**
   * Volatile, together with componentManagerLock, lets lazyComponentManager() create the holder
   * once even under concurrent calls, while later reads skip the lock.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CreateRentalAdActivity() {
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

  /**
   * Final, so subclasses cannot route around the shared holder; every call reads the component
   * from the same lazily created instance.
   */
  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public    k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateRentalAdActivity_GeneratedInjector) generatedComponent()).injectCreateRentalAdActivity((CreateRentalAdActivity) fg.d_2.a(this));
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
