/*
 * Stores objects in a power-of-two open-addressed table with linear probing and a multiplicative
 * hash mix. add skips entries that are already present and doubles the table once size reaches
 * threshold. shiftDelete removes a slot by pulling later entries of the same probe run back, so
 * lookups never stop at a false gap. offerLast gives the same fields other roles: size is the
 * write index, threshold the index mask and mask the read index.
 */
package app.reactive.internal;

import app.disposable.Disposable;

import app.utils.ArrayUtils;

public final class ObjectHashSet {
  public Object[] table;
  public int mask;
  public int size;
  /**
   * add expects table to have a power-of-two length and mask to equal length minus one. Both must
   * be set before the first call.
   */
  public int threshold;

  public void add(Disposable value) {
    Object[] a = this.table;
    int mask = this.mask;
    // Fibonacci hashing, then fold the high bits into the low ones
    int h = value.hashCode() * -1640531527;
    // Only the low bits of the mixed hash pick the slot. For example, with mask 15 the slot is the
    // low four bits.
    int pos = (h ^ h >>> 16) & mask;
    Object o = a[pos];
    if (o != null) {
      if (o.equals(value)) {
        return;
      }
      for (;;) {
        pos = (pos + 1) & mask;
        o = a[pos];
        if (o == null) {
          break;
        }
        if (o.equals(value)) {
          return;
        }
      }
    }
    // pos is now the first empty slot on the probe run, because an equal entry would already have
    // returned.
    a[pos] = value;
    int s = size + 1;
    this.size = s;
    if (s >= threshold) {
      Object[] a0 = this.table;
      int length = a0.length;
      int newLength = length << 1;
      int mask0 = newLength - 1;
      Object[] b = new Object[newLength];
      // Walks the old table from its end and moves exactly s non-null entries. No equality checks
      // are needed because the entries are already distinct.
      for (int j = s; j-- != 0;) {
        Object n;
        do {
          n = a0[--length];
        } while (n == null);
        int p = n.hashCode() * -1640531527;
        int q = (p ^ p >>> 16) & mask0;

        if (b[q] != null) {
          for (;;) {
            q = (q + 1) & mask0;
            if (b[q] == null) {
              break;
            }
          }
        }

        b[q] = a0[length];
      }
      this.mask = mask0;
      // For example, growing from 16 to 32 slots sets the next resize at 24 entries.
      this.threshold = (int) (newLength * 0.75f);
      this.table = b;
    }
  }

  public void offerLast(Object value) {
    Object[] a = this.table;

    int tail = this.size;
    a[tail] = value;
    // The write index wraps by masking. With threshold 15, index 15 wraps to 0.
    int newCapacity = (tail + 1) & this.threshold;
    this.size = newCapacity;

    // The buffer is full when the write index reaches the read index, and the array is then
    // doubled.
    if (newCapacity == this.mask) {
      int len = a.length;
      int r = len - this.mask;
      int n = len << 1;
      if (n < 0) {
        throw new RuntimeException("Max array capacity exceeded");
      }
      Object[] arr = new Object[n];
      ArrayUtils.copyRange(
          0,
          this.mask,
          len,
          a,
          arr
      );
      ArrayUtils.copyRange(
          r,
          0,
          this.mask,
          this.table,
          arr
      );
      this.table = arr;
      this.mask = 0;
      this.size = len;
      this.threshold = n - 1;
    }
  }

  public void shiftDelete(int pos, int mask, Object[] table) {
    // The caller must have found the entry at pos, and size drops before the slots are rearranged.
    size--;
    while (true) {
      int next = pos + 1;
      for (;;) {
        next &= mask;
        Object current = table[next];
        if (current == null) {
          table[pos] = null;
          return;
        }
        int h = current.hashCode() * -1640531527;
        int slot = (h ^ h >>> 16) & mask;
        // current moves back to pos only when its home slot is not cyclically inside (pos, next].
        // Moving it otherwise would place it before its home slot and hide it from lookups.
        if (pos <= next ? (pos >= slot || slot > next) : (pos >= slot && slot > next)) {
          table[pos] = current;
          pos = next;
          break;
        }
        next++;
      }
    }
  }

}
