/*
 * Serializable model for one slider entry that Gson maps from the JSON keys asset, link_to_open,
 * title and description, plus an indicator position without a SerializedName. The four strings are
 * set once in the constructor, while the position can change later.
 */
package com.selrabex.common.utilities.subscription.slider;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


@Keep
public final class SliderData implements Serializable {

    @SerializedName("asset")
    private String asset;

    @SerializedName("link_to_open")
    private String link;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    private int indicatorPos;

    /**
     * The Kotlin checks throw an exception that names the parameter when any string argument is
     * null; indicatorPos takes any int without a check.
     */
    public SliderData(String asset, String link, String title, String description, int indicatorPos) {
        Intrinsics.checkNotNullParameter(asset, "asset");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.asset = asset;
        this.link = link;
        this.title = title;
        this.description = description;
        this.indicatorPos = indicatorPos;
    }

    public final String getAsset() {
        return this.asset;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getIndicatorPos() {
        return this.indicatorPos;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * This is the only setter, so indicatorPos is the one field that can be reassigned after
     * construction.
     */
    public final void setIndicatorPos(int i) {
        this.indicatorPos = i;
    }
}
