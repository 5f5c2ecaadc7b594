/*
 * Routes many callback interfaces through one class, with the final kind number chosen at
 * construction deciding what each interface method does. Every method switches on kind
 * independently, so the same number means different things to different methods. kind is the only
 * state, and it never changes after construction. Callers must pair each kind with the input type
 * that branch casts to. One branch builds another instance, kind 20, to turn query rows into
 * records.
 */
package com.facebook.appevents;

import kotlin.collections.CollectionsKt;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.facebook.internal.o0000Ooo;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import sms.app.messages.app.message.box.message.me.Oooo0o.ClipboardListener;
import sms.app.messages.app.message.box.message.me.Oooo0o.o0O000;
import sms.app.messages.app.message.box.message.me.args.AdaptedFunction;
import sms.app.messages.app.message.box.message.me.bridge.BridgeFeature;
import sms.app.messages.app.message.box.message.me.callbacks.InvokeCallback;
import sms.app.messages.app.message.box.message.me.crash.CrashInterceptor;
import sms.app.messages.app.message.box.message.me.errors.ErrorListener;
import sms.app.messages.app.message.box.message.me.events.ListenerEvent;
import sms.app.messages.app.message.box.message.me.eventstore.ActionCallback;
import sms.app.messages.app.message.box.message.me.eventstore.CursorUtils;
import sms.app.messages.app.message.box.message.me.filtering.FilterFeature;
import sms.app.messages.app.message.box.message.me.graphics.EdgeInsets;
import sms.app.messages.app.message.box.message.me.inappmessages.CampaignsResponse;
import sms.app.messages.app.message.box.message.me.instrument.ExceptionScanner;
import sms.app.messages.app.message.box.message.me.instrument.InstrumentFiles;
import sms.app.messages.app.message.box.message.me.integrity.IntegrityEnforcer;
import sms.app.messages.app.message.box.message.me.integrity.IntegrityFilter;
import sms.app.messages.app.message.box.message.me.integrity.IntegrityGuard;
import sms.app.messages.app.message.box.message.me.integrity.IntegrityMonitor;
import sms.app.messages.app.message.box.message.me.integrity.IntegrityScanner;
import sms.app.messages.app.message.box.message.me.media.BundleCreator;
import sms.app.messages.app.message.box.message.me.media.BundleValue;
import sms.app.messages.app.message.box.message.me.media.FormatRecord;
import sms.app.messages.app.message.box.message.me.media.PlaybackError;
import sms.app.messages.app.message.box.message.me.media.PlayerListener;
import sms.app.messages.app.message.box.message.me.media.Reply;
import sms.app.messages.app.message.box.message.me.media.StateRecord;
import sms.app.messages.app.message.box.message.me.media.TrackRecord;
import sms.app.messages.app.message.box.message.me.metadata.MetadataFeature;
import sms.app.messages.app.message.box.message.me.monitor.ErrorMonitor;
import sms.app.messages.app.message.box.message.me.billing.ProductDetailsListener;
import sms.app.messages.app.message.box.message.me.billing.o0ooOOo;
import sms.app.messages.app.message.box.message.me.o00o000.OooOOO0;
import kotlin.NoWhenBranchMatchedException;
import sms.app.messages.app.message.box.message.me.priority.PriorityCodes;
import sms.app.messages.app.message.box.message.me.reports.ItemSortKey;
import sms.app.messages.app.message.box.message.me.rewardedads.AdStateManager;
import sms.app.messages.app.message.box.message.me.serialization.ObjectStreamProvider;
import sms.app.messages.app.message.box.message.me.serialization.ObjectStreams;
import sms.app.messages.app.message.box.message.me.sessions.SessionRecord;
import sms.app.messages.app.message.box.message.me.sessions.SessionRecordBuilder;
import sms.app.messages.app.message.box.message.me.shield.ShieldHandler;
import sms.app.messages.app.message.box.message.me.sorting.IndexedComparator;
import sms.app.messages.app.message.box.message.me.threadcheck.ThreadChecker;

public final class LambdaGroup implements com.facebook.internal.OooOOO, ErrorListener, ActionCallback, BundleCreator, InvokeCallback, OnUserEarnedRewardListener, ObjectStreamProvider, ProductDetailsListener, AdaptedFunction, ClipboardListener, ListenerEvent {
    /**
     * Read by every switch below; a kind that no method matches explicitly falls into that
     * method's default branch rather than failing.
     */
    public final int kind;

    public LambdaGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public void HISPj7KHQ7(Exception exception) {
    }

    @Override
    public o0O000 OooOO0o(View view, o0O000 insets) {
        // Kind 4 pads from the 135 insets but takes the bottom from the 8 insets when OooO0oo() is
        // true, e.g. system bottom 48 and 8-bottom 600 gives 600, otherwise 48, and returns the
        // insets it received. Any other kind pads with all four 135 values and returns
        // o0O000.HISPj7KHQ7 instead.
        switch (kind) {
            case 4: {
                boolean imeVisible = insets.OooO0oo();
                EdgeInsets systemInsets = insets.R7N8DF4OVS(135);
                int imeBottom = insets.R7N8DF4OVS(8).bottom;
                int bottom = !imeVisible ? systemInsets.bottom : imeBottom;
                view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, bottom);
                return insets;
            }
            default: {
                EdgeInsets systemInsets = insets.R7N8DF4OVS(135);
                view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
                return o0O000.HISPj7KHQ7;
            }
        }
    }

    @Override
    public void Wja3o2vx62(boolean state) {
        // For most kinds a true state enables one feature and false does nothing; kind 7 alone
        // also disables on false. Any kind outside 0 to 9 enables ErrorMonitor.
        switch (kind) {
            case 0:
                if (state) {
                    MetadataFeature.enable();
                    return;
                }
                return;
            case 1:
                if (state) {
                    FilterFeature.enable();
                    return;
                }
                return;
            case 2:
                if (state) {
                    IntegrityGuard.enable();
                    return;
                }
                return;
            case 3:
                if (state) {
                    IntegrityFilter.enable();
                    return;
                }
                return;
            case 4:
                if (state) {
                    IntegrityMonitor.enable();
                    return;
                }
                return;
            case 5:
                if (state) {
                    IntegrityEnforcer.enable();
                    return;
                }
                return;
            case 6:
                if (state) {
                    IntegrityScanner.enable();
                    return;
                }
                return;
            case 7:
                if (state) {
                    BridgeFeature.enable();
                    return;
                } else {
                    BridgeFeature.disable();
                    return;
                }
            case 8:
                if (state) {
                    // Holding CrashInterceptor.LOCK makes the existence check and install one
                    // step, so two concurrent enables cannot both install an interceptor; a second
                    // call only logs a warning.
                    synchronized (CrashInterceptor.LOCK) {
                        if (com.facebook.o0000O00.BsUTWEAMAI()) {
                            com.facebook.internal.DxDJysLV5r.OooO();
                        }
                        if (CrashInterceptor.getInstance() != null) {
                            Log.w(CrashInterceptor.getTag(), "Already enabled!");
                        } else {
                            // The handler in place before this call is read first and passed to
                            // the new interceptor before the interceptor replaces it as the
                            // default.
                            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashInterceptor.setInstance(new CrashInterceptor(defaultHandler));
                            Thread.setDefaultUncaughtExceptionHandler(CrashInterceptor.getInstance());
                        }
                    }
                    // These checks run after the lock is released, on both the install and the
                    // already-enabled paths, and each feature is gated on its own flag.
                    if (com.facebook.internal.OooOo.eyd3OXAZgV(com.facebook.internal.OooOOOO.CrashShield)) {
                        ExceptionScanner.enable();
                        ShieldHandler.enable();
                    }
                    if (com.facebook.internal.OooOo.eyd3OXAZgV(com.facebook.internal.OooOOOO.ThreadCheck)) {
                        ThreadChecker.enable();
                    }
                    return;
                }
                return;
            case 9:
                if (state) {
                    // Runs only when BsUTWEAMAI() is true and OooOo0() is false; otherwise a true
                    // state does nothing here.
                    if (com.facebook.o0000O00.BsUTWEAMAI() && !com.facebook.internal.o0000O00.OooOo0()) {
                        File reportDir = InstrumentFiles.getReportDir();
                        File[] files;
                        // A null report directory yields an empty array, so no reports are
                        // collected but sendReports is still called with an empty JSONArray.
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(new o0000Ooo(4));
                        }
                        ArrayList reports = new ArrayList<>();
                        // Only files passing the o0000Ooo(4) filter are read, and only reports
                        // whose isValid() is true are kept.
                        for (File file : files) {
                            ItemSortKey report = new ItemSortKey(file);
                            if (report.isValid()) {
                                reports.add(report);
                            }
                        }
                        // Sorting comes before the cap, so with 1500 valid reports the first 1000
                        // in IndexedComparator(3) order are sent. The callback receives the whole
                        // sorted list, including any beyond index 999.
                        CollectionsKt.sortWith(reports, new IndexedComparator(3));
                        JSONArray array = new JSONArray();
                        // at most 1000 reports are sent at once
                        for (int i = 0; i < reports.size() && i < 1000; i++) {
                            array.put(reports.get(i));
                        }
                        InstrumentFiles.sendReports("error_reports", array, new com.facebook.BsUTWEAMAI(reports, 4));
                    }
                    return;
                }
                return;
            default:
                if (state) {
                    ErrorMonitor.enable();
                    return;
                }
                return;
        }
    }

    @Override
    public BundleValue DxDJysLV5r(Bundle data) {
        // Kinds 26 to 28 pick a record type; every other kind builds a StateRecord from the
        // bundle.
        switch (kind) {
            case 26:
                return Reply.fromBundle(data);
            case 27:
                return FormatRecord.fromBundle(data);
            case 28:
                return TrackRecord.fromBundle(data);
            default:
                return StateRecord.fromBundle(data);
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // Forwards the reward for every kind.
        AdStateManager.onUserEarnedReward(reward);
    }

    @Override
    public Object apply(Object object) {
        // The argument's type depends on kind: kinds 13 and 15 treat it as a Throwable and wrap it
        // as the cause of the thrown exception; 16 treats it as a database; the rest treat it as a
        // cursor.
        boolean z = false;
        switch (kind) {
            case 13:
                throw new OooOOO0("Timed out while trying to open db.", (Throwable) object);
            case 14:
                Cursor cursor = (Cursor) object;
                // Returns the first column of the next row as a long, or 0 when no row is left.
                // The default branch below reads the same way but returns null instead of 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            case 15:
                throw new OooOOO0("Timed out while trying to acquire the lock.", (Throwable) object);
            case 16:
                // Selects each distinct transport context that has at least one row in events,
                // joined on e.context_id, and maps the rows with a kind-20 instance.
                return (List) CursorUtils.withCursor(((SQLiteDatabase) object).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new LambdaGroup(20));
            case 17:
                // Kind 17 reports whether the cursor has any rows without moving it; kind 18 moves
                // to the next row and reports whether one existed.
                if (((Cursor) object).getCount() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 18:
                return Boolean.valueOf(((Cursor) object).moveToNext());
            case 19:
                Cursor cursor2 = (Cursor) object;
                ArrayList arrayList = new ArrayList();
                int i7 = 0;
                // The first pass collects the blobs and sums their lengths so the output is sized
                // exactly; the second copies them end to end in row order. Blobs of 3 and 5 bytes
                // give an 8-byte array with the second blob starting at offset 5, and no rows give
                // an empty array.
                while (cursor2.moveToNext()) {
                    byte[] blob = cursor2.getBlob(0);
                    arrayList.add(blob);
                    i7 = blob.length + i7;
                }
                byte[] bArr = new byte[i7];
                int i8 = 0;
                for (int i9 = 0; i9 < arrayList.size(); i9++) {
                    byte[] bArr2 = (byte[]) arrayList.get(i9);
                    System.arraycopy(bArr2, 0, bArr, i8, bArr2.length);
                    i8 += bArr2.length;
                }
                return bArr;
            case 20:
                Cursor cursor3 = (Cursor) object;
                ArrayList arrayList2 = new ArrayList();
                while (cursor3.moveToNext()) {
                    // Column 0 (_id) is selected but not read. Columns 1 to 3 give the backend
                    // name, the priority through PriorityCodes.fromValue, and the extras. A null
                    // extras string stays null instead of being Base64-decoded with flags 0.
                    SessionRecordBuilder builder = SessionRecord.builder();
                    builder.setBackendName(cursor3.getString(1));
                    builder.setPriority(PriorityCodes.fromValue(cursor3.getInt(2)));
                    String string = cursor3.getString(3);
                    builder.setExtras(string == null ? null : Base64.decode(string, 0));
                    arrayList2.add(builder.build());
                }
                return arrayList2;
            default:
                Cursor cursor4 = (Cursor) object;
                return cursor4.moveToNext() ? Long.valueOf(cursor4.getLong(0)) : null;
        }
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // Delegates to ObjectStreams for every kind.
        return ObjectStreams.open(inputStream);
    }

    @Override
    public void eyd3OXAZgV(o0ooOOo ignored, List list) {
    }

    @Override
    public void invoke(Object obj) {
        // Kind 24 reports a PlaybackError built from 2, a NoWhenBranchMatchedException and 1003;
        // any other kind signals the first rendered frame.
        switch (kind) {
            case 24:
                ((PlayerListener) obj).onPlaybackError(new PlaybackError(2, new NoWhenBranchMatchedException(), 1003));
                return;
            default:
                ((PlayerListener) obj).onRenderedFirstFrame();
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 and 1 hand a Throwable to DisplayCallbacksImpl, kinds 2 to 9 pass the cast value
        // to InAppMessageStreamManager, and any other kind treats the value as a Throwable for
        // OooOOOO.
        switch (kind) {
            case 0:
                DisplayCallbacksImpl.Wja3o2vx62((Throwable) obj);
                return;
            case 1:
                DisplayCallbacksImpl.DxDJysLV5r((Throwable) obj);
                return;
            case 2:
                InAppMessageStreamManager.OooO((CampaignsResponse) obj);
                return;
            case 3:
                InAppMessageStreamManager.OooO00o((Throwable) obj);
                return;
            case 4:
                InAppMessageStreamManager.OooO0oO((Throwable) obj);
                return;
            case 5:
                InAppMessageStreamManager.OooOOo0((Boolean) obj);
                return;
            case 6:
                InAppMessageStreamManager.OooOOO0((Throwable) obj);
                return;
            case 7:
                InAppMessageStreamManager.cWbN6pumKk((CampaignsResponse) obj);
                return;
            case 8:
                InAppMessageStreamManager.OooOOOo((Throwable) obj);
                return;
            case 9:
                InAppMessageStreamManager.OyIbF7L6XB((String) obj);
                return;
            default:
                InAppMessageStreamManager.OooOOOO((Throwable) obj);
                return;
        }
    }
}
