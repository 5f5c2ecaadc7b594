/*
 * Callback that takes a language string and launches one of three classification coroutines for a
 * fixed conversation on the background scope, picking the coroutine by the type fixed at
 * construction. It returns Unit as soon as the coroutine is launched, so classification finishes
 * later on its own.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class MessageTypeDispatcher implements Function1 {
  /**
   * 0 selects SnippetClassifier, 1 selects OtpClassifyCoroutine, and any other value selects
   * OtpConversationClassifier.
   */
  public final int type;
  public final Conversation conversation;
  public final MessageSyncManager repository;

  public MessageTypeDispatcher(Conversation conversation, MessageSyncManager repository, int type) {
    this.type = type;
    this.conversation = conversation;
    this.repository = repository;
  }

  @Override
  public final Object invoke(Object value) {
    int type = this.type;
    MessageSyncManager repository = this.repository;
    Conversation conversation = this.conversation;
    switch (type) {
      case 0:
        // The argument is cast to String; a non-String value throws ClassCastException here.
        String language = (String) value;
        // An empty context keeps the background scope's own dispatcher; the null continuation is
        // filled in when launch calls create.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnippetClassifier(language, conversation, repository, null));
        return Unit.INSTANCE;
      case 1:
        String language2 = (String) value;
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpClassifyCoroutine(language2, conversation, repository, null));
        return Unit.INSTANCE;
      default:
        String language3 = (String) value;
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpConversationClassifier(language3, conversation, repository, null));
        return Unit.INSTANCE;
    }
  }
}
