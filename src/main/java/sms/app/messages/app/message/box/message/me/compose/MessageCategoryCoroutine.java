/*
 * Sorts one message into a category using regexes picked by language code, stores the category and
 * any extracted OTP on the Message, then passes them to the presenter's saveOtp. Only "pt" selects
 * the Portuguese patterns; "en", "und" and every other code use the English ones. Most checks run
 * on the body with newlines turned into spaces and then trimmed. Precedence is OTP first, then
 * transaction with an amount, then hyphenated code. The body never suspends, so invokeSuspend
 * always returns Unit.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class MessageCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * A language code. "pt" switches every pattern and extractor to Portuguese, and "und" is
    * rewritten to "en" only just before saving.
    */
   public final String language;
   public final Message message;
   public final ComposeActivity activity;

   public MessageCategoryCoroutine(String language, Message message, ComposeActivity activity, Continuation continuation) {
      super(2, continuation);
      this.language = language;
      this.message = message;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Message message = this.message;
      ComposeActivity activity = this.activity;
      return new MessageCategoryCoroutine(this.language, message, activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs at once on a fresh copy bound to the given continuation. The scope argument is only
      // cast and otherwise unused.
      return ((MessageCategoryCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      String language = this.language;
      Pattern otpPattern;
      // This is true only when language is "pt", because a value equal to "pt" can never equal
      // "en".
      if (!Intrinsics.areEqual(language, "en") && Intrinsics.areEqual(language, "pt")) {
         otpPattern = Pattern.compile("\\b(?:(c\u00f3digo|C\u00f3digo)\\s*(?:de\\s*)?(?:verifica\u00e7\u00e3o|seguran\u00e7a|acesso |autentica\u00e7\u00e3o)|Usar c\u00f3digo|c\u00f3digo de transfer\u00eancia on-line|C\u00f3digo de seguran\u00e7a da transa\u00e7\u00e3o|C\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo de verifica\u00e7\u00e3o de pagamento|OTP|C\u00f3digo de Autentica\u00e7\u00e3o|utilize o c\u00f3digo|c\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo para confirma\u00e7\u00e3o|c\u00f3digo de verifica\u00e7\u00e3o|c\u00f3digo de seguran\u00e7a|Utilize o c\u00f3digo)\\b");
      } else {
         // English OTP needs a keyword before a 4-, 5- or 6-digit number (or a 3+3 group split by
         // a space or hyphen), or such a number before a keyword. For example, "Your code is
         // 482913" matches "your code is", then .*, then \b\d{6}\b. "PIN" counts only in the
         // keyword-first branch.
         otpPattern = Pattern.compile("(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))");
      }

      Message message = this.message;
      // Newlines become spaces so that ".*", which does not cross line breaks without DOTALL, can
      // join a keyword and a number on different lines.
      boolean isOtp = otpPattern.matcher(
         StringsKt.trim(StringsKt.replace(message.getBody(), "\n", " ", false)).toString()
      ).find();
      // Runs on the raw body. It matches two alphanumerics, a hyphen and six alphanumerics
      // anywhere, for example "AB-123456", with no word boundaries, so it can also match inside
      // longer tokens.
      boolean hasCode = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(message.getBody()).find();
      Pattern transactionPattern;
      if (!Intrinsics.areEqual(language, "en") && Intrinsics.areEqual(language, "pt")) {
         transactionPattern = Pattern.compile(
            "\\b(Cr\u00e9dito|D\u00e9bito|Transfer\u00eancia|Pagamento|Dep\u00f3sito|Saque de|Saque|Saldo|Retirada de|Retira|dep\u00f3sito|debitados)\\b",
            Pattern.CASE_INSENSITIVE
         );
      } else {
         // The leading lookaheads reject the whole body if any
         // listed promotional word appears anywhere in it.
         transactionPattern = Pattern.compile(
            "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))",
            Pattern.CASE_INSENSITIVE
         );
      }

      // English example: "Rs 500 debited from A/c XX1234" has no excluded word, and "debited" ...
      // "A/c" fits the verb-first branch, so this is true.
      boolean isTransaction = transactionPattern.matcher(
         StringsKt.trim(StringsKt.replace(message.getBody(), "\n", " ", false)).toString()
      ).find();
      String amountRegex;
      if (!Intrinsics.areEqual(language, "en") && Intrinsics.areEqual(language, "pt")) {
         // Portuguese amount example: "R$ 1.234,56" matches R\$, an optional space, "1", ".234"
         // and then ",56".
         amountRegex = "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b";
      } else {
         // English amounts need a currency code or symbol before the digits, case-insensitive,
         // with an optional dot and space. For example, "INR 1,250.00" or "rs.99".
         amountRegex = "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)";
      }

      String currencyRegex;
      // This is the exact complement of the "pt" test. Portuguese uses the same R$ pattern as
      // above, while English needs the symbol directly against the digits, as in "$12.50".
      if (Intrinsics.areEqual(language, "en") || !Intrinsics.areEqual(language, "pt")) {
         currencyRegex = "((?:\u20b9|\\$|\u00a3|\u20ac)(\\d{1,}(?:,\\d{3})*(?:\\.\\d{1,2})?))";
      } else {
         currencyRegex = "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b";
      }

      boolean hasAmount = Pattern.compile(amountRegex).matcher(
         StringsKt.trim(StringsKt.replace(message.getBody(), "\n", " ", false)).toString()
      ).find();
      boolean hasCurrency = Pattern.compile(currencyRegex).matcher(
         StringsKt.trim(StringsKt.replace(message.getBody(), "\n", " ", false)).toString()
      ).find();
      // Category 2 = OTP, 1 = transaction with an amount, 3 = contains an "XX-XXXXXX" code
      String otpCode;
      // Bodies over 800 characters are never OTP even if the pattern matched, and fall through to
      // the other checks. If nothing matches, setMessageCatType is not called and the Message
      // keeps whatever category it already had.
      if (isOtp && message.getBody().length() <= 800) {
         message.setMessageCatType(2);
         String extracted;
         // The extractor follows the same split: "pt" gets the Portuguese one, and all other
         // codes, "und" included, get the English one.
         if (Intrinsics.areEqual(language, "en")) {
            extracted = OtpExtractor.extractOtp(message.getBody());
         } else if (Intrinsics.areEqual(language, "pt")) {
            extracted = OtpExtractor.extractOtpPortuguese(message.getBody());
         } else {
            extracted = OtpExtractor.extractOtp(message.getBody());
         }

         message.setOtpCode(extracted);
         // Read back from the message, so whatever setOtpCode stored is what gets saved.
         otpCode = message.getOtpCode();
      } else {
         if (isTransaction && (hasAmount || hasCurrency) && message.getBody().length() <= 800) {
            message.setMessageCatType(1);
         } else if (hasCode) {
            message.setMessageCatType(3);
         }

         // Non-OTP paths always save an empty OTP string.
         otpCode = "";
      }

      // Patterns were already chosen above, so this only changes the language that is saved and
      // stored on the message.
      if (Intrinsics.areEqual(language, "und")) {
         language = "en";
      }

      // The presenter receives the category as it stands now, including a category left over from
      // before when nothing matched.
      this.activity.getPresenter().saveOtp(otpCode, language, message.getMessageCatType(), message.getContentId());
      message.setMessageLanguage(language);
      return Unit.INSTANCE;
   }
}
