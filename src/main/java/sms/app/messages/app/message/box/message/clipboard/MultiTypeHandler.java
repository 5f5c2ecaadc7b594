/*
 * Implements thirteen interfaces in one class and picks each method's behaviour from the final
 * type value passed to the constructor. Each switch reads its own set of type numbers: fromBundle
 * uses cases from 19 to 27, Wja3o2vx62 from 20 to 28, apply from 9 to 18, getSoftwareRank only 15
 * and invoke from 0 to 3. In every switch a default branch takes each value that no case names.
 * Methods without a switch, such as createDecoders, a and accept, act the same for every type. The
 * only state is type, which never changes, so the methods may be called in any order.
 */
package sms.app.messages.app.message.box.message.clipboard;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.adview.b;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.analytics2.AdTarget;
import sms.app.messages.app.message.box.message.me.args.ArgBundle;
import sms.app.messages.app.message.box.message.me.args.ArgItem;
import sms.app.messages.app.message.box.message.me.args.ArgList;
import sms.app.messages.app.message.box.message.me.argsets.ArgMap;
import sms.app.messages.app.message.box.message.me.argsets.ArgSet;
import sms.app.messages.app.message.box.message.me.callbacks.Callback;
import sms.app.messages.app.message.box.message.me.codecs.CodecInfo;
import sms.app.messages.app.message.box.message.me.codecs.Codecs;
import sms.app.messages.app.message.box.message.me.codecs.Sorter;
import sms.app.messages.app.message.box.message.me.decoders.Decoder;
import sms.app.messages.app.message.box.message.me.decoders.DecoderFactory;
import sms.app.messages.app.message.box.message.me.defaults.DefaultDecoder;
import sms.app.messages.app.message.box.message.me.events.EventUploader;
import sms.app.messages.app.message.box.message.me.extractors.Extractor;
import sms.app.messages.app.message.box.message.me.extractors.Sink;
import sms.app.messages.app.message.box.message.me.listeners.Listener;
import sms.app.messages.app.message.box.message.me.logging.ErrorLogger;
import sms.app.messages.app.message.box.message.me.models.ModelCache;
import sms.app.messages.app.message.box.message.me.parsers.BundleSource;
import sms.app.messages.app.message.box.message.me.parsers.Parser;
import sms.app.messages.app.message.box.message.me.providers.Provider;
import sms.app.messages.app.message.box.message.me.readers.BundleReader;
import sms.app.messages.app.message.box.message.me.scheduling.Scheduler;
import sms.app.messages.app.message.box.message.me.util.Action;
import sms.app.messages.app.message.box.message.me.util.Device;
import sms.app.messages.app.message.box.message.me.util.Validator;

public final class MultiTypeHandler implements EventHandler, ClipTag, Listener, Callback, vb.b,
        com.facebook.internal.OooOOO, com.facebook.Oooo000, Action, DecoderFactory, Provider, Sorter, Validator, Sink {
    /**
     * Set once at construction; every switch below reads it, and values that no case names fall to
     * that switch's default.
     */
    public final int type;

    public MultiTypeHandler(int i) {
        this.type = i;
    }

    /**
     * Returns a fresh one-element array on each call, so a caller that changes it does not affect
     * later results.
     */
    public final Decoder[] createDecoders() {
        return new Decoder[]{new DefaultDecoder()};
    }

    @Override
    public final Extractor fromBundle(Bundle bundle) {
        switch (this.type) {
            case 20:
                return ArgBundle.fromBundle(bundle);
            case 22:
                return ArgMap.fromBundle(bundle);
            case 21:
                return ArgSet.fromBundle(bundle);
            case 27:
                return sms.app.messages.app.message.box.message.me.parsers.ListParser.fromBundle(bundle);
            case 19:
                return ArgList.fromBundle(bundle);
            case 23:
                return BundleReader.fromBundle(bundle);
            case 26:
                return sms.app.messages.app.message.box.message.me.parsers.BundleParser.fromBundle(bundle);
            // Reached for 24, 25 and every value below 19 or above 27; a new Parser is built over
            // a BundleSource that wraps the bundle.
            default:
                Parser defaultParser = Parser.DEFAULT;
                BundleSource source = new BundleSource(bundle);
                return new Parser(source);
        }
    }

    @Override
    public final Decoder[] getDecodersFor(Uri uri, Map map) {
        return createDecoders();
    }

    @Override
    public final void Wja3o2vx62(boolean enabled) {
        switch (this.type) {
            case 20:
                com.facebook.Oooo0 sdkState = com.facebook.Oooo0.HISPj7KHQ7;
                // Type 20 also requires com.facebook.o0000O00.BsUTWEAMAI() to be true. It then
                // registers three LambdaGroup handlers, numbered 8, 9 and 10, one each for crash, error
                // and ANR reports.
                if (enabled && com.facebook.o0000O00.BsUTWEAMAI()) {
                    com.facebook.internal.OooOo featureState = com.facebook.internal.OooOo.HISPj7KHQ7;
                    com.facebook.internal.OooOOOO crashFeature = com.facebook.internal.OooOOOO.CrashReport;
                    com.facebook.appevents.LambdaGroup crashHandler = new com.facebook.appevents.LambdaGroup(8);
                    // Each handler is paired with its OooOOOO constant in an OooOo00 before being
                    // passed on, so the three calls differ only in handler number and feature.
                    com.facebook.internal.Oooo000.DxDJysLV5r(new com.facebook.internal.OooOo00(crashHandler, crashFeature));
                    com.facebook.internal.OooOOOO errorFeature = com.facebook.internal.OooOOOO.ErrorReport;
                    com.facebook.appevents.LambdaGroup errorHandler = new com.facebook.appevents.LambdaGroup(9);
                    com.facebook.internal.Oooo000.DxDJysLV5r(new com.facebook.internal.OooOo00(errorHandler, errorFeature));
                    com.facebook.internal.OooOOOO anrFeature = com.facebook.internal.OooOOOO.AnrReport;
                    com.facebook.appevents.LambdaGroup anrHandler = new com.facebook.appevents.LambdaGroup(10);
                    com.facebook.internal.Oooo000.DxDJysLV5r(new com.facebook.internal.OooOo00(anrHandler, anrFeature));
                    return;
                }
                return;
            case 21:
                com.facebook.Oooo0 sdkState2 = com.facebook.Oooo0.HISPj7KHQ7;
                if (enabled) {
                    // Skipped when ErrorLogger reports OooOOO0 as disabled; any Throwable from the
                    // call is logged under that class and not rethrown, so this method still
                    // returns normally.
                    if (!ErrorLogger.isDisabled(com.facebook.appevents.OooOOO0.class)) {
                        try {
                            com.facebook.internal.o00O0O.Wja3o2vx62(new com.facebook.appevents.OooOO0O());
                        } catch (Throwable th) {
                            ErrorLogger.log(com.facebook.appevents.OooOOO0.class, th);
                        }
                    }
                    return;
                }
                return;
            case 22:
                if (enabled) {
                    // Cases 22, 23 and 24 each set a different static flag on com.facebook.Oooo0
                    // to true; none of them sets it back to false when the flag is false.
                    com.facebook.Oooo0.Wja3o2vx62 = true;
                    return;
                } else {
                    com.facebook.Oooo0 sdkState3 = com.facebook.Oooo0.HISPj7KHQ7;
                    return;
                }
            case 23:
                if (enabled) {
                    com.facebook.Oooo0.eyd3OXAZgV_2 = true;
                    return;
                } else {
                    com.facebook.Oooo0 sdkState4 = com.facebook.Oooo0.HISPj7KHQ7;
                    return;
                }
            case 24:
                if (enabled) {
                    com.facebook.Oooo0.DxDJysLV5r_2 = true;
                    return;
                } else {
                    com.facebook.Oooo0 sdkState5 = com.facebook.Oooo0.HISPj7KHQ7;
                    return;
                }
            case 26:
                if (enabled) {
                    EventUploader.enable();
                    return;
                }
                return;
            case 27:
                if (enabled) {
                    sms.app.messages.app.message.box.message.me.tracking.Tracker.enable();
                    return;
                }
                return;
            case 28:
                if (enabled) {
                    Scheduler.start();
                    return;
                }
                return;
            // Used for 25 and every value outside 20 to 28; it follows the same guard-and-catch
            // pattern as case 21, keyed on ModelCache.class, and hands a DeferredTask built with
            // 11 to o0000O00.Oooo00o.
            default:
                if (enabled) {
                    ModelCache cache = ModelCache.INSTANCE;
                    if (!ErrorLogger.isDisabled(ModelCache.class)) {
                        try {
                            com.facebook.internal.o0000O00.Oooo00o(new sms.app.messages.app.message.box.message.me.tasks2.DeferredTask(11));
                        } catch (Throwable th2) {
                            ErrorLogger.log(ModelCache.class, th2);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void a(Object obj) {
        tr.b((b) obj);
    }

    @Override
    public final void accept(Object obj) {
        ((ArgItem) obj).callback.run();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 9:
                return com.applovin.impl.sdk.ad.b.OooO0Oo((tl) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.OooO0oo((tl) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b.OooOO0O((tl) obj);
            case 12:
                return com.applovin.impl.sdk.ad.b.Wja3o2vx62((tl) obj);
            case 13:
                return com.applovin.impl.sdk.ad.b.R7N8DF4OVS((tl) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b.OooO0OO((tl) obj);
            case 15:
                return com.applovin.impl.sdk.ad.b.OooOO0((tl) obj);
            case 16:
                return com.applovin.impl.sdk.ad.b.OooOOo((tl) obj);
            case 17:
                return com.applovin.impl.sdk.ad.b.OooOOOO((tl) obj);
            case 18:
                return com.applovin.impl.sdk.ad.b.OyIbF7L6XB((tl) obj);
            default:
                return AppLovinNativeAdImpl.eyd3OXAZgV((tl) obj);
        }
    }

    @Override
    public final int getSoftwareRank(Object obj) {
        switch (this.type) {
            case 15:
                CodecInfo codecInfo = (CodecInfo) obj;
                int i = Codecs.value;
                String str = codecInfo.name;
                if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
                    return 1;
                }
                // Returns 0 on API level 26 or later, or for any other name; only the exact MTK
                // raw decoder name below 26 reaches -1, so that name ranks -1 at level 25 but 0 at
                // level 26.
                if (Device.apiLevel >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                return -1;
            // Other types give 1 only for the OMX.google prefix, so a c2.android name ranks 0
            // here, unlike in type 15.
            default:
                CodecInfo info = (CodecInfo) obj;
                int i2 = Codecs.value;
                return info.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((AdTarget) obj).getClass();
                return;
            case 1:
                ((AdTarget) obj).getClass();
                return;
            case 2:
                ((sms.app.messages.app.message.box.message.me.analytics2.AdTarget) obj).getClass();
                return;
            case 3:
                ((sms.app.messages.app.message.box.message.me.analytics2.AdTarget) obj).getClass();
                return;
            default:
                ((sms.app.messages.app.message.box.message.me.analytics2.AdTarget) obj).getClass();
                return;
        }
    }

    /**
     * Keeps only i2 as type; registry and i are not stored, so two calls that differ only in those
     * give equivalent handlers.
     */
    public MultiTypeHandler(sms.app.messages.app.message.box.message.me.ads.Registry registry, int i, int i2) {
        this.type = i2;
    }
}
