// Stands for the Firebase Realtime Database SDK (com.google.firebase:firebase-database): a path in the database.
package com.google.firebase.database.core;

import java.util.Arrays;

import com.google.firebase.database.snapshot.ChildKey;

/**
 * A path of child keys, read from the front.
 */
public final class Path {
    public static final Path EMPTY = new Path();

    private final ChildKey[] keys;

    public Path(ChildKey... keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.length == 0;
    }

    /**
     * The first key, or null at an empty path.
     */
    public ChildKey getFront() {
        return isEmpty() ? null : keys[0];
    }

    /**
     * This path without its first key; an empty path stays empty.
     */
    public Path popFront() {
        return isEmpty() ? this : new Path(Arrays.copyOfRange(keys, 1, keys.length));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && Arrays.equals(keys, ((Path) other).keys);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(keys);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (ChildKey key : keys) {
            builder.append('/').append(key);
        }
        return isEmpty() ? "/" : builder.toString();
    }
}
