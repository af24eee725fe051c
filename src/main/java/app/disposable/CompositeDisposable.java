package app.disposable;

import A3.u0_2;

import K4.b_2;

import V4.d_2;
import V4.g;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A disposable container that can hold multiple other disposables.
 */
public final class CompositeDisposable implements b_2, DisposableContainer {

    /**
     * Volatile so the unlocked fast-path checks see a write made under the lock. The shown code
     * only ever sets it to true, never back.
     */
    public volatile boolean disposed;
    public g table;

    @Override
    public void b() {
        if (disposed) {
            return;
        }
        g set;
        // This is a double-checked lock. The table is detached under the lock, but its members are
        // disposed after the lock is released, so their b() calls never run while this monitor is
        // held.
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = table;
            table = null;
        }
        disposeAll(set);
    }

    // Disposes every disposable held by the given set and rethrows the collected errors.
    public static void disposeAll(g set) {
        if (set == null) {
            return;
        }
        List errors = null;
        for (Object o: set.a) {
            if (o instanceof b_2) {
                try {
                    ((b_2) o).b();
                } catch (Throwable ex) {
                    u0_2.F(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors == null) {
            return;
        }
        // Every member is attempted before anything is thrown. A single failure is rethrown
        // through d_2.b, and several are wrapped together in one L4.b_2.
        if (errors.size() == 1) {
            throw d_2.b((Throwable) errors.get(0));
        }
        throw new L4.b_2(errors);
    }

    @Override
    public boolean add(b_2 disposable) {
        Objects.requireNonNull(disposable, "disposable is null");

        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    g set = table;
                    if (set == null) {
                        set = new g();
                        // Empty hash table with 16 slots and a 0.75 load factor.
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        set.b = capacity - 1;
                        set.d = (int) (0.75F * capacity);
                        set.a = new Object[capacity];
                        table = set;
                    }
                    set.a(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed. The incoming item is disposed at once and
        // false is returned, so it cannot outlive the container.
        disposable.b();
        return false;
    }

    @Override
    public boolean delete(b_2 disposable) {
        // Only an item that was actually found and removed gets disposed. remove on its own just
        // detaches it.
        if (remove(disposable)) {
            disposable.b();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(b_2 disposable) {
        // A disposed container holds nothing, so removal reports false.
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            g set = table;
            if (set == null) {
                return false;
            }
            Object[] keys = set.a;
            int mask = set.b;
            // Open-addressing lookup with linear probing.
            int hash = disposable.hashCode() * -1640531527;
            // Because capacity is a power of two, the mask keeps the slot within 0 to capacity -
            // 1.
            int slot = (hash ^ hash >>> 16) & mask;
            Object current = keys[slot];
            if (current == null) {
                return false;
            }
            if (!current.equals(disposable)) {
                // The probe wraps around through the mask. Reaching an empty slot ends the search
                // as "not present".
                do {
                    slot = slot + 1 & mask;
                    current = keys[slot];
                    if (current == null) {
                        return false;
                    }
                } while (!current.equals(disposable));
            }
            set.c(slot, mask, keys);
        }
        return true;
    }

    /**
     * Disposes the current members but leaves the container open. A later add starts a new 16-slot
     * table.
     */
    public void clear() {
        if (disposed) {
            return;
        }
        g set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            set = table;
            table = null;
        }

        disposeAll(set);
    }
}
