/*
 * Static one-line wrappers around newer Android APIs for job scheduling, image decoding, animated
 * drawables and web tracing, each passing its arguments straight to the platform call.
 */
package sms.app.messages.app.message.box.message.me.o0000O0O;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.net.NetworkRequest;
import android.webkit.TracingConfig;

public abstract class PlatformCompat {
    public static void createTracingBuilder() {
        new TracingConfig.Builder();
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setAllocatorHardware(ImageDecoder imageDecoder) {
        // 3 is ImageDecoder.ALLOCATOR_HARDWARE, so decoded bitmaps are hardware-backed.
        imageDecoder.setAllocator(3);
    }

    public static void setNoRepeat(AnimatedImageDrawable animatedImageDrawable) {
        // A repeat count of 0 plays the animation once.
        animatedImageDrawable.setRepeatCount(0);
    }

    public static void setAllocatorSoftware(ImageDecoder imageDecoder) {
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE.
        imageDecoder.setAllocator(1);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        // 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM.
        imageDecoder.setMemorySizePolicy(0);
    }
}
