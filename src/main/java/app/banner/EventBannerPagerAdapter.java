/*
 * ViewPager adapter for event banners. Each page shows a Banner image in a rounded image view. A
 * tap opens the banner through AppUtils.moveWebPage and records the tap, with its position, in two
 * LogHelper events plus an AdjustEventHelper event.
 */
package app.banner;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.ImageHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dramedex.tf1.telrerex.data.model.Banner;
import com.telrerex.helper.AdjustEventHelper;
import com.telrerex.helper.LogHelper;
import com.telrerex.helper.StaticDataHelper;
import com.dramedex.tf1.telrerex.view.custom.VXRoundCornerImageView;
import com.dramedex.tf1.telrerex.view.main.MainActivityKt;

import java.util.ArrayList;

public class EventBannerPagerAdapter extends PagerAdapter {
    ArrayList banners;
    MainActivityKt activity;
    LayoutInflater inflater;
    StaticDataHelper staticData;
    View.OnClickListener clickListener;

    public EventBannerPagerAdapter(MainActivityKt activity, ArrayList<Banner> banners, View.OnClickListener listener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.banners = banners;
        this.staticData = StaticDataHelper.getInstance();
        this.clickListener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.banners.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE, so all pages are rebuilt whenever notifyDataSetChanged is called.
        return -2;
    }

    /**
     * Returns the adapter's own list reference, so changes made through it alter what the pager
     * shows after a data-set notification.
     */
    public ArrayList<Banner> getList() {
        return this.banners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = (ViewGroup)this.inflater.inflate(LayoutIds.row_main_event_item, container, false);
        final Banner banner = (Banner)this.banners.get(position);
        
        ImageHelper.drawImage(
                (VXRoundCornerImageView) view.findViewById(ViewIds.event_image), banner.getImageUrl());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from navigation or logging is printed and swallowed, so a bad
                // banner does not crash on tap; steps after the failing call are skipped.
                try {
                    AppUtils.INSTANCE.moveWebPage(activity, banner);
                    LogHelper.getInstance().logEventBannerTap(banner.getName(), banner.getEventSeq(), position);

                    LogHelper.getInstance().logEventBannerTap2(banner.getName(), banner.getEventSeq(), position);
                    AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_event_tap.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The page must be added to the container and the same view returned, because
        // isViewFromObject compares by identity.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
