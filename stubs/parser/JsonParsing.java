// Stands for the Lottie animation library (com.airbnb.android:lottie): its JSON value helpers.
package parser;

import json.JsonReader;

public final class JsonParsing {
    /**
     * The next number in reader, times scale.
     */
    public static Object readValue(JsonReader reader, float scale) {
        return (float) reader.nextDouble() * scale;
    }
}
