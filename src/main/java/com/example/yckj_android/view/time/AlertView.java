/*
 * A dialog with two wheels side by side, one for years and one for months, above a confirm text.
 * The constructor builds all labels and views in code and sets the content view. The wheels, the
 * confirm view and the listener are public final fields, so the opener reads the selection from
 * the wheels and decides when to call the listener.
 */
package com.example.yckj_android.view.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that picks a year (from startYear to endYear, e.g. "1990年") and a month ("05月");
 * confirm closes it, and whoever opened it reads the wheels and tells confirmeListener.
 */
public class AlertView extends Dialog {
    public final View confirm;
    public final WheelView yearView;
    public final WheelView monthView;
    public final OnConfirmeListener confirmeListener;

    public AlertView(String title, Context context, int startYear, int endYear, OnConfirmeListener listener) {
        super(context);
        setTitle(title);
        confirmeListener = listener;
        List<String> years = new ArrayList<>();
        // Both ends are included. Example: 1990 to 1992 gives "1990年", "1991年" and "1992年". If
        // startYear is greater than endYear, the list stays empty.
        for (int year = startYear; year <= endYear; year++) {
            years.add(year + "年");
        }
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            // Zero-pads to two digits, so month 5 becomes "05月" and month 12 stays "12月".
            months.add(String.format("%02d月", month));
        }
        yearView = new WheelView(context, years);
        monthView = new WheelView(context, months);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(yearView);
        wheels.addView(monthView);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        // 12 dp of padding converted to pixels, for example 24 px at density 2.0.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        ok.setPadding(padding, padding, padding, padding);
        // No click listener is attached here. The confirm view is exposed so that the opener can
        // attach one.
        confirm = ok;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(wheels);
        content.addView(ok);
        setContentView(content);
    }
}
