/*
 * Continuation object that SettingViewModel.loadItems uses to keep its state across suspension.
 * When resumed, invokeSuspend saves the resume value and marks the label, then calls loadItems
 * again with itself.
 */
package sms.app.messages.app.message.box.message.me.settingviewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public Ref.ObjectRef resultRef;
    /**
     * Records the suspension point reached in loadItems; its sign bit is set on each resume.
     */
    public int label;
    public final SettingViewModel viewModel;

    public ViewModelContinuation(SettingViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Always passes 0 as the first argument, whatever value the original call used.
        return this.viewModel.loadItems(0, this);
    }
}
