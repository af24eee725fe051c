/*
 * Serves three unrelated uses, selected by $r8$classId and by what target holds. The first is
 * friend actions that forward value as the profile id, to a board fragment for id 0 or to a team
 * card fragment for any other id. The second is a failure callback that writes value into target's
 * c. The third is a growable bit list in which each node keeps 64 bits in value and target links
 * the node for the next 64. Nodes are appended with id 2 by ensureNext, so get, set, insert and
 * remove at large indexes grow the chain, while clear never does.
 */
package app.teams.listeners;

import app.profile.FriendActionsListener;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

/**
 * Shared class: friend actions for a board or team card, a failure callback,
 * and a bit set stored in 64-bit words chained through {@code target}.
 */
public final class NestedBitSet implements FriendActionsListener, com.google.android.gms.tasks.OnFailureListener {
    public final int $r8$classId;
    public long value;
    /**
     * Holds a fragment, an i2.a_2, an x2.N_2 or the next bit node, depending on use; each method
     * casts it to the type it expects.
     */
    public Object target;

    public NestedBitSet(TeamsBaseFragment fragment, long id, int i) {
        $r8$classId = i;
        target = fragment;
        value = id;
    }

    public NestedBitSet(i2.a_2 target) {
        $r8$classId = 4;
        e2.B_2.i(target);
        this.target = target;
    }

    public NestedBitSet(int i) {
        $r8$classId = i;
        switch (i) {
            case 3:
                return;
            default:
                value = 0L;
                return;
        }
    }

    /**
     * Bits past the end of the chain are already zero, so clear stops instead of allocating a
     * node. For example, clear(130) reaches the third node as clear(2).
     */
    public void clear(int i) {
        if (i >= 64) {
            NestedBitSet next = (NestedBitSet) this.target;
            if (next != null) {
                next.clear(i - 64);
            }
        } else {
            value &= ~(1L << i);
        }
    }

    @Override
    public void onSendRequest(ProfileResponse response) {
        switch ($r8$classId) {
            case 0:
                {
                    BoardFragment fragment = (BoardFragment) this.target;
                    // On the board path each action passes its own BoardCallback id (6, 7 or 8);
                    // the card path passes a fixed message to runAction instead.
                    TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().sendFriendRequest(value), false, new BoardCallback(fragment, 6), 6);
                    return;
                }
            default:
                {
                    TeamCardFragment fragment = (TeamCardFragment) this.target;
                    fragment.runAction(fragment.getApi().sendFriendRequest(value),
                            "\u0417\u0430\u044f\u0432\u043a\u0430 \u0432 \u0434\u0440\u0443\u0437\u044c\u044f \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0430");
                    return;
                }
        }
    }

    @Override
    public void onCancelRequest(ProfileResponse response) {
        switch ($r8$classId) {
            case 0:
                {
                    BoardFragment fragment = (BoardFragment) this.target;
                    TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().cancelFriendRequest(value), false, new BoardCallback(fragment, 7), 6);
                    return;
                }
            default:
                {
                    TeamCardFragment fragment = (TeamCardFragment) this.target;
                    fragment.runAction(fragment.getApi().cancelFriendRequest(value),
                            "\u0417\u0430\u044f\u0432\u043a\u0430 \u043e\u0442\u043e\u0437\u0432\u0430\u043d\u0430");
                    return;
                }
        }
    }

    @Override
    public void onRemoveFriend(ProfileResponse response) {
        switch ($r8$classId) {
            case 0:
                {
                    BoardFragment fragment = (BoardFragment) this.target;
                    TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().deleteFriend(value), false, new BoardCallback(fragment, 8), 6);
                    return;
                }
            default:
                {
                    TeamCardFragment fragment = (TeamCardFragment) this.target;
                    fragment.runAction(fragment.getApi().deleteFriend(value),
                            "\u0423\u0431\u0440\u0430\u043d \u0438\u0437 \u0434\u0440\u0443\u0437\u0435\u0439");
                    return;
                }
        }
    }

    /**
     * Counts the set bits at positions below i across the chain; the mask parses as value & ((1L
     * << i) - 1L). Example: value 0b1011 with i 2 gives mask 0b11 and a count of 2. With a next
     * node, i 70 yields bitCount(value) plus next.countOnesBefore(6).
     */
    public int countOnesBefore(int i) {
        NestedBitSet next = (NestedBitSet) this.target;
        if (next == null) {
            if (i >= 64) {
                return Long.bitCount(value);
            }
            return Long.bitCount(value & (1L << i) - 1L);
        }
        if (i < 64) {
            return Long.bitCount(value & (1L << i) - 1L);
        }
        int count = next.countOnesBefore(i - 64);
        return Long.bitCount(value) + count;
    }

    public void ensureNext() {
        if ((NestedBitSet) target == null) {
            target = new NestedBitSet(2);
        }
    }

    public boolean get(int i) {
        // A read past the end appends a node, so get has a side effect; the new node reports
        // false.
        if (i >= 64) {
            ensureNext();
            return ((NestedBitSet) target).get(i - 64);
        }
        return (value & 1L << i) != 0L;
    }

    /**
     * Shifts the bits at i and above up by one, writes z at i, and carries the old bit 63 into the
     * next node's bit 0. Example: value 0b101 with insert(1, true) uses mask 0b1, computes (0b100
     * << 1) | 0b1 = 0b1001, and set(1) then gives 0b1011.
     */
    public void insert(int i, boolean z) {
        if (i >= 64) {
            ensureNext();
            ((NestedBitSet) target).insert(i - 64, z);
        } else {
            long value = this.value;
            boolean lastBitSet;
            if ((0x8000000000000000L & value) != 0L) {
                lastBitSet = true;
            } else {
                lastBitSet = false;
            }
            long mask = (1L << i) - 1L;
            this.value = (value & ~mask) << 1 | value & mask;
            if (z) {
                set(i);
            } else {
                clear(i);
            }
            // The carry runs whenever a next node exists, even when it is zero, because that
            // node's bits must still shift up. A set bit 63 creates the node if it is missing.
            if (lastBitSet || (NestedBitSet) target != null) {
                ensureNext();
                ((NestedBitSet) target).insert(0, lastBitSet);
            }
        }
    }

    public boolean remove(int i) {
        if (i >= 64) {
            ensureNext();
            return ((NestedBitSet) this.target).remove(i - 64);
        }
        long bit = 1L << i;
        long value = this.value;
        boolean z = (value & bit) != 0L;
        long cleared = value & ~bit;
        this.value = cleared;
        long mask = bit - 1L;
        // Bit i is already cleared and the high part holds no bits below i, so the bit that
        // rotateRight wraps into position 63 is always zero and the rotation acts as a shift of
        // the bits above i. Example: value 0b1101 with remove(1) returns false; the high part
        // 0b1100 becomes 0b110, and OR with the low 0b1 gives 0b111.
        this.value = cleared & mask | Long.rotateRight(~mask & cleared, 1);
        NestedBitSet next = (NestedBitSet) this.target;
        // Refills bit 63 from the next node's bit 0, then removes that bit so the whole chain
        // shifts down by one.
        if (next != null) {
            if (next.get(0)) {
                set(63);
            }
            ((NestedBitSet) this.target).remove(0);
        }
        return z;
    }

    /**
     * Zeroes every node but keeps the chain allocated.
     */
    public void reset() {
        value = 0L;
        NestedBitSet next = (NestedBitSet) this.target;
        if (next != null) {
            next.reset();
        }
    }

    public void set(int i) {
        if (i >= 64) {
            ensureNext();
            ((NestedBitSet) target).set(i - 64);
        } else {
            value |= 1L << i;
        }
    }

    @Override
    public void onFailure(Exception e) {
        ((x2.N_2) target).c.set(value);
    }

    @Override
    public String toString() {
        switch ($r8$classId) {
            case 2:
                // Higher nodes print first, joined by "xx", and toBinaryString drops leading
                // zeros, so words have varying widths. For example, value 5 with a next node
                // holding 1 prints "1xx101".
                return (NestedBitSet) target == null ? Long.toBinaryString(value) : ((NestedBitSet) target).toString() + "xx" + Long.toBinaryString(value);
            default:
                return super.toString();
        }
    }
}
