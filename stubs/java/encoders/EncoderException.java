package encoders;

/**
 * Stand-in for Firebase encoders' failure to encode a value.
 */
public final class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }
}
