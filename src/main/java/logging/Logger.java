/*
 * Forwards debug, error and info logs to Timber, which formats message with args. If no tree is
 * planted, nothing is output.
 */
package logging;

import timber.log.Timber;

/**
 * Static log calls with printf-style arguments, handed to Timber and whatever trees the
 * application planted.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void i(Throwable t, String message, Object... args) {
        Timber.i(t, message, args);
    }
}
