/*
 * Value object for one reminder that holds a title, hour, minute, color integer, date string and
 * nullable id. It has field-by-field equality, a 31-based hash and a readable toString. No method
 * shown changes any field after construction. hashCode requires a non-null title and date, while
 * equals accepts nulls in title, date and id.
 */
package com.example.demoapp.caller.database.reminder;

import kotlin.jvm.internal.Intrinsics;

public final class Reminder {
    private final String title;
    private final int hours;
    private final int min;
    private final int color;
    private String date;
    private final Integer id;

    public Reminder(String title, int hours, int min, int color, String date, Integer id) {
        this.title = title;
        this.hours = hours;
        this.min = min;
        this.color = color;
        this.date = date;
        this.id = id;
    }

    public final int getMin() {
        return min;
    }

    public final Integer getId() {
        return id;
    }

    public final int getColor() {
        return color;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDate() {
        return date;
    }

    public final int getHours() {
        return hours;
    }

    @Override
    public final int hashCode() {
        // A 31-polynomial over title, hours, min, color, date and id in declaration order. For
        // example, with hours 9 and min 5 the second step is (title.hashCode() * 31 + 9) * 31 + 5.
        int result = (((title.hashCode() * 31 + hours) * 31 + min) * 31 + color) * 31;
        int withDate = (result + date.hashCode()) * 31;
        Integer id = this.id;
        // A null id contributes 0, so two reminders that differ only by null versus an id whose
        // hash is 0 hash alike.
        return withDate + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        String title = this.title;
        int hours = this.hours;
        int min = this.min;
        int color = this.color;
        String date = this.date;
        Integer id = this.id;
        // The output has the form Reminder(title=Call, hours=9, min=5, color=<int>, date=<date>,
        // id=null). A null title or date prints as "null".
        StringBuilder builder = new StringBuilder("Reminder(title=");
        builder.append(title);
        builder.append(", hours=");
        builder.append(hours);
        builder.append(", min=");
        builder.append(min).append(", color=").append(color).append(", date=");
        return builder.append(date).append(", id=").append(id).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Reminder)) {
            return false;
        }
        Reminder reminder = (Reminder) o;
        // All six fields must match. The nullable references go through areEqual, and the int
        // fields use ==.
        if (!Intrinsics.areEqual(title, reminder.title)) {
            return false;
        }
        if (hours != reminder.hours) {
            return false;
        }
        if (min != reminder.min) {
            return false;
        }
        if (color != reminder.color) {
            return false;
        }
        if (!Intrinsics.areEqual(date, reminder.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, reminder.id)) {
            return false;
        }
        return true;
    }
}
