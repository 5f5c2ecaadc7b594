// Library-internal copies moved out of NotificationEventManager; stays on build/pending.txt (left out of the build, like the other copies).
package sms.app.messages.app.message.box.message.me.events2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import java.util.Map;
import java.util.Set;
import sms.app.messages.app.message.box.message.me.toast.ToastHelper;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;
import sms.app.messages.app.message.box.message.me.checks.Preconditions2;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import com.facebook.appevents.OooOOO0;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.SortedSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function1;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import sms.app.messages.app.message.box.message.me.drawable.DrawableTinter;
import androidx.core.math.MathUtils;
import sms.app.messages.app.message.box.message.me.coroutines.Logger2;
import sms.app.messages.app.message.box.message.me.base.ObjectDescriber;
import sms.app.messages.app.message.box.message.me.base.WidgetTimeUpdater;
import sms.app.messages.app.message.box.message.me.base.AllOfFilter;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.collect.SetBase;
import sms.app.messages.app.message.box.message.me.collect.SortedArraySet;
import sms.app.messages.app.message.box.message.me.collect.NaturalOrder;
import sms.app.messages.app.message.box.message.me.collect.CombinedSet;
import sms.app.messages.app.message.box.message.me.collect.SortedIterable;
import sms.app.messages.app.message.box.message.me.collect.SortedFilteredSet;
import sms.app.messages.app.message.box.message.me.collect.ObjectArray;
import sms.app.messages.app.message.box.message.me.collect.PredicateFilteredSet;
import sms.app.messages.app.message.box.message.me.collect.ImmutableArrayList;
import sms.app.messages.app.message.box.message.me.arrays.ArrayUtils;
import sms.app.messages.app.message.box.message.me.coroutine.ContextElement;
import sms.app.messages.app.message.box.message.me.callbacks3.UndeliveredElementError;
import sms.app.messages.app.message.box.message.me.reflect.ClassNames;
import sms.app.messages.app.message.box.message.me.descriptors.EnumTypeKind;
import sms.app.messages.app.message.box.message.me.descriptors.ClassTypeKind;
import sms.app.messages.app.message.box.message.me.descriptors.DescriptorBuilder;
import sms.app.messages.app.message.box.message.me.descriptors.TypeDescriptor;
import sms.app.messages.app.message.box.message.me.descriptors.DescriptorImpl;
import sms.app.messages.app.message.box.message.me.descriptors.PrimitiveTypeKind;
import sms.app.messages.app.message.box.message.me.descriptors.TypeKind;
import sms.app.messages.app.message.box.message.me.descriptors.PolymorphicTypeKind;
import sms.app.messages.app.message.box.message.me.tasks.DirectExecutor;
import sms.app.messages.app.message.box.message.me.tasks.ResumeOnComplete;
import sms.app.messages.app.message.box.message.me.serializers.ValueDeserializer;
import sms.app.messages.app.message.box.message.me.serializers.ValueSerializer;
import sms.app.messages.app.message.box.message.me.encoding.EncoderBase;
import sms.app.messages.app.message.box.message.me.builtins.KeyValueMapSerializer;
import sms.app.messages.app.message.box.message.me.builtins.NullableWrapperSerializer;
import sms.app.messages.app.message.box.message.me.builtins.PolymorphicBaseSerializer;
import sms.app.messages.app.message.box.message.me.builtins.StringValueSerializer;
import sms.app.messages.app.message.box.message.me.json.JsonInput;
import sms.app.messages.app.message.box.message.me.json.JsonNode;
import sms.app.messages.app.message.box.message.me.json.JsonLiteralValue;
import sms.app.messages.app.message.box.message.me.json.JsonNullValue;
import sms.app.messages.app.message.box.message.me.json.JsonObjectNode;
import sms.app.messages.app.message.box.message.me.json.JsonObjectBuilderNode;
import sms.app.messages.app.message.box.message.me.json.JsonFormat;
import sms.app.messages.app.message.box.message.me.json.ClassDiscriminator;
import sms.app.messages.app.message.box.message.me.json.JsonPrimitiveNode;
import sms.app.messages.app.message.box.message.me.concurrent.TaskQueue;
import sms.app.messages.app.message.box.message.me.concurrent.ScheduledTask;
import sms.app.messages.app.message.box.message.me.util.TaskContinuation;
import sms.app.messages.app.message.box.message.me.bundle.ConversationFilter;
import sms.app.messages.app.message.box.message.me.bundle.BundleItem;
import sms.app.messages.app.message.box.message.me.compat.ViewCompat2;
import sms.app.messages.app.message.box.message.me.strings.StringFormats;
import sms.app.messages.app.message.box.message.me.jsonelements.JsonElements;
import sms.app.messages.app.message.box.message.me.decoding.PolymorphicTreeDecoder;
import sms.app.messages.app.message.box.message.me.bytes.SegmentedBytes;
import sms.app.messages.app.message.box.message.me.barcode.CodeFormat;
import sms.app.messages.app.message.box.message.me.barcode.EncodeHint;
import sms.app.messages.app.message.box.message.me.matrix.BitGrid;

/**
 * Abstract holder of unrelated static helpers plus one instance pipeline. The helpers cover
 * argument and index checks, lenient message formatting, serialization descriptors and polymorphic
 * JSON decoding, set and map equality, view tinting and theme attribute lookup. In the pipeline,
 * encode validates its input, asks the subclass's encodePattern for a row of bars and scales that
 * row into a BitGrid via renderResult.
 */
public abstract class NotificationEventManagerLibraryCopies {

    /**
     * Keys go through the shared string serializer instance and values through the given
     * serializer, so the resulting map serializer handles string-keyed maps.
     */
    public static final KeyValueMapSerializer stringKeyMapSerializer(ValueSerializer valueSerializer) {
        StringValueSerializer keySerializer = StringValueSerializer.INSTANCE;
        return new KeyValueMapSerializer(keySerializer, valueSerializer);
    }

    /**
     * Writes runs of alternating colour into target, starting at pos; each pattern entry is a run
     * length, the first run gets startColor and each later run the opposite one. Returns the sum
     * of pattern. Example: pattern {2,1,3}, startColor true, pos 0 fills T,T,F,T,T,T and returns
     * 6. The caller must size target so that pos plus that sum fits, or an
     * ArrayIndexOutOfBoundsException is thrown partway with earlier cells already written.
     */
    public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        int numAdded = 0;
        for (int len : pattern) {
            int j = 0;
            while (j < len) {
                target[pos] = startColor;
                j++;
                pos++;
            }
            numAdded += len;
            // XOR with true flips the colour for the next run, so neighbouring runs never share a
            // colour.
            startColor ^= true;
        }
        return numAdded;
    }

    /**
     * Emits "queueName message: taskName" at FINE level, with message left-aligned and padded to
     * 22 characters so task names line up in the log. The string is built before the call, even
     * when FINE is disabled.
     */
    public static final void logTask(Logger logger, ScheduledTask task, TaskQueue queue, String message) {
        String queueName = queue.getName();
        String formattedMessage = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
        logger.fine(queueName + " " + formattedMessage + ": " + task.getName());
    }

    /**
     * Tints the drawable of a text input layout's icon button. When the tint list is stateful, one
     * colour is resolved from the layout's and the icon's combined drawable states and applied as
     * a single-colour list; otherwise the list, possibly null, is applied as is. The tint mode is
     * applied only when non-null. With no drawable, nothing changes.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconTintList,
            PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same drawable resource.
            icon = icon.mutate();
            if (iconTintList != null && iconTintList.isStateful()) {
                int[] layoutState = textInputLayout.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                int index = layoutState.length;
                // The merged state is the layout state followed by the icon state, e.g. layout
                // {a,b} and icon {c} give {a,b,c}, so either view's state can select the colour.
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
                System.arraycopy(iconState, 0, mergedState, index, iconState.length);
                DrawableTinter.applyTintList(icon, ColorStateList.valueOf(iconTintList.getColorForState(mergedState, iconTintList.getDefaultColor())));
            } else {
                DrawableTinter.applyTintList(icon, iconTintList);
            }
            if (iconTintMode != null) {
                DrawableTinter.applyTintMode(icon, iconTintMode);
            }
        }
        // mutate may return a different instance; the drawable is only reinstalled when it
        // changed, and a null drawable compares equal to itself and is skipped.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * Suspends a coroutine until a Play Services Task finishes. An already complete task is
     * handled without suspending: its exception is rethrown first, then cancellation becomes a
     * CancellationException, else its result is returned. Otherwise the intercepted continuation
     * is wrapped in a cancellable TaskContinuation, a completion listener is registered on the
     * direct executor, and whatever that continuation's getResult yields is returned.
     */
    public static final Object awaitTask(Task task, Continuation continuation) {
        try {
            Object result;
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.getResult();
            } else {
                TaskContinuation taskContinuation = new TaskContinuation(1, Logger2.intercepted(continuation));
                taskContinuation.initCancellability();
                // The direct executor runs the listener on whatever thread completes the task,
                // without an extra hop.
                task.addOnCompleteListener(DirectExecutor.INSTANCE, new ResumeOnComplete(taskContinuation));
                result = taskContinuation.getResult();
            }
            return result;
        } catch (Throwable throwable) {
            // Exceptions from the task, checked ones included, leave unwrapped; sneakyThrow itself
            // throws, so the throw keyword here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the message for an out-of-range position index. A negative index is reported first; a
     * negative size with a non-negative index is treated as a caller error and throws instead.
     * Example: index 7, size 5, desc "end index" gives "end index (7) must not be greater than
     * size (5)".
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(com.facebook.login.StringHelpers.concatInt("negative size: ", size));
        }
        return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * Rejects empty or whitespace-only names, lets builderAction add elements to a fresh builder,
     * then builds a class-kind descriptor whose element count is the number of names the builder
     * collected.
     */
    public static final DescriptorImpl buildClassDescriptor(String serialName, TypeDescriptor[] typeParameters, Function1 builderAction) {
        if (StringsKt.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new DescriptorImpl(serialName, ClassTypeKind.INSTANCE, builder.getElementNames().size(), ArrayUtils.toList(typeParameters), builder);
    }

    /**
     * Runs the handler for an element that could not be delivered and folds a failure into the
     * running error. A new error wrapping the exception is returned when there is no earlier error
     * or the earlier error's cause is this same exception; otherwise the exception is attached as
     * suppressed to the earlier error, which is returned. A handler that succeeds leaves the
     * earlier error, possibly null, unchanged, so callers can pass one error through several
     * elements.
     */
    public static final UndeliveredElementError callElementHandlerCatching(Function1 onUndeliveredElement, Object element,
            UndeliveredElementError undeliveredError) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable e) {
            if (undeliveredError == null || undeliveredError.getCause() == e) {
                return new UndeliveredElementError("Exception in undelivered element handler for " + element, e);
            }
            Logger2.addSuppressed(undeliveredError, e);
        }
        return undeliveredError;
    }

    /**
     * Same steps as buildClassDescriptor for other kinds; the class kind singleton is rejected so
     * callers use the dedicated class builder.
     */
    public static final DescriptorImpl buildDescriptor(String serialName, TypeKind kind, TypeDescriptor[] typeParameters,
            Function1 builder) {
        if (StringsKt.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        if (Objects.equals(kind, ClassTypeKind.INSTANCE)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder(serialName);
        builder.invoke(descriptorBuilder);
        return new DescriptorImpl(serialName, kind, descriptorBuilder.getElementNames().size(), ArrayUtils.toList(typeParameters), descriptorBuilder);
    }

    /**
     * Starts with no earlier error, so any handler failure becomes a fresh error, which goes to
     * the coroutine exception handler of context instead of being thrown to the caller.
     */
    public static final void callElementHandler(Function1 onUndeliveredElement, Object element, ContextElement context) {
        UndeliveredElementError error = callElementHandlerCatching(onUndeliveredElement, element, null);
        if (error != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
        }
    }

    /**
     * The message is used verbatim, with no formatting.
     */
    public static void checkArgumentMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The template is only formatted when the check fails, so passing a template costs nothing on
     * success; the int is boxed for lenientFormat.
     */
    public static void checkArgumentInt(boolean expression, String errorMessageTemplate, int arg) {
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, Integer.valueOf(arg)));
        }
    }

    public static void checkArgumentObject(boolean expression, String errorMessageTemplate, Object arg) {
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, arg));
        }
    }

    /**
     * Same as checkArgumentInt, with the long boxed instead.
     */
    public static void checkArgumentLong(boolean expression, String errorMessageTemplate, long arg) {
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, Long.valueOf(arg)));
        }
    }

    public static void checkArgumentTwo(boolean expression, String errorMessageTemplate, Object arg1, Object arg2) {
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, arg1, arg2));
        }
    }

    /**
     * Accepts 0 <= index < size. Failures: index -1 gives "index (-1) must not be negative"; index
     * 5 with size 5 gives "index (5) must be less than size (5)"; a negative size with a
     * non-negative index throws IllegalArgumentException instead of IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                String sizeMessage = com.facebook.login.StringHelpers.concatInt("negative size: ", size);
                throw new IllegalArgumentException(sizeMessage);
            }
            message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Decodes a value that may be polymorphic. The tree path is taken only for a polymorphic base
     * serializer while array polymorphism is off: the whole element is read as a tree, must be an
     * object, and its discriminator key (annotation or configured default) names the concrete
     * type. The serializers module resolves that name against the base class, and the same tree is
     * decoded again through a tree decoder that knows the discriminator key. Example: key "type"
     * and body {"type":"a","x":1} look up the serializer registered as "a". Any other deserializer
     * reads straight from decoder.
     */
    public static final Object decodePolymorphic(JsonInput decoder, ValueDeserializer deserializer) {
        if (deserializer instanceof PolymorphicBaseSerializer && !decoder.getJson().getConfiguration().getUseArrayPolymorphism()) {
            String discriminator = classDiscriminator(deserializer.getDescriptor(), decoder.getJson());
            JsonNode element = decoder.decodeJsonElement();
            TypeDescriptor descriptor = deserializer.getDescriptor();
            if (!(element instanceof JsonObjectNode)) {
                throw CursorUtil.jsonDecodingException(-1,
                        "Expected " + ClassNames.classOf(JsonObjectNode.class) + " as the serialized body of "
                        + descriptor.getSerialName() + ", but had " + ClassNames.classOf(element.getClass()));
            }
            JsonObjectNode jsonTree = (JsonObjectNode) element;
            JsonNode discriminatorElement = (JsonNode) jsonTree.get(discriminator);
            // A missing discriminator key leaves type null; it is still passed to the module
            // lookup and, if unresolved, yields the "missing class discriminator" message.
            String type = null;
            if (discriminatorElement != null) {
                JsonPrimitiveNode primitive;
                if (discriminatorElement instanceof JsonPrimitiveNode) {
                    primitive = (JsonPrimitiveNode) discriminatorElement;
                } else {
                    primitive = null;
                }
                // A discriminator whose value is an object or array, not a primitive, is rejected
                // through illegalType.
                if (primitive == null) {
                    JsonElements.illegalType("JsonPrimitive", discriminatorElement);
                    throw null;
                }
                type = primitive.getContent();
            }
            PolymorphicBaseSerializer polymorphicSerializer = (PolymorphicBaseSerializer) deserializer;
            ValueDeserializer actualSerializer = decoder.getSerializersModule().getPolymorphic(type, polymorphicSerializer.getBaseClass());
            if (actualSerializer == null) {
                String message = com.facebook.login.StringHelpers.concat("Polymorphic serializer was not found for ",
                        type == null ? "missing class discriminator ('null')"
                        : StringFormats.concat("class discriminator '", type, '\''));
                throw CursorUtil.jsonDecodingExceptionAt(jsonTree.toString(), -1, message);
            }
            JsonFormat json = decoder.getJson();
            // On this recursive call, a resolved serializer that is not a polymorphic base goes
            // straight to deserialize with the tree decoder.
            return decodePolymorphic(new PolymorphicTreeDecoder(json, jsonTree, discriminator, actualSerializer.getDescriptor()),
                    actualSerializer);
        }
        return deserializer.deserialize(decoder);
    }

    /**
     * A position may equal size, one past the last element, e.g. index 5 with size 5 passes here
     * but fails checkElementIndex.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
    }

    /**
     * Checks the first length slots and reports the first null by index; a length beyond the
     * array's length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkElementsNotNull(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException(com.facebook.login.StringHelpers.concatInt("at index ", i));
            }
        }
    }

    /**
     * Meant for the kind of a concrete serializer found through a discriminator; it returns
     * normally for any kind that is none of these three types.
     */
    public static final void checkKind(TypeKind kind) {
        if (kind instanceof EnumTypeKind) {
            throw new IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        }
        if (kind instanceof PrimitiveTypeKind) {
            throw new IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        }
        if (kind instanceof PolymorphicTypeKind) {
            throw new IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself");
        }
    }

    /**
     * String.valueOf turns a null message into "null" instead of failing while building the
     * exception.
     */
    public static void checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names the first problem found: start out
     * of range, then end out of range, else end before start. Example: start 3, end 2, size 5
     * gives "end index (2) must not be less than start index (3)"; start 6 with size 5 gives the
     * start index message.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * IllegalStateException variants below mirror the argument checks, for object state rather
     * than parameters.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * The template is formatted only on failure, with the single argument substituted for the
     * first "%s".
     */
    public static void checkStateWithArg(boolean expression, String errorMessageTemplate, Object arg) {
        if (!expression) {
            throw new IllegalStateException(lenientFormat(errorMessageTemplate, arg));
        }
    }

    public static void checkStateMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * An annotation on the descriptor wins over the JSON configuration's default key; the first
     * matching annotation found is used.
     */
    public static final String classDiscriminator(TypeDescriptor descriptor, JsonFormat json) {
        for (Annotation annotation : (List<Annotation>) descriptor.getAnnotations()) {
            if (annotation instanceof ClassDiscriminator) {
                return ((ClassDiscriminator) annotation).discriminator();
            }
        }
        return json.getConfiguration().getClassDiscriminator();
    }

    /**
     * Maps 0 to FIT_XY, 1 to FIT_START, 2 to FIT_CENTER, 3 to FIT_END, 5 to CENTER_CROP and 6 to
     * CENTER_INSIDE; 4 and any other value, including negatives, give CENTER.
     */
    public static ImageView.ScaleType scaleTypeOf(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 5) {
                            if (value != 6) {
                                return ImageView.ScaleType.CENTER;
                            }
                            return ImageView.ScaleType.CENTER_INSIDE;
                        }
                        return ImageView.ScaleType.CENTER_CROP;
                    }
                    return ImageView.ScaleType.FIT_END;
                }
                return ImageView.ScaleType.FIT_CENTER;
            }
            return ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    /**
     * Compares entry sets, so a map equals another Map implementation holding the same entries;
     * the same reference short-circuits and a non-Map is never equal.
     */
    public static boolean mapEquals(Map map, Object other) {
        if (map == other) {
            return true;
        }
        if (other instanceof Map) {
            Map otherMap = (Map) other;
            return map.entrySet().equals(otherMap.entrySet());
        }
        return false;
    }

    /**
     * A serializer whose descriptor is already nullable handles null itself, so the value goes
     * straight through. Otherwise null becomes an explicit null marker, and a present value is
     * preceded by a not-null mark so a decoder knows a value follows.
     */
    public static void encodeNullable(EncoderBase encoder, ValueSerializer serializer, Object value) {
        if (serializer.getDescriptor().isNullable()) {
            encoder.encodeSerializableValue(serializer, value);
            return;
        }
        if (value == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(serializer, value);
        }
    }

    /**
     * Equal sizes plus containsAll means the same elements, since sets hold no duplicates. A
     * NullPointerException or ClassCastException from containsAll, for example from sets that
     * reject null or foreign element types, counts as not equal instead of propagating.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
                return set.size() == otherSet.size() && set.containsAll(otherSet);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Formats nanoseconds right-aligned in 6 characters, choosing seconds, milliseconds or
     * microseconds by magnitude and rounding half away from zero. Examples: 1_500_000 ns gives
     * (1_500_000+500_000)/1_000_000 = 2, "  2 ms"; 999_499 ns stays at 999 µs; 999_500 ns moves to
     * ms as 1; -1_500 ns gives (-1_500-500)/1000 = -2 µs; 0 gives 0 µs. The seconds suffix carries
     * a trailing space so every suffix is three characters and columns align.
     */
    public static final String formatDuration(long nanos) {
        return StringFormats.formatted(new Object[]{nanos <= -999500000L
                ? com.facebook.login.StringHelpers.appendToString(new StringBuilder(), (nanos - 500000000) / 1000000000, " s ")
                : nanos <= -999500L ? com.facebook.login.StringHelpers.appendToString(new StringBuilder(), (nanos - 500000) / 1000000, " ms")
                : nanos <= 0L ? com.facebook.login.StringHelpers.appendToString(new StringBuilder(), (nanos - 500) / 1000, " \u00b5s")
                : nanos < 999500L ? com.facebook.login.StringHelpers.appendToString(new StringBuilder(), (nanos + 500) / 1000, " \u00b5s")
                : nanos < 999500000L
                ? com.facebook.login.StringHelpers.appendToString(new StringBuilder(), (nanos + 500000) / 1000000, " ms")
                : com.facebook.login.StringHelpers.appendToString(new StringBuilder(), (nanos + 500000000) / 1000000000, " s ")}, 1,
                "%6s", "java.lang.String.format(format, *args)");
    }

    /**
     * Converts each Bundle in the list to an item via creator and collects the items into an
     * immutable list in list order. The backing array starts at 4 slots and grows through
     * expandedCapacity when full, so it may hold spare slots beyond size; an empty input gives an
     * empty list.
     */
    public static ObjectArray fromBundleList(ConversationFilter creator, ArrayList bundles) {
        int sizeHint = ImmutableArrayList.SIZE_HINT;
        Preconditions2.checkNonnegative(4, "initialCapacity");
        Object[] contents = new Object[4];
        int index = 0;
        int size = 0;
        while (index < bundles.size()) {
            Bundle bundle = (Bundle) bundles.get(index);
            // getClass makes a null bundle throw NullPointerException here, before creator sees
            // it; the same holds for a null item below.
            bundle.getClass();
            BundleItem item = creator.fromBundle(bundle);
            item.getClass();
            int minCapacity = size + 1;
            if (contents.length < minCapacity) {
                contents = Arrays.copyOf(contents, OooOOO0.expandedCapacity(contents.length, minCapacity));
            } else if (0 != 0) {
                contents = (Object[]) contents.clone();
            }
            int nextSize = size + 1;
            contents[size] = item;
            index++;
            size = nextSize;
        }
        return ImmutableArrayList.asList(size, contents);
    }

    /**
     * Linear, case-sensitive scan of the current element's attributes; null when the name is
     * absent. Per XmlPullParser, the attribute count is -1 off a start tag, so the loop then finds
     * nothing.
     */
    public static String getAttributeValue(XmlPullParser parser, String attributeName) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(attributeName)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Requires the future to be done already, otherwise IllegalStateException. An interrupt during
     * get is remembered and get is retried; the interrupt flag is restored before returning or
     * rethrowing, so interruption is neither lost nor allowed to abort the read.
     * ExecutionException and CancellationException reach the caller.
     */
    public static Object getDone(Future future) throws ExecutionException {
        checkStateWithArg(future.isDone(), "Future was expected to be done: %s", future);
        int interrupted = 0;
        while (true) {
            Object value;
            try {
                value = future.get();
            } catch (InterruptedException e) {
                interrupted = 1;
                continue;
            } catch (Throwable e) {
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted != 0) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    /**
     * Wraps only serializers that are not yet nullable, so repeated calls do not stack wrappers.
     */
    public static final ValueSerializer toNullable(ValueSerializer serializer) {
        return !serializer.getDescriptor().isNullable() ? new NullableWrapperSerializer(serializer) : serializer;
    }

    /**
     * Sum of element hash codes with null counting as 0, wrapping on int overflow; order does not
     * matter, which matches the Set hashCode contract.
     */
    public static int setHashCode(Set set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode = ~~(hashCode + (element != null ? element.hashCode() : 0));
        }
        return hashCode;
    }

    /**
     * True only when elements is known to be sorted by a comparator equal to the given one. A
     * SortedSet with a null comparator counts as natural order; a SortedIterable contributes its
     * sortComparator field. Other iterables give false even if their contents happen to be sorted.
     */
    public static boolean hasSameComparator(Comparator comparator, Iterable elements) {
        comparator.getClass();
        elements.getClass();
        Comparator elementsComparator;
        if (elements instanceof SortedSet) {
            elementsComparator = ((SortedSet) elements).comparator();
            if (elementsComparator == null) {
                elementsComparator = NaturalOrder.INSTANCE;
            }
        } else {
            if (!(elements instanceof SortedIterable)) {
                return false;
            }
            elementsComparator = ((SortedArraySet) (SortedIterable) elements).sortComparator;
        }
        return comparator.equals(elementsComparator);
    }

    /**
     * Null sets are rejected with their parameter name as the message before CombinedSet is built.
     */
    public static CombinedSet union(SetBase set1, SetBase set2) {
        checkNotNull(set1, "set1");
        checkNotNull(set2, "set2");
        return new CombinedSet(set1, set2, 1);
    }

    /**
     * Event type 3 is XmlPullParser.END_TAG; the name must match exactly.
     */
    public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 3 && parser.getName().equals(name);
    }

    /**
     * Filters a set while keeping it sorted when the input is a SortedSet. When the input is
     * already a PredicateFilteredSet, the existing and new predicates are combined into one
     * AllOfFilter over the original unfiltered set, so repeated filtering stays one level deep
     * instead of nesting views.
     */
    public static PredicateFilteredSet filter(Set unfiltered, FilterPredicate predicate) {
        if (unfiltered instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) unfiltered;
            SortedFilteredSet result;
            if (sortedSet instanceof PredicateFilteredSet) {
                PredicateFilteredSet filtered = (PredicateFilteredSet) sortedSet;
                WidgetTimeUpdater existingPredicate = filtered.predicate;
                existingPredicate.getClass();
                List predicates = Arrays.asList(new WidgetTimeUpdater[]{existingPredicate, predicate});
                AllOfFilter combined = new AllOfFilter(predicates);
                SortedSet unfilteredSorted = (SortedSet) filtered.unfiltered;
                result = new SortedFilteredSet(unfilteredSorted, combined);
            } else {
                result = new SortedFilteredSet(Objects.requireNonNull(sortedSet), predicate);
            }
            return result;
        }
        if (unfiltered instanceof PredicateFilteredSet) {
            PredicateFilteredSet filtered = (PredicateFilteredSet) unfiltered;
            WidgetTimeUpdater existingPredicate = filtered.predicate;
            existingPredicate.getClass();
            List predicates = Arrays.asList(new WidgetTimeUpdater[]{existingPredicate, predicate});
            AllOfFilter combined = new AllOfFilter(predicates);
            Set unfilteredSet = (Set) filtered.unfiltered;
            return new PredicateFilteredSet(unfilteredSet, combined);
        }
        return new PredicateFilteredSet(Objects.requireNonNull(unfiltered), predicate);
    }

    /**
     * Event type 2 is XmlPullParser.START_TAG; the name must match exactly.
     */
    public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 2 && parser.getName().equals(name);
    }

    /**
     * Substitutes arguments in order for each "%s"; no other % sequence is recognised. Null
     * arguments print as "null"; an argument whose toString throws is logged as a warning and
     * shown as "<Class@hash threw ExceptionClass>". Surplus placeholders stay literal and surplus
     * arguments are appended in brackets: ("%s of %s", 1) gives "1 of %s", ("x=%s", 1, 2) gives
     * "x=1 [2]". The args array is overwritten in place with the string forms, and a null template
     * is treated as "null".
     */
    public static String lenientFormat(String template, Object... args) {
        String templateText = String.valueOf(template);
        int i = 0;
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                    arg = ToastHelper.startBuilder("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[argIndex] = arg;
        }
        int length = templateText.length();
        // Capacity guesses 16 characters per argument; StringBuilder grows if the guess is short.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int templateStart = 0;
        for (; i < args.length; i++) {
            int placeholderStart = templateText.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(templateText, templateStart, placeholderStart);
            builder.append(args[i]);
            // The search resumes past the two placeholder characters in the template, not in the
            // builder, so a "%s" inside an argument's text is never expanded.
            templateStart = placeholderStart + 2;
        }
        builder.append(templateText, templateStart, templateText.length());
        // leftover arguments go into square brackets
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * On API 31 and later, when the configuration carries a font weight adjustment (neither the
     * undefined marker Integer.MAX_VALUE nor 0) and a typeface is given, returns a new typeface
     * with weight shifted by the adjustment and clamped to 1..1000, keeping italics; e.g. 400 plus
     * 300 gives 700. Null means no adjusted typeface.
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight();
            return Typeface.create(typeface, MathUtils.clamp(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic());
        }
        return null;
    }

    /**
     * Drains the iterator into a new list, leaving it exhausted; a null iterator throws
     * NullPointerException through getClass.
     */
    public static ArrayList toArrayList(Iterator iterator) {
        ArrayList list = new ArrayList<>();
        iterator.getClass();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    public static final void putString(JsonObjectBuilderNode builder, String key, String value) {
        builder.put(key, JsonElements.primitiveOf(value));
    }

    /**
     * A null Boolean is stored as the JSON null value rather than as a literal.
     */
    public static final void putBoolean(JsonObjectBuilderNode builder, String key, Boolean value) {
        builder.put(key, value == null ? JsonNullValue.INSTANCE : new JsonLiteralValue(value, false));
    }

    /**
     * Plays the animators together and adds a no-op placeholder lasting as long as the
     * latest-ending child, measured as duration plus start delay. Example: children of 300 ms with
     * a 100 ms delay and 350 ms with no delay give 400 ms. The caller's list is modified, with the
     * placeholder inserted at index 0.
     */
    public static void playTogetherWithDuration(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        long totalDuration = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }
        // placeholder animator that keeps the set running for the longest child
        Animator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(totalDuration);
        animators.add(0, placeholder);
        animatorSet.playTogether(animators);
    }

    /**
     * The describer is seeded with the simple class name; self must be non-null.
     */
    public static ObjectDescriber describe(Object self) {
        return new ObjectDescriber(self.getClass().getSimpleName());
    }

    /**
     * The button becomes focusable when it has click listeners or a long-click listener is given.
     * Clickable and pressable follow the click listeners alone, and long-clickable follows whether
     * the listener is non-null, though the listener itself is not set here. Accessibility
     * importance is 2 (View's "no") when not focusable, else 1 ("yes").
     */
    public static void setIconClickable(CheckableImageButton button, View.OnLongClickListener onLongClickListener) {
        int flags = ViewCompat2.FLAGS;
        boolean hasOnClickListeners = button.hasOnClickListeners();
        boolean focusable = false;
        int importantForAccessibility = 1;
        boolean longClickable;
        if (onLongClickListener != null) {
            longClickable = true;
        } else {
            longClickable = false;
        }
        if (hasOnClickListeners || longClickable) {
            focusable = true;
        }
        button.setFocusable(focusable);
        button.setClickable(hasOnClickListeners);
        button.setPressable(hasOnClickListeners);
        button.setLongClickable(longClickable);
        button.setImportantForAccessibility(!focusable ? 2 : importantForAccessibility);
    }

    /**
     * Like resolveAttribute, but a theme without the attribute is an error whose message names the
     * attribute resource and the calling component.
     */
    public static TypedValue resolveRequiredAttribute(Context context, int attributeResId, String errorMessageComponent) {
        TypedValue value = resolveAttribute(attributeResId, context);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    errorMessageComponent, context.getResources().getResourceName(attributeResId)));
        }
        return value;
    }

    /**
     * Binary search over the first segments.length entries of the directory for pos+1, returning
     * the index of an exact match or else the insertion point. If the directory holds ascending
     * cumulative segment end offsets, this is the segment containing pos: with {3,7,10}, pos 2
     * finds 3 at 0, pos 3 inserts at 1, pos 6 finds 7 at 1.
     */
    public static final int segmentIndex(SegmentedBytes bytes, int pos) {
        int[] directory = bytes.getDirectory();
        int searchValue = pos + 1;
        int high = bytes.getSegments().length - 1;
        int low = 0;
        while (true) {
            int found;
            if (low <= high) {
                // The sum is shifted unsigned, since + binds tighter than >>>, so the midpoint
                // stays correct even when low+high overflows int.
                found = low + high >>> 1;
                int midValue = directory[found];
                if (midValue < searchValue) {
                    low = found + 1;
                    continue;
                }
                if (midValue > searchValue) {
                    high = found - 1;
                    continue;
                }
            } else {
                found = -low - 1;
            }
            // found is negative only from the not-found branch, and ~(-low-1) equals low, the
            // insertion point.
            return found < 0 ? ~found : found;
        }
    }

    /**
     * Reapplies a state-resolved colour to the icon after drawable state changes, using the same
     * merged layout and icon states as applyIconTint. Unlike that method, it does nothing for
     * non-stateful or null tint lists or a missing drawable, leaves the tint mode alone and always
     * reinstalls the mutated drawable.
     */
    public static void refreshIconDrawableState(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList colorStateList) {
        Drawable icon = iconView.getDrawable();
        if (iconView.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] layoutState = textInputLayout.getDrawableState();
            int[] iconState = iconView.getDrawableState();
            int index = layoutState.length;
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
            System.arraycopy(iconState, 0, mergedState, index, iconState.length);
            int color = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
            Drawable mutated = icon.mutate();
            DrawableTinter.applyTintList(mutated, ColorStateList.valueOf(color));
            iconView.setImageDrawable(mutated);
        }
    }

    public static TypedValue resolveAttribute(int attributeResId, Context context) {
        TypedValue value = new TypedValue();
        // Passing true follows references to their final value; null is returned when the theme
        // lacks the attribute.
        if (context.getTheme().resolveAttribute(attributeResId, value, true)) {
            return value;
        }
        return null;
    }

    /**
     * Returns defaultValue unless the attribute resolves with type 18
     * (TypedValue.TYPE_INT_BOOLEAN), in which case nonzero data means true.
     */
    public static boolean resolveBoolean(Context context, boolean defaultValue, int attributeResId) {
        TypedValue value = resolveAttribute(attributeResId, context);
        if (value != null && value.type == 18) {
            if (value.data != 0) {
                defaultValue = true;
            } else {
                defaultValue = false;
            }
        }
        return defaultValue;
    }

    /**
     * Margin used by encode when no MARGIN hint is given; subclasses may override it.
     */
    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Validates input, then builds the image. Empty contents and negative sizes are rejected; zero
     * sizes are allowed and renderResult raises them to the minimum. The MARGIN hint is parsed
     * from its toString, so an Integer 5 or a String "5" both work, while non-numeric text throws
     * NumberFormatException. Contents then go through encodePattern and renderResult.
     */
    public BitGrid encode(String contents, CodeFormat format, int width, int height, Map hints) {

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(
                    "Negative size is not allowed. Input: " + width + 'x' + height);
        }

        int margin = getDefaultMargin();
        if (hints != null) {
            if (hints.containsKey(EncodeHint.MARGIN)) {
                margin = Integer.parseInt(hints.get(EncodeHint.MARGIN).toString());
            }
        }

        boolean[] code = encodePattern(contents);
        return renderResult(code, width, height, margin);
    }

    /**
     * @param contents barcode contents to encode. It should not be encoded but raw data.
     * @return a {@code boolean[]} of horizontal pixels (false = white, true = black)
     */
    public abstract boolean[] encodePattern(String contents);

    public abstract void onContentParsed(String contents);

    /**
     * Scales the bar row horizontally into a grid. fullWidth is the code plus the margin, the
     * output is at least that wide, multiple is whole pixels per module and leftPadding centres
     * the result. Example: code 20, margin 10, width 100 gives fullWidth 30, multiple 3 and
     * padding (100-60)/2 = 20, so modules start at x 20, 23 and so on. Each true module fills
     * multiple columns at full height, which is at least 1; width 0 gives multiple 1 and padding
     * margin/2.
     */
    private static BitGrid renderResult(boolean[] code, int width, int height, int sidesMargin) {

        int inputWidth = code.length;
        int fullWidth = inputWidth + sidesMargin;
        int outputWidth = Math.max(width, fullWidth);
        int outputHeight = Math.max(1, height);

        int multiple = outputWidth / fullWidth;
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;

        BitGrid output = new BitGrid(outputWidth, outputHeight);
        for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
        }
        return output;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased at run time,
        // so the original throwable is thrown as is without being declared.
        throw (T) thrown;
    }
}
