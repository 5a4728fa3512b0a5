/*
 * Tees a response body: every read from source is handed to the caller and also copied into sink,
 * which feeds the cache Editor. Reaching the end of the stream closes sink. A read failure, or a
 * close that cannot drain the rest, aborts the editor instead. done makes sure only one of these
 * finishing steps runs.
 */
package app.cache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;
import okhttp3.internal.Util;

public final class CacheWritingSource implements Source {

    public final Editor editor;

    public boolean done;

    public final BufferedSink sink;

    public final BufferedSource source;

    public CacheWritingSource(BufferedSource source, Editor editor, BufferedSink sink) {
        this.source = source;
        this.editor = editor;
        this.sink = sink;
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public void close() throws IOException {
        // Closing early first tries to drain the rest within 100 ms through Util.discard, which
        // reads via this source, so a full drain reaches the -1 branch and closes sink; only a
        // failed drain aborts the entry.
        if (!this.done && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.done = true;
            this.editor.abort();
        }
        this.source.close();
    }

    @Override
    public long read(Buffer buffer, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(buffer, "sink");
        long bytesRead;
        try {
            bytesRead = this.source.read(buffer, byteCount);
        } catch (IOException e) {
            if (!this.done) {
                this.done = true;
                this.editor.abort();
            }
            throw e;
        }
        if (bytesRead == -1) {
            if (!this.done) {
                this.done = true;
                this.sink.close();
            }
            return -1;
        }
        // The new bytes sit at the tail of buffer: with size 300 after reading 100, the copy
        // starts at offset 200 and takes 100 bytes.
        buffer.copyTo(this.sink.getBuffer(), buffer.size() - bytesRead, bytesRead);
        // Only complete segments are pushed on to the editor's stream, so partial data waits in
        // sink's buffer until more arrives or sink closes.
        this.sink.emitCompleteSegments();
        return bytesRead;
    }
}
