package com.fingerth.supdialogutils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for SupDialogUtils (not served here): one progress dialog with a message.
 * showProgressDialog replaces the dialog that shows; dismissProgress is safe when none shows.
 */
public class SYSDiaLogUtils {
    private static Dialog dialog;

    public enum SYSDiaLogType {
        IosType
    }

    public static void showProgressDialog(Context context, SYSDiaLogType type, String msg) {
        dismissProgress();
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissProgress() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
