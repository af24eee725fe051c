/*
 * Static helpers that read a Sequence all at once: one joins its elements into a String with a
 * separator, and the other copies them into a List whose construction depends on how many elements
 * there are.
 */
package app.collections;

import d5.t_2;

import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
    public static String joinToString(Sequence sequence, String str) {
        Appendable sb = new StringBuilder();
        ((StringBuilder) sb).append("");
        // i counts the elements seen so far, so the separator goes before every element except the
        // first. Three elements get two separators, and an empty sequence gets none.
        int i = 0;
        for (Iterator it = sequence.iterator(); it.hasNext();) {
            Object next = it.next();
            i++;
            if (i > 1) {
                ((StringBuilder) sb).append(str);
            }
            k2.a_2.d(sb, next, null);
        }
        ((StringBuilder) sb).append("");
        String sb2 = sb.toString();
        return sb2;
    }

    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // Zero elements return the static t_2.o instead of building a list.
        if (!it.hasNext()) {
            return t_2.o;
        }
        Object next = it.next();
        // Exactly one element goes through a_2.C. Only two or more elements build an ArrayList.
        if (!it.hasNext()) {
            return android.support.v4.media.session.a_2.C(next);
        }
        ArrayList arrayList = new ArrayList();
        ((List) arrayList).add(next);
        while (it.hasNext()) {
            ((List) arrayList).add(it.next());
        }
        return (List) arrayList;
    }
}
