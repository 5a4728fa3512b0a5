/*
 * Iterates snapshots of readable DiskLruCache entries over a copy of lruEntries taken at
 * construction, so later map changes cannot disturb the walk. hasNext prefetches the next snapshot
 * under the cache lock, skipping null and unreadable entries and those whose snapshot is null, and
 * it returns false once the cache is closed. next hands out the prefetched snapshot and remembers
 * it for remove, which deletes that key from the cache.
 */
package app.cache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class EntryIterator implements KMutableIterator, Iterator {

    public final DiskLruCache cache;
    /**
     * Set by next and cleared by remove, so remove works at most once per next.
     */
    public DiskLruCache.Snapshot lastSnapshot;
    /**
     * Holding the prefetched snapshot lets repeated hasNext calls return true without skipping an
     * entry.
     */
    public DiskLruCache.Snapshot nextSnapshot;
    public final Iterator<DiskLruCache.Entry> entries;

    public EntryIterator(DiskLruCache cache) {
        this.cache = cache;
        this.entries = new ArrayList<>(cache.lruEntries.values()).iterator();
    }

    @Override
    public boolean hasNext() {
        // A snapshot fetched before the cache closed is still handed out, because this check comes
        // before the closed check.
        if (this.nextSnapshot != null) {
            return true;
        } else {
            synchronized (this.cache) {
                if (this.cache.closed) {
                    return false;
                } else {
                    while (this.entries.hasNext()) {
                        DiskLruCache.Entry entry = this.entries.next();
                        if (entry != null && entry.readable) {
                            DiskLruCache.Snapshot snapshot = entry.snapshot();
                            if (snapshot != null) {
                                this.nextSnapshot = snapshot;
                                return true;
                            }
                        }
                    }

                    return false;
                }
            }
        }
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            DiskLruCache.Snapshot result = this.nextSnapshot;
            this.lastSnapshot = result;
            this.nextSnapshot = null;

            if (result == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            return result;
        }
    }

    @Override
    public void remove() {
        // A second remove, or a remove before next, throws IllegalStateException because
        // lastSnapshot is cleared in finally even when removal fails.
        DiskLruCache.Snapshot removed = this.lastSnapshot;
        if (removed == null) {
            throw new IllegalStateException("remove() before next()");
        } else {
            try {
                this.cache.remove(removed.key);
            } catch (IOException e) {
                // ignore
            } finally {
                this.lastSnapshot = null;
            }
        }
    }
}
