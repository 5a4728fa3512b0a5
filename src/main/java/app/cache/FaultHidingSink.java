/*
 * Wraps a Sink so that I/O failures go to onError instead of being thrown. The first failing
 * write, flush or close sets failed and invokes the callback. After that, writes drop their bytes
 * and flush and close do nothing, so onError runs at most once.
 */
package app.cache;

import kotlin.Unit;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public class FaultHidingSink extends ForwardingSink {
    public boolean failed;
    public final Function1<? super IOException, Unit> onError;

    public FaultHidingSink(Sink delegate, Function1<? super IOException, Unit> onError) {
        super(delegate);
        this.onError = onError;
        // The delegate null check runs after super(delegate), so ForwardingSink receives the value
        // first.
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(source, "source");
        if (this.failed) {
            // Skipping still consumes the bytes, so the caller's buffer drains as if written: a
            // 512-byte write after a failure removes 512 bytes from source.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public void flush() {
        if (!this.failed) {
            try {
                super.flush();
            } catch (IOException e) {
                this.failed = true;
                this.onError.invoke(e);
            }
        }
    }

    @Override
    public void close() {
        // After a failure the delegate is never closed.
        if (!this.failed) {
            try {
                super.close();
            } catch (IOException e) {
                this.failed = true;
                this.onError.invoke(e);
            }
        }
    }
}
