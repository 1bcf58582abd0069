/*
 * Connects PostMessageModalActivity to Hilt dependency injection. When the activity is constructed
 * it registers a context-available listener, and that listener calls inject(). inject() fetches
 * the component from a ComponentManager, casts it to PostMessageModalActivity_GeneratedInjector
 * and hands this activity to it. componentManager(), generatedComponent() and injection all share
 * one manager. It is created lazily, at most once, under a lock.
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

public abstract class Hilt_PostMessageModalActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() from setting members more than once per activity, however often it is called.
   */
  private boolean injected = false;

  Hilt_PostMessageModalActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PostMessageModalActivity.this.inject();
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
   * The flag is set before the injector runs, so a repeat call returns without touching any field.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PostMessageModalActivity_GeneratedInjector) generatedComponent()).injectPostMessageModalActivity(UnsafeCasts.<PostMessageModalActivity>unsafeCast(this));
    }
  }

  public final ComponentManager lazyComponentManager() {
    // Double-checked locking. The volatile field publishes the manager made under the lock to
    // other threads. The second null check keeps two racing threads from both creating one.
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
