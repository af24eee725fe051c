/*
 * Holds fixed groups of integer resource attribute ids as public static arrays; the class is
 * abstract and declares nothing else, so it serves only as a holder for these constants.
 */
package app.attr;

// Resource attribute id sets.
public abstract class StyleableIds {

    public static final int[] attrGroupA = {16843173, 16843551, 16844359, 2130968624, 2130969197};

    public static final int[] attrGroupB = {2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094,
            2130969095};

    public static final int[] attrGroupC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969085, 2130969097,
            2130969098, 2130969099, 2130969897};

    public static final int[] attrGroupD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Its first id repeats the first id of attrGroupA, so a group can share entries with another.
     */
    public static final int[] attrGroupE = {16843173, 16844052};
}
