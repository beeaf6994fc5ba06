/*
 * Feeds a RecyclerView with a flat list of PhoneItem rows in which group headers expand and
 * collapse. Each item's view type picks the row kind. Header rows get a view whose click calls
 * onClickParent. That method splices the header's children into or out of the shared items list
 * right after the header, then notifies the exact range so only those rows animate.
 */
package com.cydafen.mundoseat.personalarea.phones;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase;
import com.cydafen.mundoseat.recyclerview.ViewWrapper;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.List;

@EBean
public class InterestPhonesAdapter extends RecyclerViewAdapterBase<PhoneItem, View> {

    @RootContext
    Context context;

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        // view type 1 is an expandable group header
        if (viewType == PhoneItem.HEADER_VIEW_TYPE) {
            return PhoneHeaderItemView_.build(context, this::onClickParent);
        } else {
            return PhoneItemView_.build(context);
        }
    }

    @Override
    public void onBindViewHolder(ViewWrapper<View> holder, int position) {
        if (getItemViewType(position) == PhoneItem.HEADER_VIEW_TYPE) {
            PhoneHeaderItemView phoneHeaderItemView = (PhoneHeaderItemView) holder.getView();
            phoneHeaderItemView.bind(items.get(position), position);
        } else {
            PhoneItemView phoneItemView = (PhoneItemView) holder.getView();
            phoneItemView.bind(items.get(position));
        }
    }

    /**
     * Example: a header at index 2 with 9 children inserts them at positions 3 to 11 and reports
     * an inserted range of (3, 9), and collapsing removes the same objects and reports the same
     * range. removeAll drops every element equal to a child anywhere in items, so children must
     * not also appear elsewhere in the list.
     */
    private void onClickParent(PhoneItem parent) {
        List<PhoneItem> childs = parent.getChilds();

        int firstChildIndex = items.indexOf(parent) + 1;

        if (parent.isExpanded()) {
            items.removeAll(childs);

            parent.setExpanded(false);

            notifyItemRangeRemoved(firstChildIndex, childs.size());
        } else {
            items.addAll(firstChildIndex, childs);

            parent.setExpanded(true);

            notifyItemRangeInserted(firstChildIndex, childs.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }
}
