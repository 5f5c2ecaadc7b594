/*
 * An immutable Gson model of one chat content part, compared by value on type, text and image_url.
 */
package sms.app.messages.app.message.box.message.base_module.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One part of an AI chat history message: {"type": "text", "text": ...} or
 * {"type": "image_url", "image_url": {"url": ...}}.
 */
@Keep
public final class ChatContent {
    @SerializedName("type")
    private final String type;
    @SerializedName("text")
    private final String text;
    @SerializedName("image_url")
    private final ImageUrl image_url;

    public ChatContent(String type, String text, ImageUrl imageUrl) {
        this.type = type;
        this.text = text;
        this.image_url = imageUrl;
    }

    /** Bit 1 of mask: no text given; bit 2: no image given. */
    public ChatContent(String type, String text, ImageUrl imageUrl, int mask, DefaultConstructorMarker marker) {
        // The mask picks which arguments to drop. Mask 2 turns text into null and keeps imageUrl,
        // and mask 6 nulls both. The marker is never read.
        this(type, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : imageUrl);
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public ImageUrl getImage_url() {
        return image_url;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChatContent)) {
            return false;
        }
        ChatContent content = (ChatContent) other;
        // Objects.equals treats two nulls as equal, so two parts with the same type and both other
        // fields null are equal. image_url is compared through ImageUrl's own equals.
        return Objects.equals(type, content.type) && Objects.equals(text, content.text)
                && Objects.equals(image_url, content.image_url);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and uses the same three fields as equals, so equal parts hash
        // alike.
        return Objects.hash(type, text, image_url);
    }
}
