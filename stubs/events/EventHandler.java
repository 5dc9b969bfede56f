// Stands for the Firebase components runtime (com.google.firebase:firebase-components): the handler of an event.
package events;

public interface EventHandler {
    void handle(Event event);
}
