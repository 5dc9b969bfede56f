// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): a node's snapshot, by its short name.
package o4;

import org.json.JSONObject;

import sdk.RemoteSnapshot;

public class ll implements RemoteSnapshot {
    /** A JSONObject for a node with children, else the JSON value; null when the node is missing. */
    public final Object value;

    public ll(Object value) {
        this.value = value;
    }

    public ll a(String key) {
        return new ll(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public Object b() {
        return value;
    }

    public Object c() {
        return value;
    }

    @Override
    public RemoteSnapshot child(String key) {
        return a(key);
    }

    @Override
    public Object asString() {
        return value;
    }

    @Override
    public Object asBoolean() {
        return value;
    }
}
