/*
 * Hands every OkHttp call the same EventListener instance, so one listener sees events from all
 * calls made through this factory.
 */
package app.network;

import okhttp3.Call;
import okhttp3.EventListener;

import kotlin.jvm.internal.Intrinsics;

public final class EventListenerFactory implements EventListener.Factory {

    public final EventListener listener;

    public EventListenerFactory(EventListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public EventListener create(Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        return this.listener;
    }
}
