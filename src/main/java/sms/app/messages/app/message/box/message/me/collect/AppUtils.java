/*
 * Groups unrelated static helpers: spliterators and streams over ranges of primitive arrays,
 * deletion of one named shared-preferences file, switching notification chronometers to count
 * down, and HTML parsing.
 */
package sms.app.messages.app.message.box.message.me.collect;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import java.util.Arrays;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.IntStream;

import sms.app.messages.app.message.box.message.me.R;

public abstract class AppUtils {
    /**
     * The range runs from fromIndex inclusive to toIndex exclusive. The spliterator reports
     * IMMUTABLE and ORDERED, so callers must not change that slice of the array while traversing
     * it.
     */
    public static Spliterator.OfInt createImmutableIntSpliterator(int[] array, int fromIndex, int toIndex) {
        return Spliterators.spliterator(array, fromIndex, toIndex, Spliterator.IMMUTABLE | Spliterator.ORDERED);
    }

    public static Spliterator.OfLong createImmutableLongSpliterator(long[] array, int fromIndex, int toIndex) {
        return Spliterators.spliterator(array, fromIndex, toIndex, Spliterator.IMMUTABLE | Spliterator.ORDERED);
    }

    /**
     * The argument order differs from the spliterator helpers: indices come first and the array
     * last. For the array {4,5,6}, intStream(1, 3, array) yields 5 and then 6.
     */
    public static IntStream intStream(int startIndex, int endIndex, int[] array) {
      return   Arrays.stream(array, startIndex, endIndex);
    }

    /**
     * Removes the whole "com.vungle.sdk" preferences file, not individual keys.
     */
    public static void deleteVungleSdkPreferences(Context context){
        context.deleteSharedPreferences("com.vungle.sdk");
    }

    /**
     * Each timer helper targets a different chronometer view id in the RemoteViews. With countdown
     * set to true, the timer counts down toward its base time instead of up from it.
     */
    public static void enableNotificationTimerAlt(RemoteViews remoteViews) {
        remoteViews.setChronometerCountDown(R.id.tv_notification_timer_, true);
    }

    /**
     * Passes no extra characteristic flags, unlike createImmutableIntSpliterator, though array
     * spliterators still report SIZED and SUBSIZED.
     */
    public static Spliterator.OfInt createIntSpliterator(int[] array, int below, int over) {
        return Spliterators.spliterator(array, below, over, 0);
    }

    public static Spliterator.OfLong createLongSpliterator(long[] array, int below, int over) {
        return Spliterators.spliterator(array, below, over, 0);
    }

    public static void enableNotificationTimer(RemoteViews remoteViews) {
        remoteViews.setChronometerCountDown(R.id.tv_notification_timer, true);
    }

    public static void enableBelowNotificationTimer(RemoteViews remoteViews) {
        remoteViews.setChronometerCountDown(R.id.tv_notification_timer_for_below, true);
    }

   /**
    * The mode flag is passed explicitly because the one-argument fromHtml overload is deprecated.
    */
   public static Spanned fromHtml(String source){
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
   }
}
