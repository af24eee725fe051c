/*
 * Empty abstract layer over u0_2 that adds no members of its own.
 */
package app.collections;

import A3.u0_2;

public abstract class SequenceBase extends u0_2 {
}
