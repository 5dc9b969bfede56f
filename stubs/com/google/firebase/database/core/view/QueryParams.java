// Stands for the Firebase Realtime Database SDK (com.google.firebase:firebase-database): the parameters of a query.
package com.google.firebase.database.core.view;

/**
 * Carried by a tagged operation source; the operations read nothing from it.
 */
public final class QueryParams {
}
