package compat;

import android.media.AudioAttributes;

/**
 * The platform's AudioAttributes.Builder calls under the names the push service uses.
 */
public final class AudioAttributesBuilder {
    private AudioAttributesBuilder() {
    }

    public static AudioAttributes.Builder createBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
