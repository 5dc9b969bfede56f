// Stands for the Firebase Realtime Database SDK (com.google.firebase:firebase-database): the parameters of a query.
package view;

/**
 * Carried by a tagged operation source; the operations read nothing from it.
 */
public final class QueryParams {
}
