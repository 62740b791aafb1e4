/*
 * ViewPager adapter that inflates one clickable image page per Banner in the list. Each page loads
 * the banner image. A tap opens the banner's link either in an external browser or in
 * KakaoWebActivity, then logs the tap with the page position.
 */
package app.banner;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.ImageHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dramedex.tf1.telrerex.data.model.Banner;
import com.telrerex.helper.AdjustEventHelper;
import com.telrerex.helper.LogHelper;
import com.telrerex.view.common.KakaoWebActivity;

import java.util.ArrayList;

/**
 * 자동으로 배너가 스왑되는 배너 어댑터
 */
public class AutoSwipeBannerAdapter extends PagerAdapter {
    LayoutInflater inflater;
    /**
     * Raw list whose elements are cast to Banner in instantiateItem.
     */
    ArrayList banners;

    public AutoSwipeBannerAdapter(Context context, ArrayList banners) {
        this.inflater = LayoutInflater.from(context);
        this.banners = banners;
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
        // -2 is PagerAdapter.POSITION_NONE, so every page is destroyed and rebuilt on
        // notifyDataSetChanged, which keeps pages in step after setList.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = this.inflater.inflate(LayoutIds.row_main_autoswipe_banner, container, false);
        ImageView imageView = view.findViewById(ViewIds.banner_image);
        final Banner banner = (Banner) this.banners.get(position);
        ImageHelper.drawImage(imageView, banner.getImageUrl());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (banner != null && !TextUtils.isEmpty(banner.getLink())) {
                    if (banner.getLink() != null && !banner.getLink().contains("sampleapp://") && banner.getTarget() != null && banner.getTarget().contains("_blank")) {
                        AppUtils.INSTANCE.startOutBrowser(view.getContext(), banner.getLink());

                    } else if (banner.getLink().contains("tour.partner.example")) {
                        // Links containing this host string open as the GIANT type with a fixed
                        // title instead of the banner name.
                        KakaoWebActivity.startActivityWithContext(view.getContext(), banner.getLink(), "1박2일 패키지", KakaoWebActivity.TYPE.GIANT);
                    } else {
                        KakaoWebActivity.startActivityWithContext(view.getContext(), banner.getLink(), banner.getName(), KakaoWebActivity.TYPE.BASE);
                    }
                }
                // Logging runs even when the banner has no link.
                LogHelper.getInstance().logTopBannerTap2(banner.getName(), banner.getEventSeq(), position);
                AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_banner_top_tap.getValue());
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Only swaps the list reference; the pager shows the new list after notifyDataSetChanged.
     */
    public void setList(ArrayList list) {
        this.banners = list;
    }
}
