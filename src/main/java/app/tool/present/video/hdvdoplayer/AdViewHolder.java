/*
 * Holds the views of one promoted-app grid cell: an icon, a name and the card layout.
 */
package app.tool.present.video.hdvdoplayer;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public TextView  appName;
    public ImageView appIcon;
    public RelativeLayout cardLayout;

    public AdViewHolder(View v) {
        super(v);
        appIcon =  (ImageView) v.findViewById(R.id.appicon);
        appName =  (TextView) v.findViewById(R.id.appname);
        // A long name scrolls as a marquee only when the view is both single-line and selected, so
        // both are set here.
        appName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        appName.setSelected(true);
        appName.setSingleLine(true);
        cardLayout = (RelativeLayout)v.findViewById(R.id.rel_cardList);
    }
}
