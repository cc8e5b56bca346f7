// Stand-in for the helper that UIActivity calls: a(text) writes a log line and
// b(context, text) shows the text to the user as a short toast.
package g;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class a {

    private a() {
    }

    public static void a(String message) {
        Log.d("App", message);
    }

    public static void b(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
