// Stands for the Google Play services flags library (phenotype): supplies a flag's value.
package registry;

public interface ValueSupplier {
    Object supply();
}
