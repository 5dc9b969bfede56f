package color;

/**
 * The colour science constants that ViewingConditions starts from.
 */
public final class ColorConversions {
    /**
     * The D65 white point in XYZ, with Y scaled to 100.
     */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /**
     * CAM16's matrix from XYZ to cone responses (Li et al., 2017).
     */
    public static final float[][] xyzToCone = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * The relative luminance Y (0 to 100) of a mid-grey background, L* 50.
     */
    public static float backgroundY() {
        // Above L* 8, Y / 100 is the cube of (L* + 16) / 116.
        double cubeRoot = (50.0 + 16.0) / 116.0;
        return (float) (100.0 * cubeRoot * cubeRoot * cubeRoot);
    }
}
