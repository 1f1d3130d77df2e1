/*
 * Supplies the tree view with row binders for the zone group list, creating a new
 * SelectZoneRCGroupNodeViewBinder for every requested view at any level, all sharing the one
 * context and click listener given here.
 */
package com.talveza.vcc.viewBinder.zoneTree;

import android.content.Context;
import android.view.View;

import com.talveza.vcc.interfaces.OnItemClickListener;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class SelectZoneRCGroupNodeViewFactory extends BaseNodeViewFactory {
    private Context context;
    private OnItemClickListener onItemClickListener;

    public SelectZoneRCGroupNodeViewFactory(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int level) {
        return new SelectZoneRCGroupNodeViewBinder(context, view, onItemClickListener);
    }
}
