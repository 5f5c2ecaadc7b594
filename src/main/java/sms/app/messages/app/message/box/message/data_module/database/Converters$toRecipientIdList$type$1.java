/*
 * Gson type token carrying ArrayList<Long>, so JSON number arrays deserialize as Long values.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class Converters$toRecipientIdList$type$1 extends TypeToken<ArrayList<Long>> {
}
