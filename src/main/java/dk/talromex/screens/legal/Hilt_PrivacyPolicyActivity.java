/*
 * Adds dependency setup to a ScreenActivity subclass for PrivacyPolicyActivity. A db.a_2 object,
 * created on first use, provides the component. inject() casts that component to
 * PrivacyPolicyActivity_GeneratedInjector and fills the concrete activity with it. A listener
 * registered in the constructor triggers inject() when a context is available. onCreate obtains an
 * h_2 holder, onDestroy calls a() on it, and the default view model factory is wrapped by
 * cb.a_2.a.
 */
package dk.talromex.screens.legal;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Y;

import db.h_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_PrivacyPolicyActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements gb.b_2 {
  /**
   * Declared volatile so that a thread passing the unlocked null check in
   * componentManagerInternal() sees a completely constructed object.
   */
  private volatile db.a_2 componentManager;
  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the component fills this activity at most once, however many times inject() runs.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public gb.b_2 componentManager() {
    return componentManagerInternal();
  }

  public final db.a_2 componentManagerInternal() {
    // The second null check inside the lock means two threads arriving together still create only
    // a single db.a_2.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected db.a_2 createComponentManager() {
    return new db.a_2(this);
  }

  private void _initHiltInternal() {
    // Registering from the constructor ties injection to the moment a context becomes available.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_PrivacyPolicyActivity() {
    super();
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      PrivacyPolicyActivity_GeneratedInjector injector = ((PrivacyPolicyActivity_GeneratedInjector) generatedComponent());
      // gb.d_2.a(this) must yield a PrivacyPolicyActivity, or this cast throws a
      // ClassCastException once injected has already been set.
      PrivacyPolicyActivity Hilt_PrivacyPolicyActivity_unsafeCasted = (PrivacyPolicyActivity) gb.d_2.a(this);
      injector.injectPrivacyPolicyActivity(Hilt_PrivacyPolicyActivity_unsafeCasted);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null whenever the application does not implement gb.b_2, so it is tested
    // before a() is called.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public Y.c_2 getDefaultViewModelProviderFactory() {
    return cb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // The holder is created only for an application that implements gb.b_2. Its c() then receives
    // the creation extras only when b() reports true.
    if (getApplication() instanceof gb.b_2) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }
}
