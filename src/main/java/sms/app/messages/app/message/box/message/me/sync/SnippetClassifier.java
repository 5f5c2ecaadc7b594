/*
 * Coroutine that assigns a conversation a category from its snippet using three regexes chosen by
 * language, with "pt" getting a Portuguese set and anything else an English set. Category 1 needs
 * both the second (money-movement words) and third (currency amount) patterns, 2 needs the first
 * (code phrases) and also stores an extracted OTP, 3 means the title matches a code-like pattern,
 * and 0 is the fallback. The result is written to the conversation and persisted by id through the
 * repository.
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
import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

public final class SnippetClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String language;
  public final Conversation conversation;
  public final MessageSyncManager repository;

  /**
   * Launched with a null completion; create supplies the real continuation.
   */
  public SnippetClassifier(String language, Conversation conversation, MessageSyncManager repository, Continuation completion) {
    super(2, completion);
    this.language = language;
    this.conversation = conversation;
    this.repository = repository;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    Conversation conversation = this.conversation;
    MessageSyncManager repository = this.repository;
    return new SnippetClassifier(language, conversation, repository, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((SnippetClassifier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);

    String language = this.language;
    Triple regexes;

    // Exact comparison, so a value such as "pt-BR" falls through to the English set.
    if (Intrinsics.areEqual(language, "pt")) {
      regexes = new Triple(
          "\\b(?:(c\u00f3digo|C\u00f3digo)\\s*(?:de\\s*)?(?:verifica\u00e7\u00e3o|seguran\u00e7a|acesso |autentica\u00e7\u00e3o)|Usar c\u00f3digo|c\u00f3digo de transfer\u00eancia on-line|C\u00f3digo de seguran\u00e7a da transa\u00e7\u00e3o|C\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo de verifica\u00e7\u00e3o de pagamento|OTP|C\u00f3digo de Autentica\u00e7\u00e3o|utilize o c\u00f3digo|c\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo para confirma\u00e7\u00e3o|c\u00f3digo de verifica\u00e7\u00e3o|c\u00f3digo de seguran\u00e7a|Utilize o c\u00f3digo)\\b",
          "\\b(Cr\u00e9dito|D\u00e9bito|Transfer\u00eancia|Pagamento|Dep\u00f3sito|Saque de|Saque|Saldo|Retirada de|Retira|dep\u00f3sito|debitados)\\b",
          "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b"
      );
    } else {
      // English set: the first needs a code phrase on either side of a 4-6 digit code or a 3+3
      // split code; the second needs an account word and a credit/debit word in either order, with
      // lookaheads rejecting promotional words; the third needs a currency prefix followed by an
      // amount.
      regexes = new Triple(
          "(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))",
          "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))",
          "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)"
      );
    }

    // Access via getters
    String primaryRegex = (String) regexes.getFirst();
    String secondaryRegex = (String) regexes.getSecond();
    String tertiaryRegex = (String) regexes.getThird();

    Conversation conversation = this.conversation;
    // Newlines become spaces because '.' does not match a line break, so '.*' can then span words
    // that were on different lines.
    String normalizedSnippet = StringsKt.trim((CharSequence) StringsKt.replace(conversation.getSnippet(), "\n", " ", false)).toString();

    // CASE_INSENSITIVE is applied to the second pattern only; the others rely on inline
    // (?i) or exact case.
    Pattern secondaryPattern = Pattern.compile(secondaryRegex, Pattern.CASE_INSENSITIVE);
    // All three patterns are evaluated up front even though at most two results are used.
    boolean secondaryMatchFound = secondaryPattern.matcher(normalizedSnippet).find();
    boolean tertiaryMatchFound = Pattern.compile(tertiaryRegex).matcher(normalizedSnippet).find();
    boolean primaryMatchFound = Pattern.compile(primaryRegex).matcher(normalizedSnippet).find();

    int messageCatType = 0;
    // The length limit uses the raw snippet; a 900-character snippet can only end up as 0 or 3.
    // Transaction matching takes precedence over OTP matching.
    if (secondaryMatchFound && tertiaryMatchFound && conversation.getSnippet().length() <= 800) {
      messageCatType = 1;
    } else if (primaryMatchFound && conversation.getSnippet().length() <= 800) {
      messageCatType = 2;
      String otp;
      // Only "pt" uses the Portuguese extractor; "en" and every other language use extractOtp.
      if (Intrinsics.areEqual(language, "en")) {
        otp = OtpExtractor.extractOtp(conversation.getSnippet());
      } else if (Intrinsics.areEqual(language, "pt")) {
        otp = OtpExtractor.extractPortugueseOtp(conversation.getSnippet());
      } else {
        otp = OtpExtractor.extractOtp(conversation.getSnippet());
      }
      conversation.setOtpCode(otp);
    } else {
      String title = conversation.getTitle();
      // find() accepts the pattern anywhere in the title, e.g. "AB-123456" inside a longer sender
      // name yields 3.
      Pattern otpPattern = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}");
      boolean otpMatchFound = otpPattern.matcher(title).find();
      messageCatType = otpMatchFound ? 3 : 0;
    }

    conversation.setMessageCatType(messageCatType);
    SmsRepository smsRepository = MessageSyncManager.getConversationRepository(this.repository);
    long id = conversation.getId();
    // The category is read back from the conversation, so the persisted value is the one just set.
    smsRepository.setConversationStatus(conversation.getMessageCatType(), id);

    return Unit.INSTANCE;
  }
}
