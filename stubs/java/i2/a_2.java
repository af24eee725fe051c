package i2;

/** Stand-in for a Play services logging client under its short name, as NestedBitSet's kind 4 names it; nothing in the app builds that kind. */
public class a_2 {
}
