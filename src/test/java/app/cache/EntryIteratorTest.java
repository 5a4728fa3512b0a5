/*
 * Checks EntryIterator over a DiskLruCache built on a temporary folder. It yields the entry whose
 * write was closed and skips the one still being written. It deletes the last returned entry from
 * disk, and it reports no entries once the cache has been closed.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

/**
 * Iterating a real cache folder's entries.
 */
public class EntryIteratorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void yieldsReadableEntriesAndRemovesThem() throws IOException {
        DiskLruCache cache = new DiskLruCache(folder.getRoot());
        try (BufferedSink sink = Okio.buffer(cache.edit("done").newSink())) {
            sink.writeUtf8("body");
        }
        // The sink is flushed but never closed, so this edit stays open and the iterator is
        // expected to pass over it.
        Okio.buffer(cache.edit("writing").newSink()).writeUtf8("half").flush();

        EntryIterator entries = new EntryIterator(cache);
        assertEquals("done", ((DiskLruCache.Snapshot) entries.next()).key);
        assertFalse(entries.hasNext());
        // remove acts on the entry last returned by next; calling it again without another next
        // throws IllegalStateException.
        entries.remove();
        assertFalse(new File(folder.getRoot(), "done").exists());
        assertThrows(IllegalStateException.class, entries::remove);
    }

    @Test
    public void stopsWhenTheCacheIsClosed() throws IOException {
        new File(folder.getRoot(), "kept").createNewFile();
        DiskLruCache cache = new DiskLruCache(folder.getRoot());
        EntryIterator entries = new EntryIterator(cache);
        cache.close();
        assertFalse(entries.hasNext());
    }
}
