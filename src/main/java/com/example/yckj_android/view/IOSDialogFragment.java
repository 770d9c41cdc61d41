/*
 * A dialog fragment that builds its own content in code. It shows one centred row per item,
 * followed by a fixed cancel row, in a full-width sheet pinned to the bottom of the window.
 * newInstance stores the items and listener on the fragment's fields. onCreateDialog reads them to
 * build the rows, and a tap on an item row dismisses the sheet and then reports that row's index.
 */
package com.example.yckj_android.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yckj_android.R;

/**
 * A sheet of choices at the bottom of the screen with a cancel button; a tap on a choice
 * tells the listener its index and closes the sheet.
 */
public class IOSDialogFragment extends DialogFragment {
    private String[] items;
    private ButtomDialogListener listener;

    public interface ButtomDialogListener {
        void onClick(int position);
    }

    /**
     * Items and listener go onto plain fields rather than into the argument bundle, so they are
     * available only to this fragment object.
     */
    public static IOSDialogFragment newInstance(String[] items, ButtomDialogListener listener) {
        IOSDialogFragment fragment = new IOSDialogFragment();
        fragment.items = items;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        LinearLayout sheet = new LinearLayout(getActivity());
        sheet.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            // A final copy lets each anonymous listener capture its own row index. Example: the
            // second item reports 1.
            final int position = i;
            sheet.addView(row(items[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is closed before the listener runs, so whatever the listener opens
                    // is not covered by the sheet.
                    dismiss();
                    listener.onClick(position);
                }
            }));
        }
        // The cancel row only dismisses the sheet, so the listener is never told about it.
        sheet.addView(row("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        // Android accepts window features only before content is set, so this call has to come
        // before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        Window window = dialog.getWindow();
        // Bottom gravity with full width and wrapped height makes the window sit as a strip along
        // the bottom edge, only as tall as its rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView row(String text, View.OnClickListener onClick) {
        TextView row = new TextView(getActivity());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(17);
        row.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Converts 14 dp to pixels. At density 2.0 this gives 28 px on every side.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(onClick);
        return row;
    }
}
