// Stands for the ad SDK's constants that AdsConfigHelper keeps: one kind of ad value.
package sdk;

public final class AdTransformer {
    public final int kind;

    public AdTransformer(int kind) {
        this.kind = kind;
    }
}
