/*
 * A single static pass-through to Glide.with that holds no state and adds no options, so the
 * request manager is exactly the one Glide returns.
 */
package app.databinding.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide: requests started here follow the lifecycle Glide gives the context.
 */
public final class GlideProvider {

    private GlideProvider() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
