/*
 * Picks the binder for each zoning tree row from the view id and the isEditable flag fixed at
 * construction. Ids 100 and 1000 select RC group binders, and any other id selects a zone binder.
 * In each case a true flag selects the not-editable variant, and false selects the one that
 * receives the click listener.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.view.View;

import com.talveza.vcc.interfaces.OnItemZoningClickListener;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class ZoningNodeViewFactory extends BaseNodeViewFactory {

    private Context context;
    private boolean isEditable;
    private OnItemZoningClickListener onItemClickListener;

    public ZoningNodeViewFactory(Context context, boolean isEditable, OnItemZoningClickListener onItemClickListener) {
        this.context = context;
        this.isEditable = isEditable;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int viewId) {

        switch (viewId) {

            case 100:

                if (isEditable) {
                    // Passes isEditable itself, which is always true on this branch; the id 1000
                    // branch passes a literal false instead.
                    return new ZoningRCGroupNotEditableNodeViewBinder(view, context, isEditable);
                } else {
                    return new ZoningRCGroupNodeViewBinder(view, context, onItemClickListener);
                }
            case 1000:

                if (isEditable) {
                    return new ZoningRCGroupNotEditableIDUNodeViewBinder(view, context, false);
                } else {
                    return new ZoningRCGroupSingleNodeViewBinder(context, view, onItemClickListener);
                }

            // Every other id falls here, so this method never returns null.
            default:
                if (isEditable) {
                    return new ZoningNodeNotEditableViewBinder(context, view, onItemClickListener);
                } else {
                    return new ZoningNodeViewBinder(context, view, onItemClickListener);
                }

        }
    }
}
