/*
 * Base for database operations: each has a numeric type, the source it came from and the path it
 * targets. Subclasses implement operationForChild to give the same operation seen from one child
 * of the path's front.
 */
package com.google.firebase.database.core.operation;

import com.google.firebase.database.core.Path;

import com.google.firebase.database.snapshot.ChildKey;

public abstract class Operation {
    public final int type;
    public final OperationSource source;
    public final Path path;

    public Operation(int type, OperationSource source, Path path) {
        this.type = type;
        this.source = source;
        this.path = path;
    }

    /**
     * Subclasses pop the front segment while the path is non-empty and narrow their payload once
     * it is empty.
     */
    public abstract Operation operationForChild(ChildKey childKey);
}
