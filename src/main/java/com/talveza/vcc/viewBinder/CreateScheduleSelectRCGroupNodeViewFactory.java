/*
 * Supplies a CreateScheduleSelectRCGroupNodeViewBinder for every row of the tree whatever its
 * level, passing each the same context and click listener so all rows report taps to one place.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.view.View;

import com.talveza.vcc.interfaces.OnItemClickListener;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class CreateScheduleSelectRCGroupNodeViewFactory extends BaseNodeViewFactory {

    private Context context;
    private OnItemClickListener onItemClickListener;

    public CreateScheduleSelectRCGroupNodeViewFactory(Context context, OnItemClickListener onItemClickListener){
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The level argument is ignored, and a new binder is built on each call.
     */
    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int level) {

        return new CreateScheduleSelectRCGroupNodeViewBinder(context, view, onItemClickListener);
    }
}
