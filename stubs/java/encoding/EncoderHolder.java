package encoding;

/**
 * Stand-in for Firebase encoders' data encoder: its configuration (json.JsonEncoderConfig).
 */
public final class EncoderHolder {
    public final Object config;

    public EncoderHolder(Object config) {
        this.config = config;
    }
}
