package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FlycoTabLayout's CommonTabLayout (not served here): a row of tabs, each an icon
 * over a title with a red dot for unread news; a tab tapped shows its fragment in the container
 * and hides the others. Tab 0 shows first.
 */
public class CommonTabLayout extends LinearLayout {
    private final List<View> dots = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabs;
    private ArrayList<Fragment> fragments;
    private FragmentActivity activity;
    private int current = -1;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        this.tabs = tabs;
        this.activity = activity;
        this.fragments = fragments;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment).hide(fragment);
        }
        transaction.commit();
        removeAllViews();
        dots.clear();
        for (int i = 0; i < tabs.size(); i++) {
            addView(tab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    /**
     * Colours and sizes are fixed here and no indicator line is drawn; CommonTabLayout takes them
     * from its layout attributes.
     */
    private View tab(final int position) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        FrameLayout iconBox = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        iconBox.addView(icon, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        View dot = new View(getContext());
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        iconBox.addView(dot, new FrameLayout.LayoutParams((int) (8 * density), (int) (8 * density), Gravity.TOP | Gravity.RIGHT));
        dots.add(dot);
        TextView title = new TextView(getContext());
        title.setText(tabs.get(position).getTabTitle());
        title.setGravity(Gravity.CENTER);
        tab.addView(iconBox);
        tab.addView(title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
            }
        });
        return tab;
    }

    private void select(int position) {
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) ((FrameLayout) tab.getChildAt(0)).getChildAt(0);
            icon.setImageResource(i == position ? tabs.get(i).getTabSelectedIcon() : tabs.get(i).getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? 0xFF2B7DE9 : 0xFF999999);
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
        current = position;
    }

    public void showDot(int position) {
        dots.get(position).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        dots.get(position).setVisibility(GONE);
    }
}
