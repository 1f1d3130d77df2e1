/*
 * RecyclerView decoration that insets every item by the same pixel amount on all four sides; the
 * amount is given directly or read from a dimension resource.
 */
package com.talveza.vcc.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same offset on every side of every item.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int itemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        this.itemOffset = itemOffset;
    }

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // getDimensionPixelSize rounds to whole pixels: 3dp at density 2.75 is 8.25 and becomes 8.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each item adds its own offset, so two neighbours sit twice itemOffset apart while the
        // outer edge gets the offset once.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
