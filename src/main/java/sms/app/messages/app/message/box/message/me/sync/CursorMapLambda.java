/*
 * A one-method function object that maps the current Cursor row to a model, choosing the mapping
 * by mode. Mode 0 builds a contact through MessageSyncManager.toContact, and every other value
 * reads the row as an MmsPart through the manager's part reader. LoadMessageLambda uses mode 2
 * with CoroutineUtils.mapCursor.
 */
package sms.app.messages.app.message.box.message.me.sync;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.actions.MmsPartReader;

public final class CursorMapLambda implements Function1 {
    /**
     * Only 0 selects a different mapping in invoke; 1, 2 and any other value all produce an
     * MmsPart.
     */
    public final int mode;
    public final MessageSyncManager repository;

    public CursorMapLambda(MessageSyncManager messageSyncManager, int i) {
        mode = i;
        repository = messageSyncManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return MessageSyncManager.toContact(repository, (Cursor) obj);
            case 1:
                return (MmsPart) ((MmsPartReader) MessageSyncManager.getCursorToPart(repository)).toMmsPart((Cursor) obj);
            case 2:
                return (MmsPart) ((MmsPartReader) MessageSyncManager.getCursorToPart(repository)).toMmsPart((Cursor) obj);
            default:
                return (MmsPart) ((MmsPartReader) MessageSyncManager.getCursorToPart(repository)).toMmsPart((Cursor) obj);
        }
    }
}
