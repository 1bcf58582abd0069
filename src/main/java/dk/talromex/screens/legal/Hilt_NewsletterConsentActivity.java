/*
 * Adds dependency setup to a ScreenActivity subclass. A db.a_2 object is created lazily and
 * supplies the component, which inject() casts to NewsletterConsentActivity_GeneratedInjector to
 * fill the concrete activity. The constructor registers a context listener that calls inject().
 * onCreate fetches an h_2 holder, and onDestroy calls a() on it.
 * getDefaultViewModelProviderFactory passes the inherited factory through cb.a_2.a.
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

public abstract class Hilt_NewsletterConsentActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements gb.b_2 {
  /**
   * Declared volatile so the double-checked locking in componentManagerInternal() makes a fully
   * built object visible to other threads.
   */
  private volatile db.a_2 componentManager;
  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Stops inject() from asking the component to fill this activity more than once per instance,
   * even if the listener fires again.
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
    // Checked once outside the lock to avoid locking on the common path, and again inside it, so
    // threads that race here still create only one db.a_2.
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
    // The listener is registered in the constructor, so injection is tied to the context becoming
    // available rather than to a later lifecycle call.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_NewsletterConsentActivity() {
    super();
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      NewsletterConsentActivity_GeneratedInjector injector = ((NewsletterConsentActivity_GeneratedInjector) generatedComponent());
      // The result of gb.d_2.a(this) is cast to NewsletterConsentActivity. If it is not one, a
      // ClassCastException is thrown here, after injected is already true.
      NewsletterConsentActivity Hilt_NewsletterConsentActivity_unsafeCasted = (NewsletterConsentActivity) gb.d_2.a(this);
      injector.injectNewsletterConsentActivity(Hilt_NewsletterConsentActivity_unsafeCasted);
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
    // The holder stays null when the application is not a gb.b_2, so this check is needed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public Y.c_2 getDefaultViewModelProviderFactory() {
    return cb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application object implements gb.b_2, and c() is then
    // called with the creation extras only if b() returns true.
    if (getApplication() instanceof gb.b_2) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }
}
