/*
 * Classifies an SMS body as a transaction, a one-time-password message, a message from a sender id
 * in two-part form, or none. It reports the result through a callback as a Pair of a code and a
 * string. The locale picks a triple of OTP, transaction and amount regexes, the body is flattened
 * to one line, and all three patterns are tested. The checks then run in a fixed priority order.
 * The work runs in one step without suspending, and the callback gets exactly one Pair per run.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class OtpMessageParser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final String $currentLocale;
    public final String $messageBody;
    public final String $senderName;

    public OtpMessageParser(String str, String str2, Function1 function1, String str3, Continuation continuation2) {
        super(2, continuation2);
        this.$currentLocale = str;
        this.$messageBody = str2;
        this.$callback = function1;
        this.$senderName = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OtpMessageParser(this.$currentLocale, this.$messageBody, this.$callback, this.$senderName, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpMessageParser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str2 = this.$currentLocale;
        // Only the exact locale "pt" selects the Portuguese triple, which holds verification-code
        // phrases, transaction words and R$ amounts. Every other value, including "en" and null,
        // uses the English triple, which holds OTP phrases near a 4 to 6 digit or 3+3 digit code,
        // account wording next to credit or debit wording that excludes promotional words, and
        // currency amounts.
        Triple regexSet = Intrinsics.areEqual(str2, "pt") ? new Triple("\\b(?:(c\u00f3digo|C\u00f3digo)\\s*(?:de\\s*)?(?:verifica\u00e7\u00e3o|seguran\u00e7a|acesso |autentica\u00e7\u00e3o)|Usar c\u00f3digo|c\u00f3digo de transfer\u00eancia on-line|C\u00f3digo de seguran\u00e7a da transa\u00e7\u00e3o|C\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo de verifica\u00e7\u00e3o de pagamento|OTP|C\u00f3digo de Autentica\u00e7\u00e3o|utilize o c\u00f3digo|c\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo para confirma\u00e7\u00e3o|c\u00f3digo de verifica\u00e7\u00e3o|c\u00f3digo de seguran\u00e7a|Utilize o c\u00f3digo)\\b", "\\b(Cr\u00e9dito|D\u00e9bito|Transfer\u00eancia|Pagamento|Dep\u00f3sito|Saque de|Saque|Saldo|Retirada de|Retira|dep\u00f3sito|debitados)\\b", "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b") : new Triple("(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))", "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))", "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
        String str3 = (String) regexSet.getFirst();
        String str4 = (String) regexSet.getSecond();
        String str5 = (String) regexSet.getThird();
        String str6 = this.$messageBody;
        // Newlines become spaces because '.' in these patterns does not match a line break by
        // default. The 800-character limit below is still measured on the original body.
        String normalized = StringsKt.trim(StringsKt.replace(str6, "\n", " ", false)).toString();
        // CASE_INSENSITIVE is applied only to the transaction pattern; the others rely on
        // inline (?i) where they have it.
        boolean hasTransaction = Pattern.compile(str4, Pattern.CASE_INSENSITIVE).matcher(normalized).find();
        boolean hasAmount = Pattern.compile(str5).matcher(normalized).find();
        boolean hasOtp = Pattern.compile(str3).matcher(normalized).find();
        Function1 function1 = this.$callback;
        // Result codes: 1 transaction, 2 OTP with the extracted code, 3 sender in XX-XXXXXX form, 0 none
        if (hasTransaction && hasAmount && str6.length() <= 800) {
            function1.invoke(new Pair(1, ""));
        } else if (hasOtp && str6.length() <= 800) {
            // For example, with locale "en" and body "Your OTP is 482913", no account word
            // matches, so this branch runs and the code comes from OtpExtractor.extractOtp. Only
            // "pt" uses the Portuguese extractor.
            String otp = Intrinsics.areEqual(str2, "en") ? OtpExtractor.extractOtp(str6)
                    : Intrinsics.areEqual(str2, "pt") ? OtpExtractor.extractPortugueseOtp(str6) : OtpExtractor.extractOtp(str6);
            function1.invoke(new Pair(2, otp));
        } else if (Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(this.$senderName).find()) {
            function1.invoke(new Pair(3, ""));
        } else {
            function1.invoke(new Pair(0, ""));
        }
        return Unit.INSTANCE;
    }
}
