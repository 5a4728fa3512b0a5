// Stand-in for the downloader library's failure report: what went wrong.
package com.stark.downloader;

import androidx.annotation.Nullable;

public class FailCause {
    public final String msg;
    @Nullable
    public final Throwable throwable;

    public FailCause(String msg, @Nullable Throwable throwable) {
        this.msg = msg;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return msg;
    }
}
