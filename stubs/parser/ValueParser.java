// Stands for the Lottie animation library (com.airbnb.android:lottie): a parser of one value.
package parser;

import json.JsonReader;

public interface ValueParser {
    Object parse(JsonReader reader, float scale);
}
