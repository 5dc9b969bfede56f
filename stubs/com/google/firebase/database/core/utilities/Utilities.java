// Stands for the Firebase Realtime Database SDK (com.google.firebase:firebase-database): its assertions.
package com.google.firebase.database.core.utilities;

public final class Utilities {
    public static void assertTrue(boolean condition) {
        assertWithMessage("", condition);
    }

    public static void assertWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
