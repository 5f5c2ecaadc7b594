/*
 * Collects paywall text, URLs, image resources, light and dark color ints, JSON plan and slider
 * data, callbacks and mode flags through plain setters on one object bound to an Activity.
 * startPayWall then copies these values into the static PayWallSettings store and launches
 * PayWallActivity. The setters do no checking, so all validation happens in startPayWall. It
 * requires the text, URLs, light colors, JSON strings and callbacks, and throws
 * IllegalArgumentException at the first one left empty, zero or null. Dark colors are optional, so
 * every required setter must run before startPayWall is called.
 */
package sms.app.messages.app.message.box.message.me.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import com.facebook.o000000O;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import sms.app.messages.app.message.box.message.me.lifecycle.DestroyCallback;
import sms.app.messages.app.message.box.message.me.logging.DispatchLambda;
import sms.app.messages.app.message.box.message.me.splash.SplashDestroyCallback;
import sms.app.messages.app.message.box.message.me.subscription.PayWallCallback;
import sms.app.messages.app.message.box.message.me.subscription.PayWallEventListener;
import sms.app.messages.app.message.box.message.me.subscription.PayWallSettings;
import kotlin.text.StringsKt;

public final class PayWallConfig implements Serializable {
    /**
     * Holds the Activity passed to the constructor, typed as Context; startPayWall uses it only to
     * build and start the Intent.
     */
    private final Context mContext;
    /**
     * Text fields start as "" rather than null, so the length() checks in startPayWall read an
     * unset value as length 0 and reject it.
     */
    private String tvMainTitle = "";
    private String tvSubTitle = "";
    private String subscriptionNote = "";
    private String privacyPolicyUrl = "";
    private String termsUrl = "";
    /**
     * Required: startPayWall throws if this is still empty; its content is passed on unchecked.
     */
    private String diamondPos="";
    /**
     * Each image is held as an int drawable id next to a String URL. An id of 0 and an empty URL
     * both mean "not given" in startPayWall.
     */
    private int diamondImageLight;
    private String diamondUrlLight = "";
    private int diamondImageDark;
    private String diamondUrlDark = "";
    private int backgroundImageLight;
    private String backgroundUrlLight= "";
    private int backgroundImageDark;
    private String backgroundUrlDark= "";
    /**
     * Light-theme colors are ARGB ints. Apart from the button text color, startPayWall rejects any
     * that are still 0. Because 0 doubles as "unset", a color whose int is 0, such as fully
     * transparent black, is refused too.
     */
    private int titleColorLight;
    private int subTitleColorLight;
    private int statusBarColorLight;
    private int backgroundColorLight;
    private int normalFontColorLight;
    private int offerFontColorLight;
    private int fontColorDefaultLight;
    private int sliderTitleColorLight;
    private int sliderDescColorLight;
    private int buttonColorLight;
    private int buttonTextColorLight;
    private int noInternetImageLight;


    /**
     * Dark-theme colors are optional: startPayWall replaces any that are still 0 with a light
     * value before writing it out.
     */
    private int titleColorDark;
    private int subTitleColorDark;
    private int statusBarColorDark;
    private int backgroundColorDark;
    private int normalFontColorDark;
    private int offerFontColorDark;
    private int fontColorDefaultDark;
    private int sliderTitleColorDark;
    private int sliderDescColorDark;
    private int buttonColorDark;
    private int buttonTextColorDark;
    private int noInternetImageDark;

    /**
     * Both JSON strings are required non-empty. They are stored and forwarded as raw text, and
     * nothing here parses them.
     */
    private String jsonSubscriptionPlan = "";
    private String jsonSliderData = "";
    /**
     * The listener, callbacks and loaders below are required: startPayWall throws if any of them
     * is still null.
     */
    private PayWallEventListener eventListener;
    private Function3<? super Integer, ? super Long, ? super Integer, Unit> notificationCallBack;
    private Function1<? super Activity, Unit> destroyCallBack;
    private Function1<? super Activity, Unit> splashDestroyCallback;
    /**
     * Both flags default to false and are forwarded as they stand; enableDarkMode and
     * enableSystemMode can only switch them on.
     */
    private boolean useDarkMode;
    private boolean useSystemMode;
    /**
     * Session and day values default to "" and are forwarded without any check, so leaving them
     * unset is accepted.
     */
    private String sessionValue = "";
    private String dayValue = "";
    private boolean setSystemFont;
    private Function3<? super ImageView, ? super String, ? super Integer, Unit> sliderImageLoader;
    private Function3<? super ImageView, ? super String, ? super Integer, Unit> simpleImageLoader;
    private Function0<Unit> loadDataIfInternetWasGoneForStart;

    /**
     * Takes an Activity, so the context used later for startActivity is an Activity.
     */
    public PayWallConfig(Activity context) {
        mContext = context;
    }

    /**
     * Each setter just overwrites its field. They can be called in any order and repeated, and the
     * last value wins. Nothing is validated until startPayWall runs.
     */
    public final void setMainTitle(String mainTitle){
        this.tvMainTitle = mainTitle;
    }
    public final void setSubTitle(String subTitle){
        this.tvSubTitle = subTitle;
    }
    public final void setSubscriptionNote(String subscriptionNote){
        this.subscriptionNote = subscriptionNote;
    }
    public final void setPrivacyPolicyUrl(String privacyPolicyUrl){
        this.privacyPolicyUrl = privacyPolicyUrl;
    }
    public final void setTermsUrl(String termsUrl){
        this.termsUrl = termsUrl;
    }
    public final void setDiamondPos(String diamondPos){
        this.diamondPos = diamondPos;
    }
    /**
     * Takes no argument: both no-internet setters store the same fixed drawable. Without the call,
     * the field stays 0 and startPayWall writes nothing for it.
     */
    public final void setNoInternetImageLight(){
        this.noInternetImageLight = R.drawable.ic_no_internet_available;
    }
    public final void setNoInternetImageDark(){
        this.noInternetImageDark = R.drawable.ic_no_internet_available;
    }

    public final void setTitleColorLight(int titleColorLight){
        this.titleColorLight = titleColorLight;
    }
    public final void setSubTitleColorLight(int subTitleColorLight){
        this.subTitleColorLight = subTitleColorLight;
    }
    public final void setStatusBarColorLight(int statusBarColorLight){
        this.statusBarColorLight = statusBarColorLight;
    }
    public final void setBackgroundColorLight(int backgroundColorLight){
        this.backgroundColorLight = backgroundColorLight;
    }
    public final void setNormalFontColorLight(int normalFontColorLight){
        this.normalFontColorLight = normalFontColorLight;
    }
    public final void setOfferFontColorLight(int offerFontColorLight){
        this.offerFontColorLight = offerFontColorLight;
    }
    public final void setFontColorDefaultLight(int fontColorDefaultLight){
        this.fontColorDefaultLight = fontColorDefaultLight;
    }
    public final void setSliderTitleColorLight(int sliderTitleColorLight){
        this.sliderTitleColorLight = sliderTitleColorLight;
    }
    public final void setSliderDescColorLight(int sliderDescColorLight){
        this.sliderDescColorLight = sliderDescColorLight;
    }
    public final void setButtonColorLight(int buttonColorLight){
        this.buttonColorLight = buttonColorLight;
    }
    public final void setButtonTextColorLight(int buttonTextColorLight){
        this.buttonTextColorLight = buttonTextColorLight;
    }

    public final void setTitleColorDark(int titleColorDark){
        this.titleColorDark = titleColorDark;
    }
    public final void setSubTitleColorDark(int subTitleColorDark){
        this.subTitleColorDark = subTitleColorDark;
    }
    public final void setStatusBarColorDark(int statusBarColorDark){
        this.statusBarColorDark = statusBarColorDark;
    }
    public final void setBackgroundColorDark(int backgroundColorDark){
        this.backgroundColorDark = backgroundColorDark;
    }
    public final void setNormalFontColorDark(int normalFontColorDark){
        this.normalFontColorDark = normalFontColorDark;
    }
    public final void setOfferFontColorDark(int offerFontColorDark){
        this.offerFontColorDark = offerFontColorDark;
    }
    public final void setFontColorDefaultDark(int fontColorDefaultDark){
        this.fontColorDefaultDark = fontColorDefaultDark;
    }
    public final void setSliderTitleColorDark(int sliderTitleColorDark){
        this.sliderTitleColorDark = sliderTitleColorDark;
    }
    public final void setSliderDescColorDark(int sliderDescColorDark){
        this.sliderDescColorDark = sliderDescColorDark;
    }
    public final void setButtonColorDark(int buttonColorDark){
        this.buttonColorDark = buttonColorDark;
    }
    public final void setButtonTextColorDark(int buttonTextColorDark){
        this.buttonTextColorDark = buttonTextColorDark;
    }

    public final void setJsonSubscriptionPlan(String jsonSubscriptionPlan){
        this.jsonSubscriptionPlan = jsonSubscriptionPlan;
    }

    public final void setJsonSliderData(String jsonSliderData){
        this.jsonSliderData = jsonSliderData;
    }
    /**
     * The argument is declared as o000000O but is stored in a PayWallEventListener field, so the
     * Java assignment compiles only because o000000O is assignable to that type.
     */
    public final void setEventListener(o000000O eventListener){
        this.eventListener = eventListener;
    }
    /**
     * The wrapper types these setters accept are stored in Kotlin FunctionN fields, which is the
     * form PayWallSettings receives them in.
     */
    public final void setNotificationCallBack(PayWallCallback notificationCallBack){
        this.notificationCallBack = notificationCallBack;
    }
    public final void setDestroyCallBack(DestroyCallback destroyCallBack){
        this.destroyCallBack = destroyCallBack;
    }
    public final void setSplashDestroyCallback(SplashDestroyCallback splashDestroyCallback){
        this.splashDestroyCallback = splashDestroyCallback;
    }
    public final void setDayValue(String mDayValue){
        this.dayValue = mDayValue;
    }
    public final void setSessionValue(String mSessionValue){
        this.sessionValue = mSessionValue;
    }

    public final void setSliderImageLoader(DispatchLambda sliderImageLoader){
        this.sliderImageLoader = sliderImageLoader;
    }
    public final void setSimpleImageLoader(PayWallCallback simpleImageLoader){
        this.simpleImageLoader = simpleImageLoader;
    }
    /**
     * One-way switch: the flag becomes true, and this method offers no way to clear it.
     */
    public final void enableDarkMode(){
        this.useDarkMode = true;
    }
    public final void enableSystemMode(){
        this.useSystemMode = true;
    }
    /**
     * Stores the Kotlin Function0 that startPayWall requires and forwards to PayWallSettings.
     */
    public final void setLoadDataIfInternetWasGoneForStart(ActionInvoker loadData){
        this.loadDataIfInternetWasGoneForStart = loadData;
    }

    // Validates the configuration, hands it to PayWallSettings and opens the paywall screen.
    // Unset dark colors fall back to their light counterparts.
    public final void startPayWall(String extra) {
        // Each check is followed at once by its write, so checks and writes interleave. If a later
        // check throws, the values written before it stay in the static PayWallSettings and no
        // activity is started.
        if(tvMainTitle.length()==0)throw new IllegalArgumentException("Cannot resolve symbol `setMainTitle()`");
        PayWallSettings.setMainTitle(tvMainTitle);

        if(tvSubTitle.length()==0)throw new IllegalArgumentException("Cannot resolve symbol `setSubTitle()`");
        PayWallSettings.setSubTitle(tvSubTitle);

        if(subscriptionNote.length()==0)throw new IllegalArgumentException("Cannot resolve symbol `setSubscriptionNote()`");
        PayWallSettings.setSubscriptionNote(subscriptionNote);

        if(privacyPolicyUrl.length()==0)throw new IllegalArgumentException("Cannot resolve symbol `setPrivacyPolicyUrl()`");
        PayWallSettings.setPrivacyPolicyUrl(privacyPolicyUrl);

        if(termsUrl.length()==0)throw new IllegalArgumentException("Cannot resolve symbol `setPrivacyPolicyUrl()`");
        PayWallSettings.setTermsUrl(termsUrl);

        if(diamondPos.length()==0)throw new IllegalArgumentException("Cannot resolve symbol `setDiamondPos()`");
        PayWallSettings.setDiamondPos(diamondPos);

        if(diamondUrlLight.length()==0 || diamondImageLight==0){
            PayWallSettings.setDiamondUrlLight(diamondUrlLight);
            PayWallSettings.setDiamondImageLight(diamondImageLight);
        }else{
            PayWallSettings.setDiamondUrlLight("");
        }

        if(diamondUrlDark.length()==0 || diamondImageDark==0){
            PayWallSettings.setDiamondUrlDark(diamondUrlDark);
            PayWallSettings.setDiamondImageDark(diamondImageDark);
        }else{
            PayWallSettings.setDiamondUrlDark("");
        }

        // A background is forwarded when either source is given, URL or drawable id, and both
        // values are passed even if one is empty or 0. When neither is given, only an empty URL is
        // written.
        if(backgroundUrlLight.length()>0 || backgroundImageLight!=0){
            PayWallSettings.setBackgroundUrlLight(backgroundUrlLight);
            PayWallSettings.setBackgroundImageLight(backgroundImageLight);
        }else{
            PayWallSettings.setBackgroundUrlLight("");
        }

        if(backgroundUrlDark.length()>0 || backgroundImageDark!=0){
            PayWallSettings.setBackgroundUrlDark(backgroundUrlDark);
            PayWallSettings.setBackgroundImageDark(backgroundImageDark);
        }else{
            PayWallSettings.setBackgroundUrlDark("");
        }

        // The no-internet images are written only when nonzero. Otherwise PayWallSettings keeps
        // whatever value it already holds.
        if(noInternetImageLight!=0)PayWallSettings.setNoInternetImageLight(noInternetImageLight);
        if(noInternetImageDark!=0)PayWallSettings.setNoInternetImageDark(noInternetImageDark);



        // Light colors are checked in a fixed order, and the exception message names the first one
        // found unset.
        if (titleColorLight == 0)throw new IllegalArgumentException("Cannot resolve symbol `setTitleColorLight()`");
        PayWallSettings.setTitleColorLight(titleColorLight);

        if (subTitleColorLight == 0)throw new IllegalArgumentException("Cannot resolve symbol `setSubTitleColorLight()`");
        PayWallSettings.setSubTitleColorLight(subTitleColorLight);

        if (statusBarColorLight == 0)throw new IllegalArgumentException("Cannot resolve symbol `setStatusBarColorLight()`");
        PayWallSettings.setStatusBarColorLight(statusBarColorLight);

        if (backgroundColorLight == 0)throw new IllegalArgumentException("Cannot resolve symbol `setBackgroundColorLight()`");
        PayWallSettings.setBackgroundColorLight(backgroundColorLight);

        if (normalFontColorLight == 0)throw new IllegalArgumentException("Cannot resolve symbol `settNormalFontColorLight()`");
        PayWallSettings.setNormalFontColorLight(normalFontColorLight);

        if (offerFontColorLight == 0)throw new IllegalArgumentException("Cannot resolve symbol `setOfferFontColorLight()`");
        PayWallSettings.setOfferFontColorLight(offerFontColorLight);

        if (fontColorDefaultLight == 0)throw new IllegalArgumentException("Cannot resolve symbol `setFontColorDefaultLight()`");
        PayWallSettings.setFontColorDefaultLight(fontColorDefaultLight);

        if (sliderTitleColorLight == 0)throw new IllegalArgumentException("Cannot resolve symbol `setSliderTitleColorLight()`");
        PayWallSettings.setSliderTitleColorLight(sliderTitleColorLight);

        if (sliderDescColorLight == 0)throw new IllegalArgumentException("Cannot resolve symbol `setSliderDescColorLight()`");
        PayWallSettings.setSliderDescColorLight(sliderDescColorLight);

        if (buttonColorLight == 0)throw new IllegalArgumentException("Cannot resolve symbol `setButtonColorLight()`");
        PayWallSettings.setButtonColorLight(buttonColorLight);


        if (buttonTextColorLight == 0){
            Color.parseColor("#1E3354");
        }else{
            PayWallSettings.setButtonTextColorLight(buttonTextColorLight);
        }



        // Each dark color that is still 0 falls back to a light value. For example, with
        // titleColorDark 0 and titleColorLight 0xFF112233, the dark title is written as
        // 0xFF112233. Because the light values checked above are nonzero, these dark titles can no
        // longer be 0.
        if (titleColorDark == 0){
            PayWallSettings.setTitleColorDark(titleColorLight);
        }else{
            PayWallSettings.setTitleColorDark(titleColorDark);
        }

        if (subTitleColorDark == 0){
            PayWallSettings.setSubTitleColorDark(subTitleColorLight);
        }else{
            PayWallSettings.setSubTitleColorDark(subTitleColorDark);
        }

        if (statusBarColorDark == 0){
            PayWallSettings.setStatusBarColorDark(statusBarColorLight);
        }else{
            PayWallSettings.setStatusBarColorDark(statusBarColorDark);
        }

        if (backgroundColorDark == 0){
            PayWallSettings.setBackgroundColorDark(backgroundColorLight);
        }else{
            PayWallSettings.setBackgroundColorDark(backgroundColorDark);
        }

        if (normalFontColorDark == 0){
            PayWallSettings.setNormalFontColorDark(normalFontColorLight);
        }else{
            PayWallSettings.setNormalFontColorDark(normalFontColorDark);
        }

        if (offerFontColorDark == 0){
            PayWallSettings.setOfferFontColorDark(offerFontColorLight);
        }else{
            PayWallSettings.setOfferFontColorDark(offerFontColorDark);
        }

        if (fontColorDefaultDark == 0){
            PayWallSettings.setFontColorDefaultDark(fontColorDefaultLight);
        }else{
            PayWallSettings.setFontColorDefaultDark(fontColorDefaultDark);
        }

        if (sliderTitleColorDark == 0){
            PayWallSettings.setSliderTitleColorDark(sliderTitleColorLight);
        }else{
            PayWallSettings.setSliderTitleColorDark(sliderTitleColorDark);
        }

        if (sliderDescColorDark == 0){
            PayWallSettings.setSliderDescColorDark(sliderDescColorLight);
        }else{
            PayWallSettings.setSliderDescColorDark(sliderDescColorDark);
        }

        if (buttonColorDark == 0){
            PayWallSettings.setButtonColorDark(buttonColorLight);
        }else{
            PayWallSettings.setButtonColorDark(buttonColorDark);
        }

        if (buttonTextColorDark == 0){
            PayWallSettings.setButtonTextColorDark(buttonColorLight);
        }else{
            PayWallSettings.setButtonTextColorDark(buttonTextColorDark);
        }



        // Only emptiness is checked here. Malformed JSON passes this point and is forwarded
        // unchanged.
        if(jsonSubscriptionPlan.length()==0)throw new IllegalArgumentException("Cannot resolve symbol `setJsonSubscriptionPlan()`");
        PayWallSettings.setJsonSubscriptionPlan(jsonSubscriptionPlan);

        if(jsonSliderData.length()==0)throw new IllegalArgumentException("Cannot resolve symbol `setJsonSliderData()`");
        PayWallSettings.setJsonSliderData(jsonSliderData);

        // The null checks for the listener and callbacks come after every color has already been
        // written, so a missing listener still leaves all colors in PayWallSettings.
        if(eventListener==null)throw new IllegalArgumentException("Cannot resolve symbol `setEventListener()`");
        PayWallSettings.setEventListener(eventListener);

        if(notificationCallBack==null)throw new IllegalArgumentException("Cannot resolve symbol `setNotificationCallBack()`");
        PayWallSettings.setNotificationCallBack(notificationCallBack);

        if(destroyCallBack==null)throw new IllegalArgumentException("Cannot resolve symbol `setDestroyCallBack()`");
        PayWallSettings.setDestroyCallBack(destroyCallBack);

        if(splashDestroyCallback==null)throw new IllegalArgumentException("Cannot resolve symbol `splashDestroyCallback()`");
        PayWallSettings.setSplashDestroyCallback(splashDestroyCallback);


        // Flags, day, session and extra values have no requirement and are always written. A later
        // call therefore overwrites the values left by an earlier run.
        PayWallSettings.setUseDarkMode(this.useDarkMode);
        PayWallSettings.setUseSystemMode(this.useSystemMode);
        PayWallSettings.setSystemFont(this.setSystemFont);
        PayWallSettings.setDayValue(this.dayValue);
        PayWallSettings.setSessionValue(this.sessionValue);
        // Kotlin's trim is used only to test for blank input; the untrimmed string is what gets
        // stored. For example, "  " becomes "", while " abc " is kept as " abc ".
        PayWallSettings.setExtraValue(StringsKt.trim(extra).toString().length() > 0 ? extra : "");

        // The image loaders and the reload action are checked last, after the mode flags and extra
        // value have already been written.
        if(simpleImageLoader==null)throw new IllegalArgumentException("Cannot resolve symbol `setSimpleImageLoader()`");
        PayWallSettings.setSimpleImageLoader(simpleImageLoader);

        if(sliderImageLoader==null)throw new IllegalArgumentException("Cannot resolve symbol `setSliderImageLoader()`");
        PayWallSettings.setSliderImageLoader(sliderImageLoader);

        if(loadDataIfInternetWasGoneForStart==null)throw new IllegalArgumentException("Cannot resolve symbol 'setLoadDataIfInternetWasGoneForStart'");
        PayWallSettings.setLoadDataIfInternetWasGoneForStart(loadDataIfInternetWasGoneForStart);

        // The Intent carries no extras: this method hands the configuration over only through the
        // PayWallSettings calls above. FLAG_ACTIVITY_NEW_TASK is added to the launch.
        mContext.startActivity(new Intent(mContext, PayWallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
