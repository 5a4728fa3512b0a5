package app.cache;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * A cache of files in one folder, one file per key. An edit writes "key.tmp", which becomes the entry
 * when the edit's sink is closed and is deleted when the edit is aborted.
 */
public final class DiskLruCache {

    public final File directory;

    /**
     * Entries in access order, least recently used first.
     */
    public final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);

    public boolean closed;

    /**
     * Opens the cache in directory: every finished file in it is a readable entry, and unfinished
     * edits are dropped.
     */
    public DiskLruCache(File directory) {
        this.directory = directory;
        directory.mkdirs();
        File[] files = directory.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().endsWith(".tmp")) {
                file.delete();
            } else {
                new Entry(file.getName()).readable = true;
            }
        }
    }

    public synchronized Editor edit(String key) {
        Entry entry = lruEntries.get(key);
        return new Editor(this, entry != null ? entry : new Entry(key));
    }

    /**
     * Drops the entry and deletes its files.
     */
    public synchronized boolean remove(String key) throws IOException {
        Entry entry = lruEntries.remove(key);
        if (entry == null) return false;
        if ((entry.cleanFile().exists() && !entry.cleanFile().delete())
                || (entry.dirtyFile().exists() && !entry.dirtyFile().delete())) {
            throw new IOException("failed to delete " + key);
        }
        return true;
    }

    public synchronized void close() {
        closed = true;
    }

    public final class Entry {
        public final String key;
        public boolean readable;

        Entry(String key) {
            this.key = key;
            lruEntries.put(key, this);
        }

        File cleanFile() {
            return new File(directory, key);
        }

        File dirtyFile() {
            return new File(directory, key + ".tmp");
        }

        /**
         * A snapshot of the finished file, or null when it is gone.
         */
        public Snapshot snapshot() {
            return cleanFile().exists() ? new Snapshot(key) : null;
        }
    }

    public static final class Snapshot {
        public final String key;

        Snapshot(String key) {
            this.key = key;
        }
    }
}
