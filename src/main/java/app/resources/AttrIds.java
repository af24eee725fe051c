/*
 * Holds two static arrays of attribute resource ids; the abstract class has no methods or other
 * state.
 */
package app.resources;

/**
 * Arrays of attribute resource ids.
 */
public abstract class AttrIds {
    public static final int[] styleAttrs = {2130968681, 2130968684, 2130968694};
    public static final int[] layoutAttrs = {2130968650, 2130968907, 2130969122, 2130969155, 2130969156, 2130969455, 2130969456, 2130969757, 2130969779, 2130969908};
}
