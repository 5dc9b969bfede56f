/*
 * Records the server's acknowledgement of a user write at a path: affectedTree marks which
 * locations the write touched, and revert says whether the change is rolled back.
 * operationForChild narrows the operation to one child, first by consuming path segments and then,
 * at the root, by narrowing the affected tree.
 */
package com.google.firebase.database.core.operation;

import com.google.firebase.database.core.Path;

import com.google.firebase.database.snapshot.ChildKey;

import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.database.core.utilities.Utilities;

public final class AckUserWriteOperation extends Operation {
    public final ImmutableTree<Boolean> affectedTree;
    public final boolean revert;

    public AckUserWriteOperation(Path path, ImmutableTree<Boolean> affectedTree, boolean revert) {
        // Type 3 marks an acknowledgement, and the source is always the user source.
        super(3, OperationSource.USER_SOURCE, path);
        this.affectedTree = affectedTree;
        this.revert = revert;
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        // While path segments remain, the child must be the first segment. For example, path /a/b
        // narrowed to child a gives path /b with the same tree.
        if (!this.path.isEmpty()) {
            Utilities.assertWithMessage("operationForChild called for unrelated child.", this.path.getFront().equals(childKey));
            return new AckUserWriteOperation(this.path.popFront(), this.affectedTree, this.revert);
        }
        // A value at the tree's root means the whole location is affected, so every child is
        // affected too and this same operation is returned. A root value with children would mean
        // overlapping paths, which the assertion rejects.
        if (this.affectedTree.value != null) {
            Utilities.assertWithMessage("affectedTree should not have overlapping affected paths.", this.affectedTree.children.isEmpty());
            return this;
        }

        ImmutableTree<Boolean> childTree = this.affectedTree.subtree(new Path(childKey));

        // At the empty path, the child's subtree of affected flags becomes the new tree.
        return new AckUserWriteOperation(Path.EMPTY, childTree, this.revert);
    }

    @Override
    public String toString() {
        return String.format("AckUserWrite { path=%s, revert=%s, affectedTree=%s }", path,
            revert, affectedTree);
    }
}
