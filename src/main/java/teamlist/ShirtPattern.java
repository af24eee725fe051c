package teamlist;

/**
 * How ShirtView paints a shirt's second colour; ShirtView switches on the ordinal.
 */
public enum ShirtPattern {
    SOLID,
    V_STRIPES,
    H_STRIPES,
    HALF,
    SLEEVES
}
