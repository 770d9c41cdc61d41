/*
 * A NumberPicker whose values are the indexes of a text list, each shown as its text.
 */
package com.example.yckj_android.view.time;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of texts to pick one from.
 */
public class WheelView extends NumberPicker {
    private final List<String> items;

    public WheelView(Context context, List<String> items) {
        super(context);
        this.items = items;
        setMinValue(0);
        setMaxValue(items.size() - 1);
        // The displayed array has exactly one entry for every value in 0..size-1, matching the
        // range set just above.
        setDisplayedValues(items.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Returns the index, not the text. getItems().get(getSelectedItem()) gives the label.
     */
    public int getSelectedItem() {
        return getValue();
    }
}
