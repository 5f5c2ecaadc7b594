/*
 * Builds the chip adapter for the compose activity and wires it into the binding's chipList. The
 * list is shown, valueText and hintText are hidden, animations are turned off, and a
 * FlexboxLayoutManager lays out the chips. The adapter is stored on the activity first and read
 * back when attached, which is also where SendAsGroupCoroutine finds it. The binding is fetched
 * again before each step; if it is unset at any step, UninitializedPropertyAccessException is
 * thrown and the earlier steps stay applied.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;
import sms.app.messages.app.message.box.message.me.adapter.ChipAdapter;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class SetupChipsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public SetupChipsCoroutine(ComposeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetupChipsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetupChipsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final ComposeActivity composeActivity = this.activity;
        ConversationSettingsBinding binding = ComposeActivity.getBinding(composeActivity);
        if (binding != null) {
            RecyclerView recyclerView = binding.chipList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "chips");
            // The adapter gets the activity, the chip RecyclerView and two callbacks built over
            // the activity. It is stored before any view change, so later code can reach it even
            // if a following step throws.
            ComposeActivity.setChipAdapter(composeActivity, new ChipAdapter(composeActivity, recyclerView, new ComposeCallback2(composeActivity, 2), new ComposeFunction0(composeActivity, 5)));
            ConversationSettingsBinding binding2 = ComposeActivity.getBinding(composeActivity);
            if (binding2 != null) {
                View view = binding2.chipList;
                Intrinsics.checkNotNullExpressionValue(view, "chips");
                // chipList is shown here while valueText and hintText are hidden below, so the
                // chips take their place.
                view.setVisibility(View.VISIBLE);
                ConversationSettingsBinding binding3 = ComposeActivity.getBinding(composeActivity);
                if (binding3 != null) {
                    View view2 = binding3.valueText;
                    Intrinsics.checkNotNullExpressionValue(view2, "toolbarTitle");
                    view2.setVisibility(View.GONE);
                    ConversationSettingsBinding binding4 = ComposeActivity.getBinding(composeActivity);
                    if (binding4 != null) {
                        View view3 = binding4.hintText;
                        Intrinsics.checkNotNullExpressionValue(view3, "toolbarSubtitle");
                        view3.setVisibility(View.GONE);
                        ConversationSettingsBinding binding5 = ComposeActivity.getBinding(composeActivity);
                        if (binding5 != null) {
                            // A null item animator makes adapter updates appear without change
                            // animations.
                            binding5.chipList.setItemAnimator(null);
                            ConversationSettingsBinding binding6 = ComposeActivity.getBinding(composeActivity);
                            if (binding6 != null) {
                                // FlexboxLayoutManager wraps chips onto further lines when a row
                                // fills.
                                binding6.chipList.setLayoutManager(new FlexboxLayoutManager(composeActivity));
                                ConversationSettingsBinding binding7 = ComposeActivity.getBinding(composeActivity);
                                if (binding7 != null) {
                                    // The adapter is read back from the activity rather than kept
                                    // in a local, so it is the one stored above unless another
                                    // writer has replaced it.
                                    binding7.chipList.setAdapter(ComposeActivity.getChipAdapter(composeActivity));
                                    return Unit.INSTANCE;
                                }
                                // Each of these throws pairs with one nested binding check above,
                                // innermost first.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
