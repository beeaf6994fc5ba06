/*
 * Backs an expandable list with a list of header strings and a parallel list of per-group article
 * lists. Group i shows headerList.get(i) and has the children held in childList.get(i), so both
 * lists must match by index. Group rows show the header with an up or down arrow for the expansion
 * state; child rows show an article's image, first category and title, loading the image through
 * Picasso.
 */
package com.cydafen.mundoseat.articles.list.tablet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.ArticleUtils;
import com.cydafen.mundoseat.webservice.model.Article;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExpandableArticleListAdapter extends BaseExpandableListAdapter {

    private final List<String> headerList;
    /**
     * Each element is itself a List, and getChildView casts its items to Article.
     */
    private final List<Object> childList;
    private final Context context;


    public ExpandableArticleListAdapter(Context context, List<String> headerList, List<Object> childList){
        this.context = context;
        this.headerList = headerList;
        this.childList = childList;
    }


    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Article childItem = (Article) getChild(groupPosition, childPosition);
        // Row views are recycled. The image, category and title are cleared before binding, so a
        // new item lacking one of them does not show the previous row's value.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_article_tablet, null);
        }

        ImageView articleImageView = (ImageView) convertView.findViewById(R.id.articleImg);
        TextView articleCategory = (TextView) convertView.findViewById(R.id.articleCategory);
        TextView articleTitle = (TextView) convertView.findViewById(R.id.articleTitle);

        // Cancelling first stops an earlier image load for the recycled view from finishing after
        // the new item is bound.
        Picasso.get().cancelRequest(articleImageView);
        articleImageView.setImageDrawable(null);
        articleCategory.setText("");
        articleTitle.setText("");

        if(childItem != null && childItem.getContent() != null) {
            if (!TextUtils.isEmpty(childItem.getContent().getArticleImageUrl())) {
                // A height of 0 lets Picasso scale the image to 300 pixels wide while keeping its
                // aspect ratio.
                Picasso.get().load(childItem.getContent().getArticleImageUrl()).resize(300, 0).into(articleImageView);
            }
            // A null or empty category list leaves the category text empty.
            if(childItem.getContent().getCategories() != null && childItem.getContent().getCategories().size() >0) {
                // The first category is shown in upper case.
                articleCategory.setText(ArticleUtils.getFirstCategory(context, childItem.getContent().getCategories()).toUpperCase());
            }
            if (!TextUtils.isEmpty(childItem.getContent().getArticleTitle())) {
                articleTitle.setText(childItem.getContent().getArticleTitle());

            }
        }
        return convertView;
    }


    public int getChildrenCount(int groupPosition) {
        // No range or null check is made, so groupPosition must be below the size of childList.
        return ((List<?>)childList.get(groupPosition)).size();
    }


    public Object getChild(int groupPosition, int childPosititon) {
        return  ((List<?>)childList.get(groupPosition)).get(childPosititon);
    }


    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which change whenever the data changes.
        return childPosition;
    }


    public Object getGroup(int groupPosition) {
        return headerList.get(groupPosition);
    }


    public int getGroupCount() {
        return headerList.size();
    }


    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    public View getGroupView(int groupPosition, boolean isExpanded,  View convertView, ViewGroup parent) {
        String header = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.explist_group, null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
        ImageView arrowIndicator = (ImageView) convertView.findViewById(R.id.arrowIndicator);

        lblListHeader.setText(header);
        // The arrow is set on every bind because group views are recycled between expanded and
        // collapsed groups.
        if(isExpanded){
            arrowIndicator.setImageResource(R.drawable.fletxa_up);
        }else{
            arrowIndicator.setImageResource(R.drawable.fletxa_down);
        }
        arrowIndicator.setVisibility(View.VISIBLE);
        return convertView;
    }


    public boolean hasStableIds() {
        // false matches the position-based ids, which do not follow an item when the lists change.
        return false;
    }


    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child clicks reach the list's listeners.
        return true;
    }
}
