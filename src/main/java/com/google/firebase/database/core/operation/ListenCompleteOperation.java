/*
 * Carries only a source and a path, with no payload. operationForChild keeps the source and drops
 * one leading path segment per step; at an empty path it gives every child a fresh empty-path
 * copy.
 */
package com.google.firebase.database.core.operation;

import com.google.firebase.database.core.Path;

import com.google.firebase.database.snapshot.ChildKey;

import com.google.firebase.database.core.utilities.Utilities;

public final class ListenCompleteOperation extends Operation {
    public ListenCompleteOperation(OperationSource source, Path path) {
        super(4, source, path);
        // sourceType 1 is USER_SOURCE; only non-user sources may complete a listen.
        Utilities.assertWithMessage("Can't have a listen complete from a user source", !(source.sourceType == 1));
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        if (this.path.isEmpty()) {
            return new ListenCompleteOperation(this.source, Path.EMPTY);
        } else {
            // childKey is not compared with the front segment here, so any child receives the
            // popped path.
            return new ListenCompleteOperation(this.source, this.path.popFront());
        }
    }

    @Override
    public String toString() {
        return String.format("ListenComplete { path=%s, source=%s }", path, source);
    }
}
