/*
 * Exercises CacheWritingSource against a DiskLruCache in a temporary folder. A body read to its
 * end must reach the caller, be stored as a file named by its key and show up through
 * EntryIterator. A read that fails or is closed early must leave the folder empty and the cache
 * without entries.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Pipe;
import okio.Source;

/**
 * A response body read through CacheWritingSource lands in a real cache folder.
 */
public class CacheWritingSourceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readingToTheEndCompletesTheEntry() throws IOException {
        DiskLruCache cache = new DiskLruCache(folder.getRoot());
        assertEquals("cached body", Okio.buffer(cacheWriting(cache, "a", new Buffer().writeUtf8("cached body"))).readUtf8());
        assertEquals("cached body", Okio.buffer(Okio.source(new File(folder.getRoot(), "a"))).readUtf8());
        assertEquals("a", ((DiskLruCache.Snapshot) new EntryIterator(cache).next()).key);
    }

    @Test
    public void errorOrEarlyCloseAbortsTheEdit() throws IOException {
        DiskLruCache cache = new DiskLruCache(folder.getRoot());
        Source failing = new ForwardingSource(new Buffer().writeUtf8("part")) {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // Throws at the point where the source would report its end, so the bytes "part"
                // arrive before the failure.
                if (read == -1) throw new IOException("connection reset");
                return read;
            }
        };
        BufferedSource broken = Okio.buffer(cacheWriting(cache, "broken", failing));
        assertThrows(IOException.class, broken::readUtf8);

        // The pipe's sink is never closed, so after the ten bytes the source has not reached its
        // end; require(10) reads exactly those bytes, and close then ends the read early.
        Pipe pipe = new Pipe(64);
        pipe.sink().write(new Buffer().writeUtf8("first half"), 10);
        BufferedSource unfinished = Okio.buffer(cacheWriting(cache, "unfinished", pipe.source()));
        unfinished.require(10);
        unfinished.close();

        // No finished file and no .tmp file may remain for either key.
        assertArrayEquals(new String[0], folder.getRoot().list());
        assertFalse(new EntryIterator(cache).hasNext());
    }

    private static CacheWritingSource cacheWriting(DiskLruCache cache, String key, Source body) throws IOException {
        Editor editor = cache.edit(key);
        // The edit is opened before its sink, and the same editor is handed to the source along
        // with that sink.
        return new CacheWritingSource(Okio.buffer(body), editor, Okio.buffer(editor.newSink()));
    }
}
