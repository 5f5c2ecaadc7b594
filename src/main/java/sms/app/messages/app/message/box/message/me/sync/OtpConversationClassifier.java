/*
 * Assigns a conversation a category from its snippet and stores it. A set of three patterns is
 * picked by language: the Portuguese set for "pt" and the English set for any other value. The
 * three patterns cover OTP wording with a code, transaction wording, and a currency amount.
 * Transaction wording plus an amount gives category 1; failing that, an OTP match gives category 2
 * and extracts the code into the conversation; failing that, the title pattern decides between 3
 * and 0. Snippets over 800 characters can't reach 1 or 2. The result is set on the conversation
 * and written to the repository by id.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.Triple;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;

public final class OtpConversationClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageSyncManager repository;
    /**
     * Compared only with "pt" and "en"; null or any other value falls through to the English
     * patterns and extractor.
     */
    public final String language;
    public final Conversation conversation;

    public OtpConversationClassifier(String language, Conversation conversation, MessageSyncManager messageSyncManager, Continuation continuation) {
        super(2, continuation);
        this.language = language;
        this.conversation = conversation;
        this.repository = messageSyncManager;
    }

    @Override // sms.app.messages.app.message.box.message.me.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // Clones with the same language, conversation and repository; the passed value is unused.
        return new OtpConversationClassifier(this.language, this.conversation, this.repository, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Starts the body at once; it never suspends, so Unit is returned directly.
        return ((OtpConversationClassifier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // sms.app.messages.app.message.box.message.me.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        int catType;
        String otpCode;
        Triple regexSet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String str = this.language;
        if (Intrinsics.areEqual(str, "pt")) {
            regexSet = new Triple("\\b(?:(código|Código)\\s*(?:de\\s*)?(?:verificação|segurança|acesso |autenticação)|Usar código|código de transferência on-line|Código de segurança da transação|Código de confirmação|Código de verificação de pagamento|OTP|Código de Autenticação|utilize o código|código de confirmação|Código para confirmação|código de verificação|código de segurança|Utilize o código)\\b", "\\b(Crédito|Débito|Transferência|Pagamento|Depósito|Saque de|Saque|Saldo|Retirada de|Retira|depósito|debitados)\\b", "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b");
        } else {
            // In the English set, the OTP pattern needs a keyword and a 4-, 5- or 6-digit code (or
            // a 3+3 digit code), in either order. The transaction pattern pairs account wording
            // with a credit or debit verb. The amount pattern needs a currency marker before the
            // digits.
            regexSet = new Triple("(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))", "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))", "(?i)(?:(?:RS|INR|MRP|USD|\\$|£|€|₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
        }
        String otpRegex = (String) regexSet.getFirst();
        String transactionRegex = (String) regexSet.getSecond();
        String amountRegex = (String) regexSet.getThird();
        Conversation conversation = this.conversation;
        // Newlines become spaces and the ends are trimmed because . in these patterns does not
        // cross a line break, so a keyword on one line and its code on the next would otherwise
        // never match.
        String snippet = StringsKt.trim((CharSequence) StringsKt.replace(conversation.getSnippet(), "\n", " ", false)).toString();
        // CASE_INSENSITIVE is what the Portuguese words need, since they carry no inline
        // (?i).
        boolean hasTransactionWords = Pattern.compile(transactionRegex, Pattern.CASE_INSENSITIVE).matcher(snippet).find();
        // Compiled without flags: the English amount and OTP patterns set (?i) inline, and the
        // Portuguese OTP pattern lists its letter cases explicitly.
        boolean hasAmount = Pattern.compile(amountRegex).matcher(snippet).find();
        boolean hasOtp = Pattern.compile(otpRegex).matcher(snippet).find();
        // Category: 1 transaction, 2 OTP, 3 title like "AB-123456", 0 otherwise
        if (hasTransactionWords && hasAmount && conversation.getSnippet().length() <= 800) {
            catType = 1;
        } else {
            if (hasOtp && conversation.getSnippet().length() <= 800) {
                if (Intrinsics.areEqual(str, "en")) {
                    // "en" and unknown languages share extractOtp; only "pt" uses the Portuguese
                    // extractor.
                    otpCode = OtpExtractor.extractOtp(conversation.getSnippet());
                } else if (Intrinsics.areEqual(str, "pt")) {
                    otpCode = OtpExtractor.extractPortugueseOtp(conversation.getSnippet());
                } else {
                    otpCode = OtpExtractor.extractOtp(conversation.getSnippet());
                }
                // The code is stored only for category 2; other categories leave whatever otpCode
                // the conversation already holds.
                conversation.setOtpCode(otpCode);
                catType = 2;
            } else {
                // find() accepts the pattern anywhere in the title, so "XY-ABC123 alerts" gives 3
                // while "XY-ABC12" gives 0.
                catType = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(conversation.getTitle()).find() ? 3 : 0;
            }
        }
        conversation.setMessageCatType(catType);
        SmsRepository smsRepository = MessageSyncManager.getConversationRepository(this.repository);
        long id = conversation.getId();
        // Persists the category just set, keyed by the conversation id.
        smsRepository.updateMessageCatType(conversation.getMessageCatType(), id);
        return Unit.INSTANCE;
    }
}
