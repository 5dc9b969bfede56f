package color;

/**
 * Holds the precomputed values a colour appearance model needs for one viewing setup; STANDARD is
 * the only instance built here.
 */
public final class ViewingConditions {
    public static final ViewingConditions STANDARD;

    public final float backgroundRatio;

    public final float whiteAchromaticResponse;

    public final float brightnessInduction;

    public final float chromaInduction;

    public final float surround;

    public final float chromaticInduction;

    public final float[] discountFactors;

    public final float luminanceAdaptation;

    public final float luminanceAdaptationRoot;

    public final float exponentBase;

    // Default viewing conditions: white point, average surround and the background luminance
    static {
        float[] whitePoint = ColorConversions.whitePoint;
        float adaptingLuminance = (float) (ColorConversions.backgroundY() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorConversions.xyzToCone;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // With the surround factor fixed at 1.0 this condition always holds, so surround is 0.69.
        float surround = 1.0f >= 0.9 ? 0.69f : 0.655f;
        // Example: adaptingLuminance 50 gives exp(-1) * 0.2778 ≈ 0.102, so degree ≈ 0.898.
        float degree = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        if (degree > 1.0f) {
            degree = 1.0f;
        } else if (degree < 0.0f) {
            degree = 0.0f;
        }
        // Mixes full adaptation toward the white (100 / response) with none (1) by degree; rW = 50
        // and degree 1 give 2.
        float[] rgbD = {100.0f / rW * degree + 1.0f - degree, 100.0f / gW * degree + 1.0f - degree, 100.0f / bW * degree + 1.0f - degree};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = ColorConversions.backgroundY() / whitePoint[1];
        double nDouble = n;
        float z = (float) Math.sqrt(nDouble) + 1.48f;
        // n = 1 gives nbb = 0.725; a smaller background ratio gives a larger nbb.
        float nbb = 0.725f / (float) Math.pow(nDouble, 0.2);
        float[] rgbA = new float[3];
        rgbA[0] = (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42);
        rgbA[1] = (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42);
        rgbA[2] = (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42);
        // Weights the compressed responses 2, 1 and 0.05 before scaling by nbb.
        float aw = (400.0f * rgbA[2] / (rgbA[2] + 27.13f) * 0.05f
                + (rgbA[0] * 400.0f / (rgbA[0] + 27.13f) * 2.0f + rgbA[1] * 400.0f / (rgbA[1] + 27.13f))) * nbb;
        // Both induction fields receive nbb, luminanceAdaptationRoot gets fl to the 0.25 power,
        // and the field named exponentBase gets z.
        ViewingConditions viewingConditions = new ViewingConditions(n, aw, nbb, nbb, surround, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
        STANDARD = viewingConditions;
    }

    public ViewingConditions(float backgroundRatio, float whiteAchromaticResponse, float brightnessInduction, float chromaInduction, float surround, float chromaticInduction, float[] discountFactors, float luminanceAdaptation, float luminanceAdaptationRoot, float exponentBase) {
        this.backgroundRatio = backgroundRatio;
        this.whiteAchromaticResponse = whiteAchromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaInduction = chromaInduction;
        this.surround = surround;
        this.chromaticInduction = chromaticInduction;
        // Keeps the caller's array, so later changes to it show through.
        this.discountFactors = discountFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.exponentBase = exponentBase;
    }
}
