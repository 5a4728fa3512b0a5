/*
 * Checks that EventListenerFactory returns its single listener instance for each call of a client,
 * and rejects a null call with IllegalArgumentException.
 */
package app.network;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Every call of a client gets the factory's one listener.
 */
public class EventListenerFactoryTest {

    @Test
    public void handsTheSameListenerToEveryCall() {
        EventListener listener = new EventListener() {
        };
        EventListenerFactory factory = new EventListenerFactory(listener);
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(factory).build();
        Request request = new Request.Builder().url("http://api.example/").build();
        // Two distinct calls built from the same request both get the identical instance, as
        // assertSame compares references.
        assertSame(listener, factory.create(client.newCall(request)));
        assertSame(listener, factory.create(client.newCall(request)));
        assertThrows(IllegalArgumentException.class, () -> factory.create(null));
    }
}
