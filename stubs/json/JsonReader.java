// Stands for the Lottie animation library (com.airbnb.android:lottie): its streaming JSON reader.
package json;

/**
 * Reads the values of a JSON text in order; separators between them are skipped.
 */
public final class JsonReader {
    private final String json;
    private int position;

    public JsonReader(String json) {
        this.json = json;
    }

    public double nextDouble() {
        while (position < json.length() && "[]{},: \t\r\n".indexOf(json.charAt(position)) >= 0) {
            position++;
        }
        int start = position;
        while (position < json.length() && "+-.0123456789eE".indexOf(json.charAt(position)) >= 0) {
            position++;
        }
        try {
            return Double.parseDouble(json.substring(start, position));
        } catch (NumberFormatException e) {
            throw new IllegalStateException("Expected a number at " + start + " in " + json);
        }
    }
}
