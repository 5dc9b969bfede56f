// Stands for the ad SDK's constants that AdsConfigHelper keeps: the default entry.
package sdk;

public final class AdEntry {
}
