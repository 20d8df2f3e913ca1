/*
 * Keeps the application context from init and uses it to convert dp to pixels, check connectivity
 * and show a short toast. Every method reads that one static context, so init must run before any
 * other call.
 */
package app.databinding.image;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Display and network helpers over the application context that NewsApp gives with init.
 */
public final class AppUtils {

    private static Context context;

    private AppUtils() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static int dpToPx(int dp) {
        // Scales by display density and rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showNoInternetToast() {
        Toast.makeText(context, "ইন্টারনেট সংযোগ নেই", Toast.LENGTH_SHORT).show();
    }
}
