/*
 * Gson type token carrying List<? extends String> so JSON decodes into strings.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$toList$type$1 extends TypeToken<List<? extends String>> {
}
