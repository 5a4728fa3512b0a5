/*
 * Wraps a sink that throws on its first write in FaultHidingSink. The error callback must receive
 * that one exception and nothing more. The later write, flush and close must go through quietly
 * without any bytes reaching the wrapped sink.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okio.Buffer;
import okio.ForwardingSink;

/**
 * After the cache sink's first failure, FaultHidingSink reports it once and drops the rest.
 */
public class FaultHidingSinkTest {

    @Test
    public void reportsFirstFailureOnceAndDropsLaterWrites() throws IOException {
        Buffer written = new Buffer();
        List<IOException> errors = new ArrayList<>();
        ForwardingSink failsOnce = new ForwardingSink(written) {
            boolean failed;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                if (!failed) {
                    failed = true;
                    throw new IOException("disk full");
                }
                super.write(source, byteCount);
            }
        };
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        FaultHidingSink sink = new FaultHidingSink(failsOnce, e -> {
            errors.add(e);
            return Unit.INSTANCE;
        });
        sink.write(new Buffer().writeUtf8("first"), 5);
        Buffer second = new Buffer().writeUtf8("second");
        sink.write(second, 6);
        sink.flush();
        sink.close();

        assertEquals(1, errors.size());
        assertEquals("disk full", errors.get(0).getMessage());
        // The second buffer is drained (6 bytes consumed) while written stays empty, even though
        // the delegate would accept a second write. After the failure the bytes are dropped, not
        // forwarded.
        assertEquals(0, second.size());
        assertEquals(0, written.size());
    }
}
