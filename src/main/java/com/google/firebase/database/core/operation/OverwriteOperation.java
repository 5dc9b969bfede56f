/*
 * Replaces the data at a path with a snapshot node. operationForChild narrows it to one child by
 * first popping path segments and then taking the snapshot's immediate child.
 */
package com.google.firebase.database.core.operation;

import com.google.firebase.database.core.Path;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Node;

public final class OverwriteOperation extends Operation {
    public final Node snapshot;

    public OverwriteOperation(OperationSource source, Path path, Node snapshot) {
        // Type 1 marks an overwrite, and the source is kept as given, user or server.
        super(1, source, path);
        this.snapshot = snapshot;
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        if (this.path.isEmpty()) {
            // At the empty path, the child keeps only its own part of the snapshot. For example,
            // overwriting the root with {a:1,b:2} and narrowing to a gives 1.
            return new OverwriteOperation(this.source, Path.EMPTY, this.snapshot.getImmediateChild(childKey));
        } else {
            // With segments left, the whole snapshot still belongs deeper down, so only the path
            // shrinks; /a/b becomes /b without checking that the child matches.
            return new OverwriteOperation(this.source, this.path.popFront(), this.snapshot);
        }
    }

    @Override
    public String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }", path, source, snapshot);
    }
}
