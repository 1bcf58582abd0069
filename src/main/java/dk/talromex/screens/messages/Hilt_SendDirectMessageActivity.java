/*
 * Connects SendDirectMessageActivity to Hilt dependency injection. The constructor adds a
 * context-available listener whose callback runs inject(). inject() gets the component from a
 * lazily created ComponentManager, casts it to SendDirectMessageActivity_GeneratedInjector and
 * passes this activity in. The single manager is shared by componentManager(),
 * generatedComponent() and injection. It is built once, under a lock.
 */
package dk.talromex.screens.messages;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ComponentManager;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import e.OnContextAvailableListener;

import dg.ViewModelFactories;

import fg.GeneratedComponentManager;

import fg.UnsafeCasts;

import g5.ViewBinding;

public abstract class Hilt_SendDirectMessageActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject() sets this activity's members at most once, even across repeated calls.
   */
  private boolean injected = false;

  Hilt_SendDirectMessageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SendDirectMessageActivity.this.inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Marking the flag first means a second call returns at once instead of injecting again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SendDirectMessageActivity_GeneratedInjector) generatedComponent()).injectSendDirectMessageActivity(UnsafeCasts.<SendDirectMessageActivity>unsafeCast(this));
    }
  }

  public final ComponentManager lazyComponentManager() {
    // Double-checked locking. The volatile read skips the lock once a manager exists. The inner
    // check stops two threads that both saw null from each making a manager.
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
