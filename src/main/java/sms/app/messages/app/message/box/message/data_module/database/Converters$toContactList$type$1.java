/*
 * Gson type token that holds the generic type ArrayList<Contact>, so JSON arrays deserialize into
 * Contact objects.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Contact;

public final class Converters$toContactList$type$1 extends TypeToken<ArrayList<Contact>> {
}
