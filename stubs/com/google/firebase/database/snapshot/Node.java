// Stands for the Firebase Realtime Database SDK (com.google.firebase:firebase-database): a node of data.
package com.google.firebase.database.snapshot;

import java.util.Collections;
import java.util.Map;

/**
 * A leaf value, or children by key; a missing child reads as EMPTY.
 */
public final class Node {
    public static final Node EMPTY = new Node(null, Collections.emptyMap());

    public final Object value;
    public final Map<ChildKey, Node> children;

    public Node(Object value, Map<ChildKey, Node> children) {
        this.value = value;
        this.children = children;
    }

    public Node getImmediateChild(ChildKey key) {
        Node child = children.get(key);
        return child == null ? EMPTY : child;
    }

    @Override
    public String toString() {
        return value != null ? String.valueOf(value) : children.toString();
    }
}
