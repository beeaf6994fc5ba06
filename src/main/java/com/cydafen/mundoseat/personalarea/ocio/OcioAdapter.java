/*
 * Binds Ocio items into OcioItemView rows for a RecyclerView, gives one shared click listener to
 * every row, and marks as selected the row whose position equals selectedPosition.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import android.content.Context;
import android.view.ViewGroup;

import com.cydafen.mundoseat.data.model.Ocio;
import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase;
import com.cydafen.mundoseat.recyclerview.ViewWrapper;

public class OcioAdapter extends RecyclerViewAdapterBase<Ocio, OcioItemView> {

    Context context;

    private OnOcioTabletItemClickListener clickListener;

    private int selectedPosition;

    public void setClickListener(OnOcioTabletItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnOcioTabletItemClickListener {
        void onOcioClick(Ocio ocio, int position);
    }

    @Override
    protected OcioItemView onCreateItemView(ViewGroup parent, int viewType) {
        // The listener is captured when a row is built, so setClickListener must be called before
        // rows are created; rows built earlier keep the earlier value.
        return OcioItemView_.build(context, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<OcioItemView> holder, int position) {
        OcioItemView view = holder.getView();
        view.bind(items.get(position), position);
        // selectedPosition starts at 0, so the first row shows as selected until it is set.
        // Changing it redraws nothing until the adapter is notified.
        holder.itemView.setSelected(selectedPosition == position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
