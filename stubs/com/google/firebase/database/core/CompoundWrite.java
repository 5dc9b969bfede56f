// Stands for the Firebase Realtime Database SDK (com.google.firebase:firebase-database): a set of writes under one node.
package com.google.firebase.database.core;

import java.util.Collections;

import com.google.firebase.database.snapshot.Node;

import com.google.firebase.database.core.utilities.ImmutableTree;

/**
 * Writes relative to one node: the tree holds a written node at each written path.
 */
public final class CompoundWrite {
    public final ImmutableTree<Node> writeTree;

    public CompoundWrite(ImmutableTree<Node> writeTree) {
        this.writeTree = writeTree;
    }

    /**
     * The writes relative to path. A write at or above path covers it, so its node's part at path
     * becomes a write at the root.
     */
    public CompoundWrite childCompoundWrite(Path path) {
        ImmutableTree<Node> tree = writeTree;
        while (tree.value == null && !path.isEmpty()) {
            tree = tree.subtree(new Path(path.getFront()));
            path = path.popFront();
        }
        if (tree.value == null) {
            return new CompoundWrite(tree);
        }
        Node node = tree.value;
        for (; !path.isEmpty(); path = path.popFront()) {
            node = node.getImmediateChild(path.getFront());
        }
        return new CompoundWrite(new ImmutableTree<>(node, Collections.emptyMap()));
    }

    @Override
    public String toString() {
        return "CompoundWrite{" + writeTree + '}';
    }
}
