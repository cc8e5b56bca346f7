// Stand-in for ButterKnife's obfuscated view lookups that UIActivity_ViewBinding calls: each hands
// on to butterknife-runtime's Utils, so a missing view fails with the field's name in the message.
package butterknife.b;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {

    private c_2() {
    }

    public static <T> T a(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T c(View source, int id, String who, Class<T> type) {
        return Utils.findRequiredViewAsType(source, id, who, type);
    }
}
