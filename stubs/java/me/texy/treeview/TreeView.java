// Stand-in for me.texy.treeview.TreeView (tree view library, not served): a RecyclerView listing the
// nodes under the root whose ancestors are all expanded, one row binder per level from the factory.
package me.texy.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class TreeView {
    private final TreeNode root;
    private final Context context;
    private final BaseNodeViewFactory factory;
    private final List<TreeNode> shown = new ArrayList<>();
    private final Map<Integer, Integer> layoutByLevel = new HashMap<>();
    private RecyclerView recyclerView;
    private final Adapter adapter = new Adapter();

    public TreeView(TreeNode root, Context context, BaseNodeViewFactory factory) {
        this.root = root;
        this.context = context;
        this.factory = factory;
    }

    public View getView() {
        if (recyclerView == null) {
            recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            refreshTreeView();
        }
        return recyclerView;
    }

    /** Every node under the root, depth first, whatever its expanded state. */
    public List<TreeNode> getAllNodes() {
        List<TreeNode> all = new ArrayList<>();
        collect(root, all, false);
        return all;
    }

    public void refreshTreeView() {
        shown.clear();
        collect(root, shown, true);
        adapter.notifyDataSetChanged();
    }

    public void expandNode(TreeNode node) {
        node.setExpanded(true);
        refreshTreeView();
    }

    public void collapseNode(TreeNode node) {
        node.setExpanded(false);
        refreshTreeView();
    }

    public void expandAll() {
        for (TreeNode node : getAllNodes()) node.setExpanded(true);
        refreshTreeView();
    }

    public void collapseAll() {
        for (TreeNode node : getAllNodes()) node.setExpanded(false);
        refreshTreeView();
    }

    public void deselectAll() {
        for (TreeNode node : getAllNodes()) node.setSelected(false);
        refreshTreeView();
    }

    /** Gives the node and all its descendants the same selected state. */
    public void selectNode(TreeNode node, boolean selected) {
        // Only the node and its descendants change here, and rows already shown are not rebound,
        // whereas the library's selection also updates parents whose children are all selected and
        // refreshes the affected rows.
        node.setSelected(selected);
        for (TreeNode child : node.getChildren()) selectNode(child, selected);
    }

    private static void collect(TreeNode parent, List<TreeNode> out, boolean expandedOnly) {
        for (TreeNode child : parent.getChildren()) {
            out.add(child);
            if (!expandedOnly || child.isExpanded()) collect(child, out, expandedOnly);
        }
    }

    private class Adapter extends RecyclerView.Adapter<BaseNodeViewBinder> {
        @Override
        public int getItemViewType(int position) {
            return shown.get(position).getLevel();
        }

        @NonNull
        @Override
        public BaseNodeViewBinder onCreateViewHolder(@NonNull ViewGroup parent, int level) {
            Integer layoutId = layoutByLevel.get(level);
            if (layoutId == null) {
                // The binder names its layout, so a first binder on an empty row tells which one to inflate.
                layoutId = factory.getNodeViewBinder(new FrameLayout(context), level).getLayoutId();
                layoutByLevel.put(level, layoutId);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            BaseNodeViewBinder binder = factory.getNodeViewBinder(view, level);
            binder.setTreeView(TreeView.this);
            return binder;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseNodeViewBinder holder, int position) {
            TreeNode node = shown.get(position);
            holder.attach(node);
            holder.bindView(node);
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
