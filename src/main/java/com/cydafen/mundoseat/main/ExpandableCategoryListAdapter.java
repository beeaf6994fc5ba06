/*
 * Backs an expandable navigation menu: headerList supplies one title per group, and childList, at
 * the same index, a list of Pair entries whose string part is shown as each child row. Group rows
 * are styled by position. Position 10 is a row of image buttons that open a PDF or social
 * profiles, preferring the native app and falling back to a web address. Other positions get a
 * title, an icon and an arrow shown or hidden by rules per position. Item ids are plain positions.
 */
package com.cydafen.mundoseat.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.webservice.Webservice;

import java.util.List;

public class ExpandableCategoryListAdapter extends BaseExpandableListAdapter {
	 
    private final Context context;
    private final List<String> headerList;
    /**
     * Each element must itself be a List, since getChild and getChildrenCount cast it; a different
     * type fails with ClassCastException.
     */
    private final List<Object> childList;
 
    public ExpandableCategoryListAdapter( Context context, List<String> headerList,
    								List<Object> childList ) {
        this.context = context;
        this.headerList  = headerList;
        this.childList = childList;
    }
    
    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Looks up the group's inner list first, then the child inside it; out-of-range positions
        // throw from the list.
        return ((List<?>)childList.get(groupPosition)).get(childPosititon);
    }
 
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only unique within a group, which matches hasStableIds returning false.
        return childPosition;
    }
 
    @Override
    public View getChildView( int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent ) {
 
        // Children must be Pair<Integer, String>; the integer part is not used for display.
        Pair<Integer, String> cat = (Pair<Integer, String>)getChild(groupPosition, childPosition);
        final String category = cat.second;
 
        // A recycled row is reused as is and only its text is replaced, so the child layout must
        // keep lblListItem.
        if ( convertView == null ) {
            LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            convertView = inflater.inflate( R.layout.explist_item, null );
        }
        
        TextView txtListChild = (TextView) convertView
                .findViewById( R.id.lblListItem );
 
        txtListChild.setText( category );
        
        return convertView;
    }
 
    @Override
    public int getChildrenCount( int groupPosition ) {
        return ( ( List<?> )  childList.get( groupPosition ) ).size();
    }
 
    @Override
    public Object getGroup( int groupPosititon ) {
        return headerList.get( groupPosititon );
    }
    
    @Override
    public int getGroupCount() {
        return headerList.size();
    }
    
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
 
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
 
        final String headerTitle  = (String) getGroup(groupPosition);
        // Group 10 is the social links row and uses its own layout, so a fresh view is always inflated
        LayoutInflater inflater = (LayoutInflater) this.context
            .getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        if(groupPosition == 10)
        	convertView = inflater.inflate( R.layout.explist_social, null );
        else
        	convertView = inflater.inflate( R.layout.explist_group, null );

        // Listeners are attached anew each time this row is drawn, since the row itself is freshly
        // inflated; they start activities through the adapter's context.
        if(groupPosition == 10) {
			ImageView btnShare = (ImageView)convertView.findViewById(R.id.btnShare);
			ImageView btnFacebookWork = (ImageView)convertView.findViewById(R.id.btnFacebookWork);
			ImageView btnTwitterWork = (ImageView)convertView.findViewById(R.id.btnTwitterWork);
			ImageView btnFacebook = (ImageView)convertView.findViewById(R.id.btnFacebook);
			ImageView btnTwitter = (ImageView)convertView.findViewById(R.id.btnTwitter);
			ImageView btnLinkedin = (ImageView)convertView.findViewById(R.id.btnLinkedin);

			btnShare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Any failure to open the PDF, such as no app able to view it, is caught and
					// ignored, so the tap does nothing.
					try {
						context.startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse(Webservice.getBaseURL() + "/content/dam/public/mundoSEAT/best_practices.pdf")));
					}
					catch(Exception e) {}
				}
			});

			btnFacebookWork.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// getPackageInfo throws when the Facebook app is missing, sending control
						// to the catch and the web address; a failure starting the app link lands
						// there too.
						context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/examplejobs/")));
					} catch (Exception e) {
						// This fallback launch is outside any try, so an error here propagates
						// from the click.
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplejobs/")));
					}
				}
			});

			btnTwitterWork.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Same pattern as the Facebook buttons: the app link is used only when the
						// Twitter package is found, otherwise the web profile.
						context.getPackageManager().getPackageInfo("com.twitter.android", 0);
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=100000001")));
					} catch (Exception e) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplejobs")));
					}
				}
			});

			btnFacebook.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
						// Same check as the work button, with a different profile.
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/examplebrand/")));
					} catch (Exception e) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplebrand/")));
					}
				}
			});

			btnTwitter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						context.getPackageManager().getPackageInfo("com.twitter.android", 0);
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=100000002")));
					} catch (Exception e) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplebrand")));
					}
				}
			});

			btnLinkedin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://company/example-company"));
					// LinkedIn is detected by asking which activities can handle the app link, not
					// by package name; MATCH_DEFAULT_ONLY limits this to activities that accept
					// default intents.
					List<ResolveInfo> intents = context.getPackageManager().queryIntentActivities(
							intent, PackageManager.MATCH_DEFAULT_ONLY
					);
					// An empty result swaps in the web address before launching.
					if (intents.isEmpty()) {
						intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/example-company"));
					}
					context.startActivity(intent);
				}
			});
		} else {
			// Both views are looked up on every call; the group layout must contain lblListHeader
			// and arrowIndicator or the calls below fail.
			TextView lblListHeader  = (TextView) convertView.findViewById( R.id.lblListHeader );
			ImageView arrowImage = (ImageView) convertView.findViewById(R.id.arrowIndicator);
			lblListHeader.setText(headerTitle );
			// Positions 2, 3, 4, 5, 7, 8 and 9 show their icon with the arrow hidden; 6 always
			// shows the arrow; 0 and 1 show it only on tablets. Other positions keep just the
			// title and the layout's own arrow state.
			if(groupPosition == 5) {
				lblListHeader.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_noticias), null, null, null);
				arrowImage.setVisibility(View.GONE);
			}
			else if(groupPosition==6) {
				lblListHeader.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_categoria), null, null, null);
				// Example: group 6 collapsed shows fletxa_down, expanded shows fletxa_up.
				if(isExpanded)
					arrowImage.setImageResource(R.drawable.fletxa_up);
				else
					arrowImage.setImageResource(R.drawable.fletxa_down);
				arrowImage.setVisibility(View.VISIBLE);
			}
			else if(groupPosition==7) {
				lblListHeader.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_guardadas), null, null, null);
				arrowImage.setVisibility(View.GONE);
			}
			else if(groupPosition==8) {
				lblListHeader.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_video), null, null, null);
				arrowImage.setVisibility(View.GONE);
			}
			else if(groupPosition==9) {
				lblListHeader.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_ajustes), null, null, null);
				arrowImage.setVisibility(View.GONE);
			}
			else if(groupPosition==4) {
				lblListHeader.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icono_trivial), null, null, null);
				arrowImage.setVisibility(View.GONE);
			}
			else if(groupPosition==0) {
				lblListHeader.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_area_personal), null, null, null);
				// R.bool.is_tablet decides whether group 0 shows an arrow; on phones it is hidden
				// whatever its expanded state.
				if(context.getResources().getBoolean(R.bool.is_tablet)) {
					if( isExpanded )
						arrowImage.setImageResource(R.drawable.fletxa_up);
					else
						arrowImage.setImageResource(R.drawable.fletxa_down);
					arrowImage.setVisibility(View.VISIBLE);
				}
				else
					arrowImage.setVisibility(View.GONE);
			}
			else if(groupPosition==1) {
				lblListHeader.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.fabrica), null, null, null);
				// Group 1 follows the same tablet rule as group 0.
				if(context.getResources().getBoolean(R.bool.is_tablet)) {
					if( isExpanded )
						arrowImage.setImageResource(R.drawable.fletxa_up);
					else
						arrowImage.setImageResource(R.drawable.fletxa_down);
					arrowImage.setVisibility(View.VISIBLE);
				}
				else
					arrowImage.setVisibility(View.GONE);
			}
			else if(groupPosition==2) {
				lblListHeader.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.revista_hoy_icon), null, null, null);
				arrowImage.setVisibility(View.GONE);
			}
			else if(groupPosition==3) {
				lblListHeader.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.mundoseat_magazine_icon), null, null, null);
				arrowImage.setVisibility(View.GONE);
			}
		}
        
        return convertView;
    }
 
    @Override
    public boolean hasStableIds() {
        // False because ids are positions, which shift whenever the lists change.
        return false;
    }
 
    @Override
    public boolean isChildSelectable( int groupPosition, int childPosition ) {
        // Every child row can be selected.
        return true;
    }
 
}
