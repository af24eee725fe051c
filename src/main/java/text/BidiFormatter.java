/*
 * Wraps text so it can sit inside a paragraph whose direction, held in isRtl, is fixed.
 * unicodeWrap judges the text's overall direction with TextDirectionHeuristics.ltrHeuristic. It
 * places a left-to-right or right-to-left mark before and after the text when its entry or exit
 * direction disagrees with the context. It also encloses the text in an LRE or RLE embedding
 * closed by PDF when the text's direction differs from the context. firstStrongDirection and
 * lastStrongDirection supply the entry and exit directions by scanning directionality codes
 * forwards and backwards, returning -1, 1 or 0.
 */
package text;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * Shared formatters for a left-to-right and a right-to-left context. The only instance state
     * is the final isRtl, so each instance can be reused freely.
     */
    public static final BidiFormatter ltrInstance;
    public static final String lrmMark;
    public static final String rlmMark;
    public static final BidiFormatter rtlInstance;
    public final boolean isRtl;

    static {
        E4.a_2 heuristic = TextDirectionHeuristics.ltrHeuristic;
        // LRM (U+200E) and RLM (U+200F) are the marks placed around wrapped text.
        lrmMark = Character.toString('\u200e');
        rlmMark = Character.toString('\u200f');
        ltrInstance = new BidiFormatter(false);
        rtlInstance = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtl) {
        E4.a_2 defaultLtr = TextDirectionHeuristics.defaultLtr;
        this.isRtl = isRtl;
    }

    // Direction of the first strong character, looking into embeddings: -1 LTR, 1 RTL, 0 undecided.
    public static int firstStrongDirection(CharSequence text) {
        M.a_2 bidiScanner = new M.a_2(text);
        bidiScanner.c = 0;
        int count = 0;
        int levelDirection = 0;
        int level = 0;
        // The loop ends at the end of the text or as soon as count, the embedding level of the
        // first non-neutral character, becomes nonzero. A strong character at level 0 returns at
        // once.
        while (bidiScanner.c < bidiScanner.b && count == 0) {
            byte direction;
            bidiScanner.d = bidiScanner.a.charAt(bidiScanner.c);
            if (Character.isHighSurrogate(bidiScanner.d)) {
                int codePoint = Character.codePointAt(bidiScanner.a, bidiScanner.c);
                bidiScanner.c += Character.charCount(codePoint);
                direction = Character.getDirectionality(codePoint);
            } else {
                bidiScanner.c++;
                direction = bidiScanner.d < '\u0700' ? M.a_2.e[bidiScanner.d] : Character.getDirectionality(bidiScanner.d);
            }
            // Codes follow Java Character directionality: 0 is left-to-right, 1 and 2 are
            // right-to-left and Arabic, 9 is boundary neutral and is skipped, 14 and 15 are LRE
            // and LRO, 16 and 17 are RLE and RLO, and 18 is PDF.
            if (direction != 0) {
                if (direction == 1 || direction == 2) {
                    if (level == 0) {
                        return 1;
                    }
                } else if (direction == 9) {
                    continue;
                } else {
                    switch (direction) {
                        case 14:
                        case 15:
                            level++;
                            levelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            level++;
                            levelDirection = 1;
                            continue;
                        case 18:
                            level--;
                            levelDirection = 0;
                            continue;
                    }
                }
            } else if (level == 0) {
                return -1;
            }
            // Any other character, or a strong one inside an embedding, records the current level.
            // Example: for RLE followed by "a", RLE raises level to 1 with levelDirection 1, then
            // "a" sets count to 1, the loop stops, and 1 is returned from levelDirection.
            count = level;
        }
        if (count == 0) {
            return 0;
        }
        // levelDirection is 0 here only when the last embedding code seen was a PDF.
        if (levelDirection != 0) {
            return levelDirection;
        }
        // Walk back to find the embedding that opened the first strong character.
        while (bidiScanner.c > 0) {
            switch (bidiScanner.a()) {
                case 14:
                case 15:
                    // An opener at the recorded level decides the answer. Every other opener
                    // lowers the level and every PDF raises it, which undoes the forward count.
                    if (count == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (count == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
            }
        }
        // Returns 0 when no opener at the recorded level is found.
        return 0;
    }

    // Direction of the last strong character, scanning backwards: -1 LTR, 1 RTL, 0 undecided.
    public static int lastStrongDirection(CharSequence text) {
        M.a_2 bidiScanner = new M.a_2(text);
        bidiScanner.c = bidiScanner.b;
        int count = 0;
        int level = 0;
        // Reads from the end of the text. A strong character outside any embedding returns at
        // once; otherwise count takes the level of the last non-neutral character, and the first
        // opener met at that level gives the direction. Example: for RLE, "a", PDF, the backward
        // scan sees PDF and lifts level to 1, then "a" sets count to 1, then RLE at level 1
        // returns 1.
        while (bidiScanner.c > 0) {
            byte direction = bidiScanner.a();
            if (direction != 0) {
                if (direction == 1 || direction == 2) {
                    if (level == 0) {
                        return 1;
                    }
                    if (count == 0) {
                        count = level;
                    }
                } else if (direction != 9) {
                    switch (direction) {
                        case 14:
                        case 15:
                            if (count == level) {
                                return -1;
                            }
                            level--;
                            break;
                        case 16:
                        case 17:
                            if (count == level) {
                                return 1;
                            }
                            level--;
                            break;
                        case 18:
                            level++;
                            break;
                        default:
                            if (count == 0) {
                                count = level;
                            }
                            break;
                    }
                }
            } else {
                if (level == 0) {
                    return -1;
                }
                if (count == 0) {
                    count = level;
                }
            }
        }
        return 0;
    }

    // Wraps the text in direction marks and, if its direction differs from the context, an embedding.
    public final SpannableStringBuilder unicodeWrap(CharSequence text) {
        E4.a_2 heuristic = TextDirectionHeuristics.ltrHeuristic;
        // A null text returns null rather than an empty builder.
        if (text == null) {
            return null;
        }
        // textIsRtl is the text's overall direction. It also chooses between defaultRtl and
        // defaultLtr for computing isRtlBefore and isRtlAfter.
        boolean textIsRtl = heuristic.g(text.length(), text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean rtlContext = this.isRtl;
        boolean isRtlBefore = (textIsRtl ? TextDirectionHeuristics.defaultRtl : TextDirectionHeuristics.defaultLtr).g(text.length(), text);
        String rlm = rlmMark;
        String lrm = lrmMark;
        // In a left-to-right context, an LRM goes first when isRtlBefore holds or the text starts
        // right-to-left. In a right-to-left context, an RLM goes first when isRtlBefore is false
        // or the text starts left-to-right. Otherwise nothing is added.
        String markBefore = (rtlContext || !(isRtlBefore || firstStrongDirection(text) == 1)) ? (!rtlContext || (isRtlBefore && firstStrongDirection(text) != -1)) ? "" : rlmMark : lrmMark;
        spannableStringBuilder.append((CharSequence) markBefore);
        // Only text whose direction differs from the context is enclosed: in RLE (U+202B) or LRE
        // (U+202A) before it and PDF (U+202C) after it.
        if (textIsRtl != rtlContext) {
            spannableStringBuilder.append(textIsRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(text);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(text);
        }
        boolean isRtlAfter = (textIsRtl ? TextDirectionHeuristics.defaultRtl : TextDirectionHeuristics.defaultLtr).g(text.length(), text);
        String markAfter = "";
        // The closing mark follows the same rule as the opening one, but uses lastStrongDirection,
        // so it depends on how the text ends.
        if (!rtlContext && (isRtlAfter || lastStrongDirection(text) == 1)) {
            markAfter = lrm;
        } else if (rtlContext && (!isRtlAfter || lastStrongDirection(text) == -1)) {
            markAfter = rlm;
        }
        spannableStringBuilder.append((CharSequence) markAfter);
        return spannableStringBuilder;
    }
}
