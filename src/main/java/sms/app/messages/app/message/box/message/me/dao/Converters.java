/*
 * Converts app model values to and from JSON strings with Gson, pairing encoders (from…,
 * messageToJson) with decoders (to…, jsonTo…) so lists, recipient ids, MMS parts, contacts and
 * messages can be stored as single text values. Every method builds its own Gson instance, so no
 * state is carried between calls. jsonToMessage, jsonToContact, toRecipientList and toNumbers
 * catch parse failures and return null or an empty list. toList, toRecipientIdList and toMmsParts
 * let Gson's exceptions propagate, and a null decode result fails their not-null check.
 */
package sms.app.messages.app.message.box.message.me.dao;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.data_module.database.Converters$jsonToNumbers$type$1;
import sms.app.messages.app.message.box.message.data_module.database.Converters$toList$type$1;
import sms.app.messages.app.message.box.message.data_module.database.Converters$toRecipientIdList$type$1;
import sms.app.messages.app.message.box.message.data_module.database.Converters$toRecipientList$type$1;
import kotlin.collections.ArraysKt;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields and every method is static, so no call depends on an earlier one.
 */
public final class Converters {
    /**
     * Null or empty input returns null before Gson is touched, and malformed JSON is printed and
     * also yields null, so callers must treat null as no message.
     */
    public static Message jsonToMessage(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            // Gson maps JSON fields by name onto Message; the JSON literal null also decodes to
            // null here.
            return new Gson().fromJson(str, Message.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The argument is dereferenced before the try, so it must be non-null; empty text returns null
     * without parsing.
     */
    public static Contact jsonToContact(String json) {
        if (json.length() == 0) {
            return null;
        }
        try {
            return (Contact) new Gson().fromJson(json, Contact.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Before returning null, the exception text and the raw JSON are joined with an
            // underscore and stored through AppUtils under the key json_to_contact.
            AppUtils.setCrashlyticsStringKey("json_to_contact", e + "_" + json);
            return null;
        }
    }

    /**
     * Serialises the list as a JSON array; the not-null check turns an unexpected null from Gson
     * into an exception rather than a null stored value.
     */
    public static String fromList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        String jsonString = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
        return jsonString;
    }

    public static List toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The helper object's getType supplies the full Type Gson decodes into, which a plain List
        // class cannot carry.
        Type type = new Converters$toList$type$1().getType();
        // There is no try here, so malformed JSON throws out of this method, and text Gson reads
        // as null, such as null, fails the check on the next line.
        Object listObj = new Gson().fromJson(value, type);
        Intrinsics.checkNotNullExpressionValue(listObj, "fromJson(...)");
        return (List) listObj;
    }

    public static ArrayList toRecipientIdList(String recipientsIdString) {
        Intrinsics.checkNotNullParameter(recipientsIdString, "recipientsIdString");
        Type type = new Converters$toRecipientIdList$type$1().getType();
        // As in toList, parse errors propagate, and the cast assumes the helper's Type decodes to
        // an ArrayList.
        Object listObj = new Gson().fromJson(recipientsIdString, type);
        Intrinsics.checkNotNullExpressionValue(listObj, "fromJson(...)");
        return (ArrayList) listObj;
    }

    public static ArrayList toRecipientList(String recipientString) {
        Intrinsics.checkNotNullParameter(recipientString, "recipientString");
        Type type = new Converters$toRecipientList$type$1().getType();
        try {
            return (ArrayList) new Gson().fromJson(recipientString, type);
        } catch (Exception e) {
            e.printStackTrace();
            // The logged value is the Type, not the input text; a parse failure then yields an
            // empty list instead of an exception.
            AppUtils.setCrashlyticsStringKey("json_to_recipient", e + "_" + type);
            return new ArrayList();
        }
    }

    public static String fromMmsParts(List mmsPart) {
        Intrinsics.checkNotNullParameter(mmsPart, "mmsPart");
        String jsonString = new Gson().toJson(mmsPart);
        Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
        return jsonString;
    }

    public static List toMmsParts(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Decodes into an MmsPart array using the runtime class of a zero-length array, then
        // ArraysKt.toList wraps it; for example "[]" gives an empty list.
        Object array = new Gson().fromJson(value, new MmsPart[0].getClass());
        Intrinsics.checkNotNullExpressionValue(array, "fromJson(...)");
        return ArraysKt.toList((Object[]) array);
    }

    /**
     * A null message or a null Gson result both give the empty string, so this method never
     * returns null.
     */
    public static String messageToJson(Message message) {
        if (message != null) {
            String str = new Gson().toJson(message);
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    public static String fromRecipientIdList(ArrayList recipientsIds) {
        Intrinsics.checkNotNullParameter(recipientsIds, "recipientsIds");
        String jsonString = new Gson().toJson(recipientsIds);
        Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
        return jsonString;
    }

    public static String fromRecipientList(ArrayList recipientList) {
        Intrinsics.checkNotNullParameter(recipientList, "recipientList");
        String jsonString = new Gson().toJson(recipientList);
        Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
        return jsonString;
    }

    public static ArrayList toNumbers(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type type = new Converters$jsonToNumbers$type$1().getType();
        try {
            // Empty text short-circuits to an empty list without calling Gson, for example ""
            // gives [].
            if (value.length() <= 0) {
                return new ArrayList();
            }
            Object fromJson = new Gson().fromJson(value, type);
            // checkNotNull throws inside the try, so input that decodes to null is caught below
            // and also ends in an empty list.
            Intrinsics.checkNotNull(fromJson);
            return (ArrayList) fromJson;
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.setCrashlyticsStringKey("json_to_number", e + "_" + type);
            return new ArrayList();
        }
    }
}
