/*
 * Gson sets success from the body; a body without it reads as false, the field's default.
 */
package response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a posted FCM token; success means the server stored it.
 */
public class TokenResponse {

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
