// Stand-in for the obfuscated confirmation dialog library that UIActivity calls: builder j_2 hands
// on to the framework's AlertDialog; callback k_2 hears d(dialog) for the confirming button and
// b(dialog) for the cancelling one, and either closes the dialog.
package e.d.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b {

    private AlertDialog dialog;

    public static class k_2 {
        public void b(e.d.a.b dialog) {
            dialog.dialog.dismiss();
        }

        public void d(e.d.a.b dialog) {
            dialog.dialog.dismiss();
        }
    }

    public static class j_2 {
        private final Context context;
        private final AlertDialog.Builder builder;
        private final e.d.a.b shown = new e.d.a.b();
        private int positiveColor;
        private int negativeColor;
        private k_2 callback = new k_2();

        public j_2(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public void t0(String title) {
            builder.setTitle(title);
        }

        public void m0(String message) {
            builder.setMessage(message);
        }

        public void q0(String positiveText) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    callback.d(shown);
                }
            });
        }

        public void o0(String negativeText) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    callback.b(shown);
                }
            });
        }

        public void p0(int positiveColorRes) {
            this.positiveColor = positiveColorRes;
        }

        public void n0(int negativeColorRes) {
            this.negativeColor = negativeColorRes;
        }

        public void k0(k_2 callback) {
            this.callback = callback;
        }

        public void r0() {
            shown.dialog = builder.show();
            shown.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getColor(positiveColor));
            shown.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getColor(negativeColor));
        }
    }
}
