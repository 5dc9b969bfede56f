/*
 * Holds a CompoundWrite relative to path and pushes it down the tree one child at a time. Above
 * the write, only the child matching the first segment gets a merge. At an empty path, that
 * child's part of the write becomes nothing, an overwrite or a smaller merge.
 */
package com.google.firebase.database.core.operation;

import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.Path;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Node;

public final class MergeOperation extends Operation {
    public final CompoundWrite children;

    public MergeOperation(OperationSource source, Path path, CompoundWrite children) {
        super(2, source, path);
        this.children = children;
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        if (this.path.isEmpty()) {
            // Children are relative to path, so at an empty path take this child's part of the
            // write.
            CompoundWrite childTree = this.children.childCompoundWrite(new Path(childKey));
            if (childTree.writeTree.isEmpty()) {
                // Null means the write does not touch this child.
                return null;
            } else if ((Node) childTree.writeTree.value != null) {
                // A value at the child's root replaces the child whole, so a plain overwrite
                // stands in for the merge.
                return new OverwriteOperation(this.source, Path.EMPTY, (Node) childTree.writeTree.value);
            } else {
                return new MergeOperation(this.source, Path.EMPTY, childTree);
            }
        } else {
            if (this.path.getFront().equals(childKey)) {
                return new MergeOperation(this.source, this.path.popFront(), this.children);
            } else {
                // Children off the write's path get null.
                return null;
            }
        }
    }

    @Override
    public String toString() {
        return String.format("Merge { path=%s, source=%s, children=%s }", path,
            source, children);
    }
}
