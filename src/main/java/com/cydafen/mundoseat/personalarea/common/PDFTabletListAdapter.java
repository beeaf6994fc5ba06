/*
 * A RecyclerView adapter for PDFModel rows. onCreateItemView builds each row with the adapter's
 * context and the current click listener. onBindViewHolder binds the item at that position with
 * the shared title and marks the row selected when its position equals selectedPosition. Each row
 * keeps the listener it was built with, so setClickListener only affects rows created later.
 */
package com.cydafen.mundoseat.personalarea.common;

import android.content.Context;
import android.view.ViewGroup;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase;
import com.cydafen.mundoseat.recyclerview.ViewWrapper;

public class PDFTabletListAdapter extends RecyclerViewAdapterBase<PDFModel, PDFTabletItemView> {

    Context context;

    private PDFTabletListAdapter.OnPDFTabletItemClickListener clickListener;
    /**
     * This defaults to 0, so row 0 shows as selected until setSelectedPosition is called. The
     * setters below only store values, so rows already bound change only when they are next bound.
     */
    private int selectedPosition;
    /**
     * The title starts empty instead of null because bind() upper-cases it.
     */
    private String title = "";

    @Override
    protected PDFTabletItemView onCreateItemView(ViewGroup viewGroup, int viewType) {
        return PDFTabletItemView_.build(context, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<PDFTabletItemView> holder, int position) {
        PDFModel element = items.get(position);
        holder.getView().bind(element, title, position);
        holder.itemView.setSelected(selectedPosition == position);
    }

    public void setClickListener(PDFTabletListAdapter.OnPDFTabletItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public interface OnPDFTabletItemClickListener {
        void onPDFClick(PDFModel item, int position);
    }
}
