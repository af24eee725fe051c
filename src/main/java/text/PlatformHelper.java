/*
 * Static one-line wrappers around Android platform calls: PrecomputedText parameter builders,
 * JobInfo scheduling options, and ImageDecoder memory and allocator settings. Callers such as
 * TextLayoutParams reach these platform methods through this one class.
 */
package text;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PlatformHelper {
    public static void buildParams(PrecomputedText.Params.Builder paramsBuilder) {
        // The Params object returned by build() is neither stored nor returned.
        paramsBuilder.build();
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setDefaultMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT);
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        // Allocator values 3 and 1 are ImageDecoder's hardware and software allocator constants.
        imageDecoder.setAllocator(3);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
