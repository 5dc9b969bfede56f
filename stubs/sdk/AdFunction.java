// Stands for the ad SDK's constants that AdsConfigHelper keeps: one kind of ad value.
package sdk;

public final class AdFunction {
    public final int kind;

    public AdFunction(int kind) {
        this.kind = kind;
    }
}
