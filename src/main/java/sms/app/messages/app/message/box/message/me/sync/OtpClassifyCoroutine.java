/*
 * Sorts one conversation into a message category based on its snippet text, then saves the result.
 * invokeSuspend picks a Portuguese regex triple when the locale is "pt" and an English-style
 * triple otherwise. Each triple holds an OTP pattern, a transaction-word pattern and a
 * currency-amount pattern. A transaction plus amount match wins first, then an OTP match, which
 * also stores an extracted code on the conversation. If neither matches, the title is checked
 * against a fixed code shape. The chosen category is written to the conversation and persisted
 * through the manager's repository under the conversation id.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import kotlin.text.StringsKt;
import kotlin.Triple;

/**
 * The conversation is changed in place: setOtpCode and setMessageCatType write to the same object
 * the caller passed in.
 */
public final class OtpClassifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation $conversation;
    public final String $locale;
    public final MessageSyncManager this$0;

    public OtpClassifyCoroutine(String locale, Conversation conversation, MessageSyncManager iSmsDataManager, Continuation continuation) {
        super(2, continuation);
        this.$locale = locale;
        this.$conversation = conversation;
        this.this$0 = iSmsDataManager;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Each run gets a new instance carrying the same locale, conversation and manager.
        return new OtpClassifyCoroutine(this.$locale, this.$conversation, this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object CoroutineScope2, final Object continuation) {
        // The body is started with Unit, so throwOnFailure in invokeSuspend does not throw on this
        // path.
        return ((OtpClassifyCoroutine) create((CoroutineScope) CoroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        String str = this.$locale;
        // Only "pt" selects the Portuguese set; "en" and every other locale, including null, get
        // the English set, since areEqual compares null without failing.
        Triple regexSet = Intrinsics.areEqual(str, "pt") ? new Triple(
                "\\b(?:(c\u00f3digo|C\u00f3digo)\\s*(?:de\\s*)?(?:verifica\u00e7\u00e3o|seguran\u00e7a|acesso |autentica\u00e7\u00e3o)|Usar c\u00f3digo|c\u00f3digo de transfer\u00eancia on-line|C\u00f3digo de seguran\u00e7a da transa\u00e7\u00e3o|C\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo de verifica\u00e7\u00e3o de pagamento|OTP|C\u00f3digo de Autentica\u00e7\u00e3o|utilize o c\u00f3digo|c\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo para confirma\u00e7\u00e3o|c\u00f3digo de verifica\u00e7\u00e3o|c\u00f3digo de seguran\u00e7a|Utilize o c\u00f3digo)\\b",
                "\\b(Cr\u00e9dito|D\u00e9bito|Transfer\u00eancia|Pagamento|Dep\u00f3sito|Saque de|Saque|Saldo|Retirada de|Retira|dep\u00f3sito|debitados)\\b",
                "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b") :
                        new Triple(
                                "(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))",
                                "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))",
                                "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
        // The components are ordered OTP pattern, transaction pattern, amount pattern, and the
        // checks below depend on that order.
        String component1 = (String) regexSet.component1();
        String component2 = (String) regexSet.component2();
        String component3 = (String) regexSet.component3();
        // Only the transaction pattern is compiled ignoring
        // case; the OTP and amount patterns rely on their own inline (?i) or none at all.
        Pattern compile = Pattern.compile(component2, Pattern.CASE_INSENSITIVE);
        Conversation conversation = this.$conversation;
        // Newlines become spaces so that the ".*" parts of the patterns can span what were
        // separate lines; the length checks below still use the original snippet, not this text.
        String trimEnd = StringsKt.trimEnd((CharSequence) StringsKt.replace(conversation.getSnippet(), "\n", " ", false)).toString();
        boolean transactionFound = compile.matcher(trimEnd).find();
        boolean amountFound = Pattern.compile(component3).matcher(trimEnd).find();
        // All three patterns are compiled and run on every call, even when an earlier result
        // already decides the category.
        boolean otpFound = Pattern.compile(component1).matcher(trimEnd).find();
        // 1 = transaction, 2 = OTP, 3 = sender-style title, 0 = other
        int i2 = 2;
        // For example, the English snippet "Rs. 500 debited from your Acct" matches "debited ...
        // Acct" and the amount "Rs. 500", giving 1. A snippet over 800 characters skips both text
        // branches and falls through to the title check.
        if (transactionFound && amountFound && conversation.getSnippet().length() <= 800) {
            i2 = 1;
        } else if (otpFound && conversation.getSnippet().length() <= 800) {
            // The extractor follows the same locale rule: only "pt" uses extractPortugueseOtp,
            // while "en" and all other locales use extractOtp.
            conversation.setOtpCode(Intrinsics.areEqual(str, "en")
                    ? OtpExtractor.extractOtp(conversation.getSnippet())
                    : Intrinsics.areEqual(str, "pt")
                    ? OtpExtractor.extractPortugueseOtp(conversation.getSnippet())
                    : OtpExtractor.extractOtp(conversation.getSnippet()));
        } else {
            // The match can fall anywhere in the title: "AB-XYZ123" gives 3, and a plain word such
            // as "Home" gives 0.
            i2 = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(conversation.getTitle()).find() ? 3 : 0;
        }
        conversation.setMessageCatType(i2);
        SmsRepository conversationRepository = MessageSyncManager.getConversationRepository(this.this$0);
        long id = conversation.getId();
        // The category is read back from the conversation after it is set, so the repository
        // stores exactly the value just assigned.
        conversationRepository.setConversationStatus(conversation.getMessageCatType(), id);
        return Unit.INSTANCE;
    }
}
