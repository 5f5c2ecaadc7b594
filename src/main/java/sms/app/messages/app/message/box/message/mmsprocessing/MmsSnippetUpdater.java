/*
 * Refreshes an existing conversation after its message is stored. It sets the snippet from the
 * message's last MMS part, using the same type-to-label mapping as ConversationUpdater. It then
 * sets date and last message and marks the conversation read. The conversation is published, saved
 * and only then is onSent called. A failed part lookup still lets the date, publish, save and
 * callback steps run.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;
import kotlin.ResultKt;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class MmsSnippetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRepository component;
    public final Context context;
    public final Function0 onSent;

    public final Message message;
    /**
     * Mutated in place; this same object is published and saved.
     */
    public final Conversation conversation;

    public MmsSnippetUpdater(Context context, Message message, Conversation conversation, ChatRepository chatRepository, Function0 onSent, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.message = message;
        this.conversation = conversation;
        this.component = chatRepository;
        this.onSent = onSent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MmsSnippetUpdater(this.context, this.message, this.conversation, this.component, this.onSent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MmsSnippetUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        Message message = this.message;
        Conversation conversation = this.conversation;
        try {
            // This runs for any message kind; when no part rows match, moveToLast returns false
            // and the snippet stays as it is.
            Cursor query = context.getContentResolver().query(
                    Uri.parse("content://mms/part"),
                    null,
                    "mid = " + message.getContentId(),
                    null,
                    null);
            if (query != null) {
                // Only the last part row decides the snippet.
                if (query.moveToLast()) {
                    String string = query.getString(query.getColumnIndexOrThrow("ct"));
                    String data = query.getString(query.getColumnIndexOrThrow("_data"));
                    // A plain-text part with a _data path is read from its file through
                    // readTextPart using the _id; otherwise the inline text column is used.
                    if (Intrinsics.areEqual(string, "text/plain")) {
                        if (data != null) {
                            String string2 = query.getString(query.getColumnIndexOrThrow("_id"));
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            str = ChatRepository.readTextPart(this.component, string2);
                        } else {
                            str = query.getString(query.getColumnIndexOrThrow("text"));
                            Intrinsics.checkNotNull(str);
                        }
                    } else if (Intrinsics.areEqual(string, "text/x-vCard")) {
                        str = "Contact card";
                    } else {
                        // A null content type throws here, and the catch below leaves the snippet
                        // unchanged.
                        Intrinsics.checkNotNull(string);
                        if (StringsKt.startsWith(string, "image", false)) {
                            str = "Photo";
                        } else if (StringsKt.startsWith(string, "video", false)) {
                            str = "Video";
                        } else if (StringsKt.startsWith(string, "audio", false)) {
                            str = "Audio clip";
                        } else if (StringsKt.startsWith(string, "application/text", false)) {
                            String string2 = query.getString(query.getColumnIndexOrThrow("_id"));
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            str = ChatRepository.readTextPart(this.component, string2);
                        } else if (StringsKt.startsWith(string, "application/pdf", false)) {
                            str = "Pdf";
                        } else if (!StringsKt.startsWith(string, "application/msword", false) && !StringsKt.startsWith(string, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {
                            if (!StringsKt.startsWith(string, "application/vnd.ms-powerpoint", false) && !StringsKt.startsWith(string, "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {
                                if (!StringsKt.startsWith(string, "application/vnd.ms-excel", false) && !StringsKt.startsWith(string, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {
                                    // Exact matches, not prefixes.
                                    if (Intrinsics.areEqual(string, "binary/octet-stream")) {
                                        str = "APK";
                                    } else if (Intrinsics.areEqual(string, "application/html")) {
                                        str = "HTML";
                                    } else {
                                        // An unrecognised type keeps the current snippet.
                                        str = conversation.getSnippet();
                                    }
                                } else {
                                    str = "Sheet";
                                }
                            } else {
                                str = "Presentation";
                            }
                        } else {
                            str = "Doc";
                        }
                    }

                    conversation.setSnippet(str);
                }

                query.close();
            }
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            System.out.print(errorMessage);
        }

        conversation.setDate(this.message.getDate());
        conversation.setLastMessage(this.message);
        // Unread is always false here, with no check against the active thread.
        conversation.setUnread(false);
        // Observers get the conversation before it is written to the local store.
        AppUtils2.publishConversation(this.conversation);
        ChatRepository.getLocalStore(this.component).saveConversation(this.conversation);
        // onSent runs after the save, whatever the outcome of the part lookup.
        this.onSent.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
