package dk.talromex.screens.messages;

/**
 * The one method the component uses to fill a SendDirectMessageActivity's injected members.
 */
public interface SendDirectMessageActivity_GeneratedInjector {
  void injectSendDirectMessageActivity(SendDirectMessageActivity sendDirectMessageActivity);
}
