package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Permission checks on a Context, through the support library.
 */
public class ContextPermissions {

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
