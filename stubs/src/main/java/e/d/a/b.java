// Stand-in for the obfuscated confirmation dialog library that UIActivity calls: builder j_2 hands
// on to the framework's AlertDialog; callback k_2 hears d(dialog) for the confirming button and
// b(dialog) for the cancelling one, and either closes the dialog.
package e.d.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b {

    private final AlertDialog dialog;

    private b(AlertDialog dialog) {
        this.dialog = dialog;
    }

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
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private int positiveColor;
        private int negativeColor;
        private k_2 callback = new k_2();

        public j_2(Context context) {
            this.context = context;
        }

        public void t0(String title) {
            this.title = title;
        }

        public void m0(String message) {
            this.message = message;
        }

        public void q0(String positiveText) {
            this.positiveText = positiveText;
        }

        public void o0(String negativeText) {
            this.negativeText = negativeText;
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
            final e.d.a.b[] shown = new e.d.a.b[1];
            AlertDialog alert = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            callback.d(shown[0]);
                        }
                    })
                    .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            callback.b(shown[0]);
                        }
                    })
                    .create();
            shown[0] = new e.d.a.b(alert);
            alert.show();
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getColor(positiveColor));
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getColor(negativeColor));
        }
    }
}
