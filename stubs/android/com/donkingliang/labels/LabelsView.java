package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LabelsView (not served here): shows each label as a tag, flowing onto new lines,
 * and keeps the selection as the layout's selectType (NONE 1, SINGLE 2, SINGLE_IRREVOCABLY 3,
 * MULTI 4) and maxSelect attributes say; in indicator mode the labels only show.
 */
public class LabelsView extends ViewGroup {
    private static final int NONE = 1, SINGLE = 2, SINGLE_IRREVOCABLY = 3, MULTI = 4;

    private final int selectType;
    private final int maxSelect;
    private boolean indicator;
    private final int gap;
    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only these three attributes are read, and the colours, padding and gaps below are fixed;
        // LabelsView takes them from layout attributes such as labelTextColor, labelBackground,
        // wordMargin and lineMargin.
        int[] attrIds = {attr("selectType"), attr("maxSelect"), attr("isIndicator")};
        TypedArray a = context.obtainStyledAttributes(attrs, attrIds);
        selectType = a.getInt(0, NONE);
        maxSelect = a.getInt(1, 0);
        indicator = a.getBoolean(2, false);
        a.recycle();
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    private int attr(String name) {
        return getResources().getIdentifier(name, "attr", getContext().getPackageName());
    }

    public <T> void setLabels(List<T> labels) {
        removeAllViews();
        this.labels.clear();
        selects.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            this.labels.add(labels.get(i));
            addView(label(String.valueOf(labels.get(i)), i));
        }
    }

    private TextView label(String text, final int position) {
        final TextView label = new TextView(getContext());
        label.setText(text);
        label.setPadding(gap * 2, gap, gap * 2, gap);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, shape(0xFF2B7DE9));
        background.addState(new int[]{}, shape(0xFFEEEEEE));
        label.setBackground(background);
        label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{Color.WHITE, 0xFF333333}));
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!indicator) {
                    toggle(position);
                }
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, labels.get(position), position);
                }
            }
        });
        return label;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(gap / 2f);
        return shape;
    }

    private void toggle(int position) {
        boolean selected = selects.contains(position);
        if (selectType == SINGLE || selectType == SINGLE_IRREVOCABLY) {
            if (selected && selectType == SINGLE) {
                select(position, false);
            } else if (!selected) {
                for (Integer old : new ArrayList<>(selects)) {
                    select(old, false);
                }
                select(position, true);
            }
        } else if (selectType == MULTI) {
            if (selected) {
                select(position, false);
            } else if (maxSelect <= 0 || selects.size() < maxSelect) {
                select(position, true);
            }
        }
    }

    private void select(int position, boolean selected) {
        if (selected) {
            selects.add(position);
        } else {
            selects.remove(Integer.valueOf(position));
        }
        getChildAt(position).setSelected(selected);
    }

    public void setSelects(int... positions) {
        for (Integer old : new ArrayList<>(selects)) {
            select(old, false);
        }
        for (int position : positions) {
            if (position >= 0 && position < labels.size() && !selects.contains(position)
                    && (selectType == MULTI ? maxSelect <= 0 || selects.size() < maxSelect : selects.isEmpty() && selectType != NONE)) {
                select(position, true);
            }
        }
    }

    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        ArrayList<T> datas = new ArrayList<>();
        for (Integer position : selects) {
            datas.add((T) labels.get(position));
        }
        return datas;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            width = Math.max(width, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x, top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
