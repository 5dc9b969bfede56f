// Stands for the Firebase Realtime Database SDK (com.google.firebase:firebase-database): a tree of values by path.
package com.google.firebase.database.core.utilities;

import java.util.Collections;
import java.util.Map;

import com.google.firebase.database.core.Path;

import com.google.firebase.database.snapshot.ChildKey;

/**
 * An optional value at this node and a subtree per child key.
 */
public final class ImmutableTree<T> {
    public final T value;
    public final Map<ChildKey, ImmutableTree<T>> children;

    public ImmutableTree(T value, Map<ChildKey, ImmutableTree<T>> children) {
        this.value = value;
        this.children = Collections.unmodifiableMap(children);
    }

    /**
     * True when no value is held here or below.
     */
    public boolean isEmpty() {
        if (value != null) {
            return false;
        }
        for (ImmutableTree<T> child : children.values()) {
            if (!child.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The tree at path below this one; an empty tree where nothing is held.
     */
    public ImmutableTree<T> subtree(Path path) {
        ImmutableTree<T> tree = this;
        for (; !path.isEmpty(); path = path.popFront()) {
            tree = tree.children.get(path.getFront());
            if (tree == null) {
                return new ImmutableTree<>(null, Collections.emptyMap());
            }
        }
        return tree;
    }

    @Override
    public String toString() {
        return "ImmutableTree{value=" + value + ", children=" + children + '}';
    }
}
