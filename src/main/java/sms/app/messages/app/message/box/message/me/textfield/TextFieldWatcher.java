/*
 * Reacts to edits in a text field in one of three modes chosen by kind. Kind 0 pairs a
 * TextInputLayout with its EditText. After each edit it hands the text to the layout and restores
 * the edit text's minimum height when the line count shrinks. Kind 1 and every other kind drive a
 * compose screen. Each edit enables or dims the send control and shows a remaining-characters and
 * segment counter once the trimmed text spans more than one segment; kinds other than 1 also
 * toggle an empty-conversation view. The casts in the callbacks rely on the first constructor for
 * kind 0 and the second for all other kinds.
 */
package sms.app.messages.app.message.box.message.me.textfield;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.clipboard.LayoutConstants;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class TextFieldWatcher implements TextWatcher {
    // Line count of the edit text for kind 0; characters per message segment otherwise.
    public int lastLineCount;
    /**
     * The EditText for kind 0, otherwise the activity whose attachments, messages and binding the
     * callbacks read; each branch casts it to the type it expects.
     */
    public final KeyEvent.Callback host;
    /**
     * The TextInputLayout for kind 0, otherwise the view binding that holds the send control and
     * the counter.
     */
    public final Object target;
    /**
     * Selects the branch in both callbacks: 0, 1, or any other value, which takes the default
     * branch.
     */
    public final int kind;


    /**
     * Seeding lastLineCount with the current line count means the first edit only counts as a
     * shrink if lines really drop.
     */
    public TextFieldWatcher(TextInputLayout layout,
                            EditText editText) {
        this.kind = 0;
        this.target = layout;
        this.host = editText;
        this.lastLineCount = editText.getLineCount();
    }

    /**
     * Here lastLineCount becomes a fixed segment size of 159 characters, which the counter
     * arithmetic divides by.
     */
    public TextFieldWatcher(MessageBaseActivity activity, ViewBinding binding, int kind) {
        this.kind = kind;
        this.host = activity;
        this.target = binding;
        this.lastLineCount = 159;
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count) {
        // Kind 0 does nothing here; its work happens in afterTextChanged.
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                // Trimming makes whitespace-only input count as no text.
                String obj = StringsKt.trim(String.valueOf(s)).toString();
                // The send button is disabled only when there is no text and no attachment, so an
                // attachment alone keeps it enabled; the host must be a MessagesBubbleActivity.
                if (obj.length() <= 0 && MessagesBubbleActivity.getAttachments((MessagesBubbleActivity) this.host).isEmpty()) {
                    final ComposeScreenBinding sentImagesList = (ComposeScreenBinding) this.target;
                    sentImagesList.sendButton.setEnabled(false);
                    // Alpha 128 out of 255 dims the disabled button to about half opacity.
                    sentImagesList.sendButton.setImageAlpha(128);
                    final View counter = sentImagesList.counter;
                    Intrinsics.checkNotNullExpressionValue(counter, "counter");
                    counter.setVisibility(View.GONE);
                }
                else {
                    final ComposeScreenBinding sentImagesList2 = (ComposeScreenBinding) this.target;
                    sentImagesList2.sendButton.setEnabled(true);
                    sentImagesList2.sendButton.setImageAlpha(255);
                    final int length = obj.length();
                    // Ceiling division into 159-character segments: 160 characters gives
                    // (159/159)+1 = 2, while 159 characters gives 1.
                    final int n = (length == 0) ? 0 : ((length - 1) / this.lastLineCount + 1);
                    // Room left in the last segment: for 320 characters n is 3 and n2 is 3*159-320
                    // = 157, which is shown as "157 / 3".
                    final int n2 = n * this.lastLineCount - length;
                    String text1 = "";
                    // A single segment leaves the text empty, which hides the counter below; with
                    // attachments but no text, length 0 gives n = 0 and the same hidden counter.
                    if (n > 1) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append(n2);
                        sb.append(" / ");
                        sb.append(n);
                        text1 = sb.toString();
                    }
                    final MessagesTextView counterView = sentImagesList2.counter;
                    counterView.setText(text1);
                    Intrinsics.checkNotNullExpressionValue(counterView, "counter");
                    final CharSequence text = counterView.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // Visibility follows whether the counter text just set is blank.
                    counterView.setVisibility(StringsKt.isBlank(text) ? View.GONE : View.VISIBLE);
                    break;
                }
                break;
            }
            default: {
                // Same send-control and counter logic as kind 1, but against ComposeActivity and
                // ConversationSettingsBinding, with iconEnd as the send control.
                final String obj2 = StringsKt.trim(String.valueOf(s)).toString();
                if (obj2.length() <= 0 && ComposeActivity.getAttachments((ComposeActivity) this.host).isEmpty()) {
                    final ConversationSettingsBinding binding = (ConversationSettingsBinding) this.target;
                    binding.iconEnd.setEnabled(false);
                    binding.iconEnd.setImageAlpha(128);
                    final View titleText = binding.counter;
                    Intrinsics.checkNotNullExpressionValue(titleText, "counter");
                    titleText.setVisibility(View.GONE);
                }
                else {
                    final ConversationSettingsBinding binding2 = (ConversationSettingsBinding) this.target;
                    binding2.iconEnd.setEnabled(true);
                    binding2.iconEnd.setImageAlpha(255);
                    final int length2 = obj2.length();
                    final int n3 = (length2 == 0) ? 0 : ((length2 - 1) / this.lastLineCount + 1);
                    final int n4 = n3 * this.lastLineCount - length2;
                    String s2 = "";
                    if (n3 > 1) {
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append(n4);
                        sb2.append(" / ");
                        sb2.append(n3);
                        s2 = sb2.toString();
                    }
                    final MessagesTextView titleText2 = binding2.counter;
                    titleText2.setText(s2);
                    Intrinsics.checkNotNullExpressionValue(titleText2, "counter");
                    final CharSequence text2 = titleText2.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    ViewUtils.setVisible(titleText2, !StringsKt.isBlank(text2), 8);
                }
                // The empty-conversation view is hidden whenever there is trimmed text, shown only
                // when text, messages and attachments are all empty, and otherwise left as it is.
                if (obj2.length() > 0) {
                    final ConversationSettingsBinding screenBinding = ComposeActivity.getBinding((ComposeActivity) this.host);
                    // A null binding makes Intrinsics throw an
                    // UninitializedPropertyAccessException naming "binding", so the throw below is
                    // never reached.
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View messagesEmpty = screenBinding.messagesEmpty;
                    Intrinsics.checkNotNullExpressionValue(messagesEmpty, "messagesEmpty");
                    messagesEmpty.setVisibility(View.GONE);
                }
                else if (ComposeActivity.getMessages((ComposeActivity) this.host).isEmpty() && ComposeActivity.getAttachments((ComposeActivity) this.host).isEmpty()) {
                    final ConversationSettingsBinding screenBinding = ComposeActivity.getBinding((ComposeActivity) this.host);
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View messagesEmpty = screenBinding.messagesEmpty;
                    Intrinsics.checkNotNullExpressionValue(messagesEmpty, "messagesEmpty");
                    messagesEmpty.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Only kind 0 acts after a change; other kinds return without doing anything.
        switch (this.kind) {
            case 0: {
                final TextInputLayout textInputLayout = (TextInputLayout) this.target;
                // Passes the finished text to the layout: OooOo0 always, OooOOO only when the
                // layout's OooOo0 flag is set, and OooOo0O only when Wja3o2vx62 returns true.
                textInputLayout.OooOo0(!TextInputLayout.HISPj7KHQ7(textInputLayout), false);
                if (textInputLayout.OooOo0) {
                    textInputLayout.OooOOO(editable);
                }
                if (TextInputLayout.Wja3o2vx62(textInputLayout)) {
                    textInputLayout.OooOo0O(editable);
                }
                final EditText editText = (EditText) this.host;
                final int lineCount = editText.getLineCount();
                // Growing line counts only update the stored count; a shrink, such as 3 lines to
                // 2, also resets the edit text's minimum height to the layout's OooOo0O value when
                // the two differ.
                if (lineCount != this.lastLineCount) {
                    if (lineCount < this.lastLineCount) {
                        int level = LayoutConstants.DEFAULT_VALUE;
                        final int minimumHeight = editText.getMinimumHeight();
                        final int originalMinimumHeight = textInputLayout.OooOo0O;
                        if (minimumHeight != originalMinimumHeight) {
                            editText.setMinimumHeight(originalMinimumHeight);
                        }
                    }
                    // Stored on every change so that the next edit compares against the current
                    // count.
                    this.lastLineCount = lineCount;
                }
                break;
            }
        }
    }
}
