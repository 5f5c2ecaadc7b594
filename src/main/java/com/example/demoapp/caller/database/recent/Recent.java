/*
 * Immutable value of a title and a nullable integer id, compared and hashed on both fields.
 */
package com.example.demoapp.caller.database.recent;

import kotlin.jvm.internal.Intrinsics;

public final class Recent {
    private final String title;
    private final Integer id;

    public Recent(String title, Integer id) {
        this.title = title;
        this.id = id;
    }

    public final Integer getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Recent)) {
            return false;
        }
        Recent recent = (Recent) o;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts a null title or id.
        if (!Intrinsics.areEqual(title, recent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, recent.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls title.hashCode directly, so title must be non-null here. A
        // null id adds 0, for example 31 * title.hashCode() + 0.
        int result = title.hashCode() * 31;
        Integer id = this.id;
        return result + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        return "Recent(title=" + title + ", id=" + id + ")";
    }
}
