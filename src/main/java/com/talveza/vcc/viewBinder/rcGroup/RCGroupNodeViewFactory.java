/*
 * Builds the row binder for each tree view type and hands every binder the same context and click
 * listener, so rows at all levels report to one listener.
 */
package com.talveza.vcc.viewBinder.rcGroup;

import android.content.Context;
import android.view.View;

import com.talveza.vcc.interfaces.OnItemRCGroupClickListener;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class RCGroupNodeViewFactory extends BaseNodeViewFactory {

    private Context context;
    private OnItemRCGroupClickListener onItemClickListener;

    public RCGroupNodeViewFactory(Context context, OnItemRCGroupClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int viewType) {

        // viewType 100 gives the second-level binder and 1000 the third-level binder; any other
        // value falls back to the first-level binder.
        switch (viewType) {

            case 100:
                return new RCGroupSecondNodeViewBinder(context, view, onItemClickListener);
            case 1000:
                return new RCGroupThirdNodeViewBinder(context, view, onItemClickListener);
            default:
                return new RCGroupFirstNodeViewBinder(context, view, onItemClickListener);
        }
    }
}
