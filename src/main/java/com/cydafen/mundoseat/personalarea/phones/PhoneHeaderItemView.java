package com.cydafen.mundoseat.personalarea.phones;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.recyclerview.offsets.OffsetDp;
import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration;

import javax.annotation.Nullable;

/**
 * The type Phone header item view.
 */
public class PhoneHeaderItemView extends RelativeLayout implements OffsetItemDecoration.OffsetProvider {

    /**
     * Null until bind runs, so getOffsetRect gives decorations no offset for a view that was never
     * bound.
     */
    @Nullable
    private OffsetDp offset;
    private final OnClickHeader listener;

    /**
     * The Txt name.
     */
    TextView txtName;
    /**
     * The Iv icon.
     */
    ImageView ivIcon;
    /**
     * The Root.
     */
    ViewGroup root;

    @Nullable
    @Override
    public OffsetDp getOffsetRect() {
        return offset;
    }

    /**
     * Instantiates a new Phone header item view.
     *
     * @param context  the context
     * @param listener the listener
     */
    public PhoneHeaderItemView(final Context context, final OnClickHeader listener) {
        super(context);
        this.listener = listener;
    }


    /**
     * Bind.
     *
     * @param phoneItem the phone item
     * @param position  the position
     */
    public void bind(final PhoneItem phoneItem, final int position) {
        offset = phoneItem.getOffset();
        txtName.setText(phoneItem.getName());
        // The click listener is replaced on every bind, so a recycled view reports the item it
        // shows now, not one it showed earlier.
        root.setOnClickListener(view -> notifyClick(phoneItem));
        toggleIcon(phoneItem);
    }

    /**
     * Notify click.
     *
     * @param item the item
     */
    private void notifyClick(final PhoneItem item) {
        // The listener runs before toggleIcon, so the arrow shows whatever expanded state the
        // listener leaves on the item. This view never flips that state itself.
        listener.onClickHeader(item);
        AdobeMetrics.trackDropDownMenu(item.getName());
        toggleIcon(item);
    }

    private void toggleIcon(PhoneItem item){
        // Up arrow when the item is expanded, down arrow when it is collapsed.
        int ic = (item.isExpanded()) ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
        ivIcon.setImageResource(ic);
    }

    /**
     * The interface On click header.
     */
    interface OnClickHeader {
        /**
         * On click header.
         *
         * @param header the header
         */
        void onClickHeader(PhoneItem header);
    }
}
