package app.cache;

import java.io.FileNotFoundException;
import java.io.IOException;

import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * One edit of a DiskLruCache entry.
 */
public final class Editor {

    private final DiskLruCache cache;
    private final DiskLruCache.Entry entry;

    Editor(DiskLruCache cache, DiskLruCache.Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    /**
     * The sink of the entry's new content; closing it completes the edit and makes the entry
     * readable.
     */
    public Sink newSink() throws FileNotFoundException {
        return new ForwardingSink(Okio.sink(entry.dirtyFile())) {
            @Override
            public void close() throws IOException {
                super.close();
                synchronized (cache) {
                    if (!entry.dirtyFile().renameTo(entry.cleanFile())) {
                        throw new IOException("failed to complete " + entry.key);
                    }
                    entry.readable = true;
                }
            }
        };
    }

    /**
     * Discards the edit: its file is deleted, and an entry that was never completed is dropped.
     */
    public void abort() {
        synchronized (cache) {
            entry.dirtyFile().delete();
            if (!entry.readable) {
                cache.lruEntries.remove(entry.key);
            }
        }
    }
}
