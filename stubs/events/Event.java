// Stands for the Firebase components runtime (com.google.firebase:firebase-components): an event.
package events;

public class Event {
}
