/*
 * RecyclerView adapter that shows PDFModel items as PDFItemView rows, all labelled with one
 * category string and sharing one click listener. Rows are built through PDFItemView_.build with
 * the adapter's context, which PDFListAdapter_ assigns.
 */
package com.cydafen.mundoseat.common;

import android.content.Context;
import android.view.ViewGroup;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase;
import com.cydafen.mundoseat.recyclerview.ViewWrapper;

public class PDFListAdapter
        extends RecyclerViewAdapterBase<PDFModel, PDFItemView> {

    Context context;

    private OnPDFItemClickListener clickListener;

    public interface OnPDFItemClickListener {
        void onPDFClick(PDFModel item);
    }

    public String category;

    @Override
    protected PDFItemView onCreateItemView(ViewGroup viewGroup, int viewType) {
        // The listener is captured when a row is created, so setClickListener must come before
        // rows exist; rows already built keep the listener they got.
        return PDFItemView_.build(context, this.clickListener);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<PDFItemView> viewHolder, int position) {
        // category is read at bind time, so setCategory affects rows bound after the call.
        viewHolder.getView().bind(items.get(position), category);
    }

    public void setClickListener(OnPDFItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
