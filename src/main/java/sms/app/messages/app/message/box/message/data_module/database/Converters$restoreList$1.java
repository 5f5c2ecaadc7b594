/*
 * Gson type token preserving List<? extends String> for parsing JSON string lists.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$restoreList$1 extends TypeToken<List<? extends String>> {
}
