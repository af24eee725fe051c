package app.text;

import java.util.regex.Pattern;

/**
 * Kotlin's Regex built from a compiled Pattern, under its short name: pattern is the Pattern.
 */
public final class CompiledPattern {
    public final Pattern pattern;

    public CompiledPattern(Pattern pattern) {
        this.pattern = pattern;
    }
}
