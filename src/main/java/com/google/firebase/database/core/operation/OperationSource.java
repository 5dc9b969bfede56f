/*
 * Describes where an operation came from: type 1 is the user and type 2 is the server, with
 * optional query parameters and a tagged flag. Two shared untagged instances cover the plain user
 * and server cases.
 */
package com.google.firebase.database.core.operation;

import com.google.firebase.database.core.utilities.Utilities;

import com.google.firebase.database.core.view.QueryParams;

public final class OperationSource {
    /**
     * The shared sources carry no query parameters and are untagged.
     */
    public static final OperationSource USER_SOURCE = new OperationSource(1, null, false);
    public static final OperationSource SERVER_SOURCE = new OperationSource(2, null, false);

    public final int sourceType;
    public final QueryParams queryParams;
    public final boolean tagged;

    public OperationSource(int sourceType, QueryParams queryParams, boolean tagged) {
        this.sourceType = sourceType;
        this.queryParams = queryParams;
        this.tagged = tagged;
        // Only server sources (type 2) may be tagged, so a tagged user source fails this assertion
        // at construction.
        Utilities.assertTrue(!tagged || sourceType == 2);
    }

    @Override
    public String toString() {
        return "OperationSource{" +
            "source=" + sourceTypeName(sourceType) +
            ", queryParams=" + queryParams +
            ", tagged=" + tagged +
            '}';
    }

    /**
     * The name of an operation source's type: 1 the user, 2 the server.
     */
    private static String sourceTypeName(int sourceType) {
        // Any type other than 1 or 2 prints as the text "null".
        return sourceType == 1 ? "User" : sourceType == 2 ? "Server" : "null";
    }
}
