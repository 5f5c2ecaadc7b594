/*
 * Runs as a coroutine body that applies a feedback category response to the feedback screen. It
 * sets the second panel's visibility from the backup flag and hides the content layout. It then
 * stores a copy of the response's categories on the activity and hands that list to the adapter.
 * Hint and summary views show only when the selected category has subcategories, and the adapter
 * is refreshed last. invoke builds a fresh instance through create and runs invokeSuspend once;
 * the body never suspends and always returns Unit. The activity's binding must be set before it
 * runs, or it throws.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryData;
import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryResponse;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackTypeAdapter;
import sms.app.messages.app.message.box.message.me.layoutbinding.SettingsLayoutBinding;

/**
 * Takes two arguments (scope, continuation), which is why super receives arity 2.
 */
public final class FeedbackCategoriesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose binding, category list and adapter are read and replaced.
     */
    public final FeedBackActivity this$0;
    /**
     * The response being applied; it comes from the constructor and is passed on again by create.
     */
    public final FeedbackCategoryResponse $feedbackResponse;

    public FeedbackCategoriesUpdater(FeedBackActivity feedBackActivity, FeedbackCategoryResponse feedbackCategoryResponse, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = feedBackActivity;
        this.$feedbackResponse = feedbackCategoryResponse;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke works on a new instance, so one lambda object can be started more than once
        // without sharing continuation state.
        FeedbackCategoriesUpdater feedbackCategoriesUpdater = (FeedbackCategoriesUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        return feedbackCategoriesUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies both captured fields into the new instance; only the continuation differs.
        return new FeedbackCategoriesUpdater(this.this$0, this.$feedbackResponse, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any view is touched.
        ResultKt.throwOnFailure(obj);
        SettingsLayoutBinding binding = FeedBackActivity.accessBinding(this.this$0);
        // Each binding read repeats this check, and it throws instead of continuing with a missing
        // layout.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second panel shows only when the response enables backup.
        binding.secondPanel.setVisibility(this.$feedbackResponse.getBackupEnable() ? View.VISIBLE : View.GONE);
        SettingsLayoutBinding bindingInner = FeedBackActivity.accessBinding(this.this$0);
        if (bindingInner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bindingInner.contentLayout.setVisibility(View.GONE);
        Collection data = this.$feedbackResponse.getData();
        // A null data collection becomes an empty list. Either way the activity gets its own
        // ArrayList, so later changes to it do not write back into the response.
        FeedBackActivity.accessSetCategoryList(this.this$0, new ArrayList<>(data == null ? new ArrayList() : data));
        FeedbackTypeAdapter feedbackTypeAdapter = FeedBackActivity.accessAdapter(this.this$0);
        // With no adapter yet, the list is still stored and the visibility logic below still runs.
        if (feedbackTypeAdapter != null) {
            feedbackTypeAdapter.setFeedbackData(FeedBackActivity.accessCategoryList(this.this$0));
        }
        // With no categories at all, there is no selection to inspect, so hint and summary are
        // hidden.
        if (FeedBackActivity.accessCategoryList(this.this$0).isEmpty()) {
            SettingsLayoutBinding bindingInner2 = FeedBackActivity.accessBinding(this.this$0);
            if (bindingInner2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindingInner2.hintView.setVisibility(View.GONE);
            SettingsLayoutBinding bindingInner3 = FeedBackActivity.accessBinding(this.this$0);
            if (bindingInner3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindingInner3.summaryView.setVisibility(View.GONE);
        } else {
            ArrayList categoryList = FeedBackActivity.accessCategoryList(this.this$0);
            FeedbackTypeAdapter selectedAdapter = FeedBackActivity.accessAdapter(this.this$0);
            // The selected index comes from the adapter, or 0 if there is none. For example, a
            // selection of 2 reads the third category's subcategories.
            Collection subCategories = ((FeedbackCategoryData) categoryList.get(selectedAdapter != null ? selectedAdapter.getSelectFeedback() : 0)).getSubCategories();
            // A null subcategory list is handled the same as an empty one.
            if (subCategories == null || subCategories.isEmpty()) {
                SettingsLayoutBinding bindingInner4 = FeedBackActivity.accessBinding(this.this$0);
                if (bindingInner4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindingInner4.hintView.setVisibility(View.GONE);
                SettingsLayoutBinding bindingInner5 = FeedBackActivity.accessBinding(this.this$0);
                if (bindingInner5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindingInner5.summaryView.setVisibility(View.GONE);
            } else {
                SettingsLayoutBinding bindingInner6 = FeedBackActivity.accessBinding(this.this$0);
                if (bindingInner6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindingInner6.hintView.setVisibility(View.VISIBLE);
                SettingsLayoutBinding bindingInner7 = FeedBackActivity.accessBinding(this.this$0);
                if (bindingInner7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindingInner7.summaryView.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the data and visibility changes so the list redraws from the new categories.
        RecyclerView.Adapter adapter = FeedBackActivity.accessAdapter(this.this$0);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
