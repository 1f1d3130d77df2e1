// Stand-in for me.texy.treeview.base.BaseNodeViewFactory (tree view library, not served): gives the
// row binder for a node level (the level is the row's view type).
package me.texy.treeview.base;

import android.view.View;

public abstract class BaseNodeViewFactory {
    public abstract BaseNodeViewBinder getNodeViewBinder(View view, int level);
}
