/*
 * Turns a string's ASCII digits into Bengali digits by offset from the Bengali zero, as a single
 * static method on a class that cannot be instantiated.
 */
package util;

/**
 * Writes numbers with Bengali digits for the relative times shown in the lists.
 */
public final class BengaliDigits {

    private BengaliDigits() {
    }

    /**
     * Replaces each ASCII digit 0-9 with the Bengali digit of the same value (০-৯); every other
     * character stays as it is.
     */
    public static String convert(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            builder.append(c >= '0' && c <= '9' ? (char) ('\u09e6' + (c - '0')) : c);
        }
        return builder.toString();
    }
}
