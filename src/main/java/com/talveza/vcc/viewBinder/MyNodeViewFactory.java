/*
 * Chooses a row binder from the view id the tree view passes in: 0, 1 and 2 get the first, second
 * and third level binders, and only the third level binder receives the context.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.view.View;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class MyNodeViewFactory extends BaseNodeViewFactory {

    private Context context;
    public MyNodeViewFactory(Context context){

        this.context = context;
    }
    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int viewId) {

        switch (viewId) {
            case 0:

                return new FirstLevelNodeViewBinder(view);


            case 1:
                return new SecondLevelNodeViewBinder(view);
            case 2:
                return new ThirdLevelNodeViewBinder(view, context);
        }
        // Any other id yields null, so the tree must only ask for ids 0 to 2.
        return null;
    }
}
