/*
 * Binds many Firebase task callbacks, stream operators and local interfaces into one class. A
 * fixed type, set at construction, picks which static helper each switching method calls. Each
 * method casts the value it receives to the type its branch expects and returns the helper's
 * result. onFailure and onSuccess do not read the type, so they act the same for every instance.
 */
package sms.app.messages.app.message.box.message.me.analytics2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.List;

import sms.app.messages.app.message.box.message.me.tracking.ProgressTracker;
import sms.app.messages.app.message.box.message.me.source.RequestContext;
import sms.app.messages.app.message.box.message.me.source.Session;
import sms.app.messages.app.message.box.message.me.state.SavedGroup;
import sms.app.messages.app.message.box.message.me.state.SavedItem;
import sms.app.messages.app.message.box.message.me.util.InvokeCallback;
import sms.app.messages.app.message.box.message.me.textfield.EditorListener;
import sms.app.messages.app.message.box.message.me.content.MessageItem;
import sms.app.messages.app.message.box.message.me.campaign.CampaignResponse;
import sms.app.messages.app.message.box.message.me.campaign.CampaignInfo;
import sms.app.messages.app.message.box.message.me.functions.StreamFunction;
import sms.app.messages.app.message.box.message.me.functions.StreamPredicate;
import sms.app.messages.app.message.box.message.me.functions.StreamAction;
import sms.app.messages.app.message.box.message.me.observable.IterableObservable;
import sms.app.messages.app.message.box.message.me.common.BundleCreator;
import sms.app.messages.app.message.box.message.me.common.Bundleable;

public final class MultiCallback
    implements InvokeCallback, BundleCreator, EditorListener, LibraryVersionComponent.VersionExtractor, OnFailureListener, ProgressTracker, OnSuccessListener, StreamFunction, StreamAction,
        StreamPredicate, Continuation, SuccessContinuation {
  /**
   * Read by run, fromBundle, extract, invoke, both then overloads, test and apply to choose a
   * branch. It is final, so one instance keeps one role for its lifetime.
   */
  public final int type;

  public MultiCallback(int i) {
    this.type = i;
  }

  /**
   * Codes 10 and 11 call the two DisplayCallbacksImpl helpers. Every other code runs
   * InAppMessageStreamManager.OooOo0.
   */
  @Override
  public final void run() {
    switch (this.type) {
      case 10:
        DisplayCallbacksImpl.OooO0O0();
        return;
      case 11:
        DisplayCallbacksImpl.cWbN6pumKk();
        return;
      default:
        InAppMessageStreamManager.OooOo0();
        return;
    }
  }

  /**
   * Type 0 restores a SavedItem. Any other code restores a SavedGroup.
   */
  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    switch (this.type) {
      case 0:
        return SavedItem.fromBundle(bundle);
      default:
        return SavedGroup.fromBundle(bundle);
    }
  }

  /**
   * Used as a library version extractor, so the argument must be a Context. Codes 3, 4 and 5 each
   * pick their own FirebaseCommonRegistrar helper, and any other code uses HISPj7KHQ7.
   */
  @Override
  public final String extract(Object obj) {
    int i = this.type;
    Context context = (Context) obj;
    switch (i) {
      case 3:
        return FirebaseCommonRegistrar.Wja3o2vx62(context);
      case 4:
        return FirebaseCommonRegistrar.eyd3OXAZgV(context);
      case 5:
        return FirebaseCommonRegistrar.DxDJysLV5r(context);
      default:
        return FirebaseCommonRegistrar.HISPj7KHQ7(context);
    }
  }

  /**
   * Every branch does the same thing: it checks that the argument is an AnalyticsListener, or
   * ClassCastException is thrown.
   */
  @Override
  public final void invoke(Object obj) {
    switch (this.type) {
      case 0:
        ((AnalyticsListener) obj).getClass();
        return;
      case 1:
        ((AnalyticsListener) obj).getClass();
        return;
      default:
        ((AnalyticsListener) obj).getClass();
        return;
    }
  }

  /**
   * Only the trailing int is stored, as the same branch selector the one-argument constructor
   * sets.
   */
  public MultiCallback(EventTime eventTime, Session session, RequestContext requestContext, int i) {
    this.type = i;
  }

  /**
   * This is the Continuation overload, which receives the finished Task itself. Code 23 uses
   * DxDJysLV5r, and any other code uses eyd3OXAZgV.
   */
  @Override
  public final Object then(Task task) {
    int i = this.type;
    if (i == 23) {
      return FcmBroadcastProcessor.DxDJysLV5r(task);
    }
    return FcmBroadcastProcessor.eyd3OXAZgV(task);
  }

  /**
   * The same for every type: each failure goes to the Crashlytics helper.
   */
  @Override
  public final void onFailure(Exception exc) {
    FirebaseCrashlytics.HISPj7KHQ7(exc);
  }

  /**
   * The success result must be a String, or the cast throws ClassCastException before the in-app
   * messaging helper runs.
   */
  @Override
  public final void onSuccess(Object obj) {
    FirebaseInAppMessaging.Wja3o2vx62((String) obj);
  }

  /**
   * Codes 17 and the default expect a Boolean, and code 20 expects an InstallationIdResult.
   * Passing the wrong kind throws ClassCastException.
   */
  @Override
  public final boolean test(Object obj) {
    switch (this.type) {
      case 17:
        return InAppMessageStreamManager.OooOOo((Boolean) obj);
      case 20:
        return InAppMessageStreamManager.DxDJysLV5r((InstallationIdResult) obj);
      default:
        return InAppMessageStreamManager.OooOo0O((Boolean) obj);
    }
  }

  /**
   * Each listed code maps one input type to a derived value, for example code 12 maps a
   * CampaignResponse to its messages and code 14 maps a CampaignInfo to its campaign id. Unlisted
   * codes serialize a PerfMetric.
   */
  @Override
  public final Object apply(Object obj) {
    switch (this.type) {
      case 8:
        return DataTransportCrashlyticsReportSender.HISPj7KHQ7((CrashlyticsReport) obj);
      case 12:
        return ((CampaignResponse) obj).getMessages();
      case 13:
        List list = (List) obj;
        // The explicit check makes a null list fail at once with a "source is null" message,
        // instead of wrapping it into an observable that could fail later.
        if (list != null) {
          return new IterableObservable(list);
        }
        throw new NullPointerException("source is null");
      case 14:
        return ((CampaignInfo) obj).getCampaignId();
      case 15:
        return InAppMessageStreamManager.OooO0Oo((MessageItem) obj);
      case 19:
        return InAppMessageStreamManager.OooOo0o((Throwable) obj);
      case 22:
        return TransportClientModule.HISPj7KHQ7((byte[]) obj);
      case 25:
        // Code 25 serializes the messaging event extension to bytes. The default branch below does
        // the same for PerfMetric.
        return ((MessagingClientEventExtension) obj).toByteArray();
      default:
        return ((PerfMetric) obj).toByteArray();
    }
  }

  /**
   * This is the SuccessContinuation overload, which receives the task's result rather than the
   * Task. Code 27 expects a ConfigContainer, while 28 and the default expect a FetchResponse.
   */
  @Override
  public final Task then(Object obj) {
    switch (this.type) {
      case 27:
        return FirebaseRemoteConfig.BsUTWEAMAI((ConfigContainer) obj);
      case 28:
        return FirebaseRemoteConfig.HISPj7KHQ7((ConfigFetchHandler.FetchResponse) obj);
      default:
        return FirebaseRemoteConfig.eyd3OXAZgV((ConfigFetchHandler.FetchResponse) obj);
    }
  }
}
