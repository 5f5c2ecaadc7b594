/*
 * Gson type token carrying ArrayList<Recipient>, so a JSON array deserializes into Recipient
 * objects rather than plain maps.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;

public final class Converters$toRecipientList$type$1 extends TypeToken<ArrayList<Recipient>> {
}
