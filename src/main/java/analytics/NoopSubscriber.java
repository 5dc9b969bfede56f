/*
 * Supplies one shared EventHandler whose handle method throws a NullPointerException on every
 * call, because throw null raises that exception.
 */
package analytics;

import events.Event;
import events.EventHandler;

public final class NoopSubscriber implements EventHandler {
    public static final NoopSubscriber INSTANCE = new NoopSubscriber();

    @Override
    public void handle(Event event) {
        throw null;
    }
}
