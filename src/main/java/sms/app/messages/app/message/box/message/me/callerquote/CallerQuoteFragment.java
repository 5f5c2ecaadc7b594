/*
 * Builds a call-screen page that shows a greeting and icon chosen by time of day, one randomly
 * picked quote with its author, and a shared custom view moved in from AdScreenConfig.
 * onCreateView inflates the layout, checks that each required child view exists, builds the
 * binding and an AppPreference, and then fills the views. The binding must be set before anything
 * else reads it. applyLightColors and applyDarkColors are static helpers that recolor the same
 * bound views with light or dark resources, and they do nothing while the fragment has no context
 * or is not added. onResume launches a coroutine on the IO scope each time the attached fragment
 * resumes.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.joda.time.LocalTime;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adconfig.AdScreenConfig;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.binding.CallScreenBinding;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import kotlin.random.RandomKt;
import kotlin.random.Random;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/**
 * Holds the view binding, the preference wrapper and the quote pairs that onCreateView creates,
 * and exposes static helpers that other code calls with a fragment instance rather than on this.
 */
public final class CallerQuoteFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until onCreateView has inflated and checked every view. Each reader checks it and
     * throws UninitializedPropertyAccessException, naming "binding", rather than working on a
     * missing view.
     */
    private CallScreenBinding binding;
    /**
     * Created in onCreateView from requireContext(), so it stays null for a fragment whose view
     * has not yet been created.
     */
    private AppPreference callerPreference;
    /**
     * Pairs of quote text (first) and author (second). The list is a field, so each onCreateView
     * call appends nine more pairs to whatever is already there. The random pick still treats
     * every entry alike.
     */
    private List<Pair> quoteList = new ArrayList<>();

    /**
     * Sets the light palette: one dark-text color on the three text views, a screen background on
     * contentLayout, one card color on all three cards, and a rounded light drawable on
     * frameContainer.
     */
    public static final void applyLightColors(CallerQuoteFragment callerQuoteFragment) {
        // Returns before reading resources, because getResources() on a fragment with no host
        // context would throw. A detached fragment keeps its old colors.
        if (callerQuoteFragment.getContext() == null || !callerQuoteFragment.isAdded()) {
            return;
        }
        // The binding is re-read and re-checked before each of the eight view updates, so a null
        // binding fails on the first one and leaves every view unchanged.
        CallScreenBinding callScreenBinding = callerQuoteFragment.binding;
        if (callScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding.statusText.setTextColor(callerQuoteFragment.getResources().getColor(R.color.callercad_black_light));
        CallScreenBinding callScreenBinding2 = callerQuoteFragment.binding;
        if (callScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding2.timeText.setTextColor(callerQuoteFragment.getResources().getColor(R.color.callercad_black_light));
        CallScreenBinding callScreenBinding3 = callerQuoteFragment.binding;
        if (callScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding3.nameText.setTextColor(callerQuoteFragment.getResources().getColor(R.color.callercad_black_light));
        CallScreenBinding callScreenBinding4 = callerQuoteFragment.binding;
        if (callScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding4.contentLayout.setBackgroundColor(callerQuoteFragment.getResources().getColor(R.color.callercad_screen_bg_light));
        CallScreenBinding callScreenBinding5 = callerQuoteFragment.binding;
        if (callScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding5.secondCard.setCardBackgroundColor(callerQuoteFragment.getResources().getColor(R.color.callercad_white_special_light));
        CallScreenBinding callScreenBinding6 = callerQuoteFragment.binding;
        if (callScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding6.firstCard.setCardBackgroundColor(callerQuoteFragment.getResources().getColor(R.color.callercad_white_special_light));
        CallScreenBinding callScreenBinding7 = callerQuoteFragment.binding;
        if (callScreenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding7.thirdCard.setCardBackgroundColor(callerQuoteFragment.getResources().getColor(R.color.callercad_white_special_light));
        CallScreenBinding callScreenBinding8 = callerQuoteFragment.binding;
        if (callScreenBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding8.frameContainer.setBackgroundResource(R.drawable.recent_call_rounded_light);
    }

    /**
     * Static accessor for the preference field, so code outside the class can read it without an
     * instance getter. It returns null before onCreateView has run.
     */
    public static final AppPreference getCallerPreference(CallerQuoteFragment callerQuoteFragment) {
        return callerQuoteFragment.callerPreference;
    }

    /**
     * The dark counterpart of applyLightColors. It touches the same eight views in the same order,
     * using the _dark color resources and the rounded dark drawable, so calling one after the
     * other fully swaps the palette.
     */
    public static final void applyDarkColors(CallerQuoteFragment callerQuoteFragment) {
        // Has the same guard as the light variant: without a context or while not added, it
        // returns silently instead of resolving resources.
        if (callerQuoteFragment.getContext() == null || !callerQuoteFragment.isAdded()) {
            return;
        }
        CallScreenBinding callScreenBinding = callerQuoteFragment.binding;
        if (callScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding.statusText.setTextColor(callerQuoteFragment.getResources().getColor(R.color.callercad_black_dark));
        CallScreenBinding callScreenBinding2 = callerQuoteFragment.binding;
        if (callScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding2.timeText.setTextColor(callerQuoteFragment.getResources().getColor(R.color.callercad_black_dark));
        CallScreenBinding callScreenBinding3 = callerQuoteFragment.binding;
        if (callScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding3.nameText.setTextColor(callerQuoteFragment.getResources().getColor(R.color.callercad_black_dark));
        CallScreenBinding callScreenBinding4 = callerQuoteFragment.binding;
        if (callScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding4.contentLayout.setBackgroundColor(callerQuoteFragment.getResources().getColor(R.color.callercad_screen_bg_dark));
        CallScreenBinding callScreenBinding5 = callerQuoteFragment.binding;
        if (callScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding5.secondCard.setCardBackgroundColor(callerQuoteFragment.getResources().getColor(R.color.callercad_white_special_dark));
        CallScreenBinding callScreenBinding6 = callerQuoteFragment.binding;
        if (callScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding6.firstCard.setCardBackgroundColor(callerQuoteFragment.getResources().getColor(R.color.callercad_white_special_dark));
        CallScreenBinding callScreenBinding7 = callerQuoteFragment.binding;
        if (callScreenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding7.thirdCard.setCardBackgroundColor(callerQuoteFragment.getResources().getColor(R.color.callercad_white_special_dark));
        CallScreenBinding callScreenBinding8 = callerQuoteFragment.binding;
        if (callScreenBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        callScreenBinding8.frameContainer.setBackgroundResource(R.drawable.recent_call_rounded_dark);
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching (false), because the fragment framework adds the returned
        // root to the container itself. Attaching here would give the root two parents.
        android.view.View inflate = layoutInflater.inflate(R.layout.fragment_one, viewGroup, false);
        // i always holds the ID of the view looked up last. If a lookup returns null, the nested
        // ifs fall through and the exception at the end names exactly that missing view.
        int i = R.id.author;
        android.widget.TextView textView = (android.widget.TextView) ViewBindings.findChildViewById(inflate, R.id.author);
        if (textView != null) {
            i = R.id.callerQuotes;
            // callerQuotes and mTVEditorSub are only checked for presence. Their views are not
            // kept or passed to the binding.
            if (((android.widget.ImageView) ViewBindings.findChildViewById(inflate, R.id.callerQuotes)) != null) {
                // The inflated root itself is the ConstraintLayout, and it is passed twice to the
                // binding: once as the root and once as a bound view.
                androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) inflate;
                i = R.id.customViewFromApp;
                android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) ViewBindings.findChildViewById(inflate, R.id.customViewFromApp);
                if (frameLayout != null) {
                    i = R.id.greetingView;
                    androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(inflate, R.id.greetingView);
                    if (cardView != null) {
                        i = R.id.mCVTop;
                        androidx.cardview.widget.CardView cardView2 = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(inflate, R.id.mCVTop);
                        if (cardView2 != null) {
                            i = R.id.mIVWeather;
                            android.widget.ImageView imageView = (android.widget.ImageView) ViewBindings.findChildViewById(inflate, R.id.mIVWeather);
                            if (imageView != null) {
                                i = R.id.mTVEditor;
                                android.widget.TextView textView2 = (android.widget.TextView) ViewBindings.findChildViewById(inflate, R.id.mTVEditor);
                                if (textView2 != null) {
                                    i = R.id.mTVEditorSub;
                                    if (((android.widget.TextView) ViewBindings.findChildViewById(inflate, R.id.mTVEditorSub)) != null) {
                                        i = R.id.quotes;
                                        android.widget.TextView textView3 = (android.widget.TextView) ViewBindings.findChildViewById(inflate, R.id.quotes);
                                        if (textView3 != null) {
                                            i = R.id.rlCustomViewFromApp;
                                            androidx.cardview.widget.CardView cardView3 = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(inflate, R.id.rlCustomViewFromApp);
                                            if (cardView3 != null) {
                                                i = R.id.shareQuote;
                                                android.widget.ImageView imageView2 = (android.widget.ImageView) ViewBindings.findChildViewById(inflate, R.id.shareQuote);
                                                if (imageView2 != null) {
                                                    // Reached only when all ten child lookups succeeded,
                                                    // so every view handed to the binding is non-null.
                                                    this.binding = new CallScreenBinding(constraintLayout, textView, constraintLayout, frameLayout, cardView, cardView2, imageView, textView2, textView3, cardView3, imageView2);
                                                    android.content.Context requireContext = requireContext();
                                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                                    this.callerPreference = new AppPreference(requireContext);
                                                    // Adds the nine quote/author string pairs, resolved
                                                    // from resources at this moment, so they follow the
                                                    // current locale.
                                                    this.quoteList.addAll((java.util.Collection) ArraysKt.toList(new Pair[]{new Pair(getString(R.string.caller_quote_1), getString(R.string.caller_quote_1_author)), new Pair(getString(R.string.caller_quote_2), getString(R.string.caller_quote_2_author)), new Pair(getString(R.string.caller_quote_3), getString(R.string.caller_quote_3_author)), new Pair(getString(R.string.caller_quote_4), getString(R.string.caller_quote_4_author)), new Pair(getString(R.string.caller_quote_5), getString(R.string.caller_quote_5_author)), new Pair(getString(R.string.caller_quote_6), getString(R.string.caller_quote_6_author)), new Pair(getString(R.string.caller_quote_7), getString(R.string.caller_quote_7_author)), new Pair(getString(R.string.caller_quote_8), getString(R.string.caller_quote_8_author)), new Pair(getString(R.string.caller_quote_9), getString(R.string.caller_quote_9_author))}));
                                                    // Greeting text and icon depend on the time of day
                                                    int hourOfDay = LocalTime.now().getHourOfDay();
                                                    // The hour picks one of three pairs. From 0 to 11 it
                                                    // is the morning text and icon. From 12 to 17 it is
                                                    // the afternoon pair. Any other hour gives the
                                                    // evening pair. For example, at hour 14 the outer
                                                    // test (14 >= 12) selects the inner branch, and
                                                    // neither 12 > 14 nor 14 >= 18 holds, so afternoon
                                                    // is chosen. At hour 20 the inner test 20 >= 18
                                                    // holds, so evening is chosen. At hour 9 the outer
                                                    // test fails, so morning is chosen.
                                                    Pair pair2 = (hourOfDay < 0 || hourOfDay >= 12) ? (12 > hourOfDay || hourOfDay >= 18) ? new Pair(getString(R.string.caller_greeting_evening), Integer.valueOf(R.drawable.ic_evening)) : new Pair(getString(R.string.caller_greeting_after_noon), Integer.valueOf(R.drawable.ic_afternoon)) : new Pair(getString(R.string.caller_greeting_morning), Integer.valueOf(R.drawable.ic_morning));
                                                    Object component1 = pair2.component1();
                                                    Intrinsics.checkNotNullExpressionValue(component1, "component1(...)");
                                                    String str = (String) component1;
                                                    // The second member of the pair is a drawable
                                                    // resource ID boxed as an Integer, so it is unboxed
                                                    // through Number before setImageResource.
                                                    int intValue = ((Number) pair2.component2()).intValue();
                                                    CallScreenBinding callScreenBinding = this.binding;
                                                    if (callScreenBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    callScreenBinding.nameText.setText(str);
                                                    CallScreenBinding callScreenBinding2 = this.binding;
                                                    if (callScreenBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    callScreenBinding2.iconImage.setImageResource(intValue);
                                                    CallScreenBinding callScreenBinding3 = this.binding;
                                                    if (callScreenBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Pick a random quote; an empty range is reported as NoSuchElementException
                                                    java.util.List<Pair> list = this.quoteList;
                                                    // until(0, size) is the half-open range 0..size-1.
                                                    // With the nine entries of a first onCreateView
                                                    // call, index falls in 0 to 8, so list.get cannot go
                                                    // out of bounds.
                                                    IntRange range = RangesKt.until(0, list.size());
                                                    Random random = Random.Default;
                                                    Intrinsics.checkNotNullParameter(range, "<this>");
                                                    Intrinsics.checkNotNullParameter(random, "random");
                                                    int index;
                                                    try {
                                                        // nextInt on an empty range throws
                                                        // IllegalArgumentException. It is rethrown as
                                                        // NoSuchElementException with the same message, as a
                                                        // random pick from an empty collection reports it.
                                                        index = RandomKt.nextInt(random, range);
                                                    } catch (IllegalArgumentException e) {
                                                        throw new NoSuchElementException(e.getMessage());
                                                    }
                                                    Pair pair22 = list.get(index);
                                                    // The picked quote text goes to timeText and its
                                                    // author to statusText. These are the views that the
                                                    // color methods later recolor.
                                                    callScreenBinding3.timeText.setText((CharSequence) pair22.getFirst());
                                                    callScreenBinding3.statusText.setText((CharSequence) pair22.getSecond());
                                                    // The click listener is given this fragment and the
                                                    // exact pair shown, so a tap acts on the quote
                                                    // currently displayed.
                                                    callScreenBinding3.avatarImage.setOnClickListener(new AiChatClickListener(2, this, pair22));
                                                    // Move the shared custom view into this screen, detaching it from its old parent
                                                    android.view.View customView = AdScreenConfig.companion.with().getCustomView();
                                                    if (customView != null) {
                                                        android.view.ViewParent parent = customView.getParent();
                                                        android.view.ViewGroup viewGroup2 = parent instanceof android.view.ViewGroup ? (android.view.ViewGroup) parent : null;
                                                        // An Android view can have only one parent, and
                                                        // addView throws IllegalStateException for a child
                                                        // that is still attached. So the view is first
                                                        // removed from whatever ViewGroup held it, for
                                                        // example another screen's container.
                                                        if (viewGroup2 != null) {
                                                            viewGroup2.removeView(customView);
                                                        }
                                                        android.view.ViewGroup frameLayout2 = callScreenBinding3.frameContainer;
                                                        // Clears any earlier child, so frameContainer ends
                                                        // up holding just this one custom view even when
                                                        // onCreateView runs again.
                                                        frameLayout2.removeAllViews();
                                                        frameLayout2.addView(customView);
                                                    }
                                                    CallScreenBinding callScreenBinding4 = this.binding;
                                                    if (callScreenBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    android.view.View root = callScreenBinding4.getRoot();
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. getResourceName(i) turns the remembered
        // ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        // The superclass call comes first, as the fragment lifecycle requires before any work of
        // its own.
        super.onResume();
        // Skips the launch when the fragment is not added, so no coroutine starts for a detached
        // fragment.
        if (isAdded()) {
            // Launches with an empty extra context, so the coroutine runs entirely on the context
            // of the scope returned by ViewUtils.getIoScope(). DEFAULT schedules it at once, and a
            // new coroutine is started on every resume.
            BuildersKt.launch(ViewUtils.getIoScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeCoroutine(this, null));
        }
    }
}
