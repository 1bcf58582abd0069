/*
 * Wires dependency injection into the account edit screen activity. The constructor adds a
 * context-available listener whose callback runs inject, and inject takes the component from the
 * lazily created manager, casts it to AccountEditActivity_GeneratedInjector and injects this
 * instance. generatedComponent, componentManager and the view-model factory override share that
 * single manager.
 */
package dk.talromex.screens_mvvm.account;

import fg.b_2;

public abstract class Hilt_AccountEditActivity<Args extends dk.talromex.screens.ScreenArgs, Contents extends java.lang.Object, ViewModel extends dk.talromex.screens_mvvm.FullScreenScreenViewModel<Args, Contents>> extends dk.talromex.screens_mvvm.ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Volatile and paired with componentManagerLock, so a manager assigned on one thread is seen
   * fully built by other threads.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AccountEditActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @java.lang.Override
      public void onContextAvailable(android.content.Context context) {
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

  @java.lang.Override
  public final java.lang.Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @java.lang.Override
  public androidx.lifecycle.k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flipped before the injector call, so repeated callbacks inject only once.
      injected = true;
      ((AccountEditActivity_GeneratedInjector) generatedComponent()).injectAccountEditActivity((AccountEditActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second null check inside the lock stops two threads that both passed the outer
        // check from each creating a manager.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
