package app.disposable;

import app.reactive.internal.ObjectHashSet;

import io.reactivex.rxjava3.exceptions.CompositeException;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A disposable container that can hold multiple other disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Volatile so the unlocked fast-path checks see a write made under the lock. The shown code
     * only ever sets it to true, never back.
     */
    public volatile boolean disposed;
    public ObjectHashSet table;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectHashSet set;
        // This is a double-checked lock. The table is detached under the lock, but its members are
        // disposed after the lock is released, so their dispose() calls never run while this monitor is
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
    public static void disposeAll(ObjectHashSet set) {
        if (set == null) {
            return;
        }
        List errors = null;
        for (Object o: set.table) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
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
        // through ExceptionHelper.wrapOrThrow, and several are wrapped together in one CompositeException.
        if (errors.size() == 1) {
            throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
        }
        throw new CompositeException(errors);
    }

    @Override
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");

        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectHashSet set = table;
                    if (set == null) {
                        set = new ObjectHashSet();
                        // Empty hash table with 16 slots and a 0.75 load factor.
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        set.mask = capacity - 1;
                        set.threshold = (int) (0.75F * capacity);
                        set.table = new Object[capacity];
                        table = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed. The incoming item is disposed at once and
        // false is returned, so it cannot outlive the container.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        // Only an item that was actually found and removed gets disposed. remove on its own just
        // detaches it.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // A disposed container holds nothing, so removal reports false.
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectHashSet set = table;
            if (set == null) {
                return false;
            }
            Object[] keys = set.table;
            int mask = set.mask;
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
            set.shiftDelete(slot, mask, keys);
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
        ObjectHashSet set;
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
