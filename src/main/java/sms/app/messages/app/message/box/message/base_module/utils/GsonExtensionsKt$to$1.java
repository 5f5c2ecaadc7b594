/*
 * Declares a TypeToken subclass that gives no type argument.
 */
package sms.app.messages.app.message.box.message.base_module.utils;

import com.google.gson.reflect.TypeToken;

public final class GsonExtensionsKt$to$1 extends TypeToken {
}
