/*
 * Coroutine body that deletes a set of messages and then repairs the conversation they came from.
 * Each message is removed from the system SMS or MMS provider and from the schedule, and the given
 * ids are deleted from the app's SMS repository in batches. A message and the conversation, both
 * looked up by conversationId, decide the next step. If either is missing, the thread is purged.
 * Otherwise the conversation's snippet, date and last message are rewritten. Finally
 * RemoveMessageCoroutine is launched on the main scope with the caller's callback.
 */
package sms.app.messages.app.message.box.message.me.messageactions;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

        /**
         * Every field is set once in the constructor; create copies all five into a new instance
         * for the given continuation, and invoke runs that instance straight through without
         * suspending.
         */
        public final class DeleteMessagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public final Function1 callback;
            public final long conversationId;
            public final ArrayList messageSentList;
            public final ArrayList recipientLists;
            public final ComposeMessageViewModel viewModel;

            public DeleteMessagesJob(ComposeMessageViewModel viewModel, long conversationId, ArrayList messageSentList, ArrayList recipientLists, Function1 callback, Continuation completion) {
                super(2, completion);
                this.viewModel = viewModel;
                this.conversationId = conversationId;
                this.messageSentList = messageSentList;
                this.recipientLists = recipientLists;
                this.callback = callback;
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new DeleteMessagesJob(this.viewModel, this.conversationId, this.messageSentList, this.recipientLists, this.callback, completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((DeleteMessagesJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);
                ArrayList messages = new ArrayList();
                // The loops below iterate these copies, not the caller's lists.
                messages.addAll(messageSentList);
                ArrayList idLists = new ArrayList();
                idLists.addAll(recipientLists);
                Uri uri;
                Iterator it = messages.iterator();
                while (it.hasNext()) {
                    Message message = (Message) it.next();
                    // MMS and SMS rows sit under different provider URIs, so the row URI is the
                    // matching CONTENT_URI with the message's content id appended; for example,
                    // content id 42 gives the MMS URI ending in /42.
                    if (message.isMms()) {
                        uri = ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, message.getContentId());
                        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                        try {
                            // A failed provider delete is swallowed, so the remaining messages are
                            // still processed.
                            ComposeMessageViewModel.getAppContext(viewModel).getContentResolver().delete(uri, null, null);
                        } catch (Exception e) {
                            // a message that cannot be deleted is skipped
                        }
                        // Observers of the MMS URI are notified after every MMS message, whether
                        // or not its delete succeeded.
                        ComposeMessageViewModel.getAppContext(viewModel).getContentResolver().notifyChange(Telephony.Mms.CONTENT_URI, null);
                    } else {
                        uri = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, message.getContentId());
                        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");

                        try {
                            Object deleted;

                            // The SMS delete count is not used, and an exception here is
                            // swallowed, as it is for MMS.
                            deleted = new Integer(ComposeMessageViewModel.getAppContext(viewModel).getContentResolver().delete(uri, null, null));
                        } catch (Exception e) {
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                }
                Iterator it2 = messages.iterator();
                while (it2.hasNext()) {
                    // Each message also has any scheduled entry with the same content id removed.
                    viewModel.deleteScheduledMessage(((Message) it2.next()).getContentId());
                }
                // idLists holds the message ids; they are deleted in batches that stay within
                // SQLite's limit of 999 bound parameters.
                Iterator it3 = CollectionsKt.chunked(idLists, 999).iterator();
                // For example, 2,500 ids make three calls with 999, 999 and 502 ids; an empty list
                // makes none.
                while (it3.hasNext()) {
                    ComposeMessageViewModel.getSmsRepository(viewModel).deleteMessagesByIds((List) it3.next());
                }
                SmsRepository conversationRepository = ComposeMessageViewModel.getConversationRepository(viewModel);
                // Both lookups are keyed by conversationId, and their results choose between
                // purging the thread and refreshing its summary.
                Message messageById = conversationRepository.getMessageById(conversationId);
                Conversation lastConversation = ComposeMessageViewModel.getConversationRepository(viewModel).getConversation(conversationId);
                if (messageById == null || lastConversation == null) {
                    // With no message or no conversation found, the whole thread is deleted from
                    // the SMS repository and its conversation record removed.
                    ComposeMessageViewModel.getSmsRepository(viewModel).deleteMessagesForThread(conversationId);
                    ComposeMessageViewModel.getConversationRepository(viewModel).removeMessagesById(CollectionsKt.listOf(new Long(conversationId)));
                } else {
                    if (messageById.isMms()) {
                        try {
                            ContentResolver contentResolver = ComposeMessageViewModel.getAppContext(viewModel).getContentResolver();
                            Uri partUri = Uri.parse("content://mms/part");
                            // For an MMS message, the snippet comes from the last part row whose
                            // mid equals the message's content id; a null or empty cursor leaves
                            // the snippet as it was.
                            Cursor cursor = contentResolver.query(partUri, null, "mid = " + messageById.getContentId(), null, null);
                            if (cursor != null) {
                                if (cursor.moveToLast()) {
                                    String contentType = cursor.getString(cursor.getColumnIndexOrThrow("ct"));
                                    // The content type picks the snippet: text/plain uses the
                                    // body, text/x-vCard gives Contact card, image types give
                                    // Photo, video types give Video, and anything else gives an
                                    // empty snippet; for example, image/jpeg yields Photo.
                                    if (Intrinsics.areEqual(contentType, "text/plain")) {
                                        lastConversation.setSnippet(messageById.getBody());
                                    } else {
                                        if (Intrinsics.areEqual(contentType, "text/x-vCard")) {
                                            lastConversation.setSnippet("Contact card");
                                        } else {
                                            // A null content type throws here and ends in the
                                            // catch below, leaving the snippet unchanged.
                                            Intrinsics.checkNotNull(contentType);
                                            if (StringsKt.startsWith(contentType, "image", false)) {
                                                lastConversation.setSnippet("Photo");
                                            } else {
                                                if (StringsKt.startsWith(contentType, "video", false)) {
                                                    lastConversation.setSnippet("Video");
                                                } else {
                                                    lastConversation.setSnippet("");
                                                }
                                            }
                                        }
                                    }
                                }
                                cursor.close();
                            }
                        } catch (Exception e) {
                            // A failure while reading parts is only printed; the date, last
                            // message and unread state are still updated below.
                            System.out.print(e.getMessage());
                        }
                    } else {
                        lastConversation.setSnippet(messageById.getBody());
                    }

                    // The conversation is stamped with the found message's date and marked read
                    // before being written back in one update.
                    lastConversation.setDate(messageById.getDate());
                    lastConversation.setLastMessage(messageById);
                    lastConversation.setUnread((false));
                    ComposeMessageViewModel.getConversationRepository(viewModel).updateConversation(lastConversation);
                }
                // RemoveMessageCoroutine receives messageById (null on the purge path), the copied
                // messages and the caller's callback; it is launched only after all the repository
                // work above has run.
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveMessageCoroutine(conversationId, messageById, callback, messages, null));
                return Unit.INSTANCE;
            }
        }
