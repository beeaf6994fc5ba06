/*
 * Feeds an ExpandableListView with groups of PDF entries, where the header at index i owns the
 * list of PDFModel children stored at the same index of childList, so both lists must keep the
 * same length and order. Group rows show the header text and an up or down arrow. Child rows show
 * a Picasso thumbnail, the entry name and the group header as the category. Rows are reused
 * through convertView, so each call rebinds the row's fields.
 */
package com.cydafen.mundoseat.personalarea.menus.tablet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExpandableMenusListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> headerList;
    /**
     * Typed as Object, but getChild and getChildrenCount cast each element to List<PDFModel>, so
     * any other element type throws ClassCastException when that group is read.
     */
    private final List<Object> childList;


    public ExpandableMenusListAdapter(Context context,
                                      List<String> expListHeader,
                                      List<Object> expListChildren) {
        this.context = context;
        this.headerList = expListHeader;
        this.childList = expListChildren;


    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // An index past either list throws IndexOutOfBoundsException.
        return ((List<PDFModel>) this.childList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        PDFModel item = (PDFModel) getChild(groupPosition, childPosition);

        // Inflates only when no recycled row is offered. With a null parent, the layout params of
        // the layout's root are not applied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(
                    R.layout.list_item_article_tablet, null);
        }

        ImageView imgThumbail = (ImageView) convertView.findViewById(R.id.articleImg);
        TextView category = (TextView) convertView.findViewById(R.id.articleCategory);
        TextView title = (TextView) convertView.findViewById(R.id.articleTitle);

        // With a null item nothing is rebound, so a recycled row keeps its previous content.
        if (item != null) {

            // A zero height in resize makes Picasso scale to 300 px wide and derive the height
            // from the aspect ratio.
            if (item.getImageUrl() != null && !TextUtils.isEmpty(item.getImageUrl())) {
                Picasso.get()
                        .load(item.getImageUrl())
                        .resize(300, 0)
                        .into(imgThumbail);
            } else {
                // Cancelling stops a load started for the row's previous item from finishing later
                // and showing the wrong thumbnail.
                Picasso.get().cancelRequest(imgThumbail);
                imgThumbail.setImageDrawable(null);
            }

            // The name is cleared explicitly so a reused row drops the previous item's name.
            if (item.getName() != null)
                title.setText(item.getName());
            else
                title.setText("");

            category.setText(this.headerList.get(groupPosition));
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((List<PDFModel>) this.childList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.headerList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.headerList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.explist_group, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        ImageView inditator = (ImageView) convertView
                    .findViewById(R.id.arrowIndicator);

        lblListHeader.setText(headerTitle);

        // The drawable is chosen on every call because one recycled view can serve both expanded
        // and collapsed groups.
        if (isExpanded){
            inditator.setImageResource(R.drawable.fletxa_up);
        } else {
            inditator.setImageResource(R.drawable.fletxa_down);
        }

        inditator.setVisibility(View.VISIBLE);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
