/*
 * Builds a full-width, content-high, focusable popup from popup_lines once, in the constructor.
 * setLines then sets its title and rebuilds one item_popup_line row per string. Subclasses only
 * choose the strings.
 */
package com.norrotix.liuhebaodian.view.common.pupupWindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrotix.liuhebaodian.R;

/**
 * A popup of a title above lines of text, closed by its close button.
 */
public class LinesPopupWindow extends PopupWindow {
    /**
     * Kept for its inflater when setLines builds rows.
     */
    private final Activity activity;
    private final TextView tvTitle;
    private final LinearLayout llItems;

    public LinesPopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_lines, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        View view = getContentView();
        tvTitle = view.findViewById(R.id.tv_title);
        llItems = view.findViewById(R.id.ll_items);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        // Color 0 is fully transparent, so the popup gets a background without painting over the
        // layout.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    protected void setLines(String title, String... lines) {
        tvTitle.setText(title);
        // Rows from the previous call are removed first; with no lines only the title remains.
        llItems.removeAllViews();
        for (String line : lines) {
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_popup_line, llItems, false);
            row.setText(line);
            llItems.addView(row);
        }
    }
}
