// Stands for the ad SDK's constants that AdsConfigHelper keeps: one kind of ad value.
package sdk;

public final class AdMapper {
    public final int kind;

    public AdMapper(int kind) {
        this.kind = kind;
    }
}
