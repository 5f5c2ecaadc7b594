/*
 * Gson type token that keeps the full ArrayList<PhoneNumber> generic type when JSON is
 * deserialized.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;

public final class Converters$jsonToNumbers$type$1 extends TypeToken<ArrayList<PhoneNumber>> {
}
