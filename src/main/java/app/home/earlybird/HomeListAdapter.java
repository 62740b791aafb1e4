/*
 * Extends the Earlybird rows with a see-more button row and an optional banner image on each
 * Earlybird row. onCreateViewHolder picks the holder by view type, and onBindViewHolder dispatches
 * on the holder's class. BannerViewHolder first sets the banner or coupon state and then calls the
 * parent bind to fill the shared course fields. Banner taps go to MyOnClickListener, which reads
 * the Banner back from the view tag, opens its link either in an outside browser or in
 * KakaoWebActivity, and logs the tap.
 */
package app.home.earlybird;

import app.common.model.SelectableItem;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.ImageHelper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.Banner;
import com.dramedex.tf1.telrerex.data.model.Earlybird;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.helper.BannerHelper;
import com.telrerex.view.common.KakaoWebActivity;
import com.dramedex.tf1.telrerex.view.main.MainActivityKt;
import com.dramedex.tf1.telrerex.view.main.adapter.home.HomeAdapter;

public class HomeListAdapter extends EarlybirdAdapter {

    /**
     * Passed to BannerHelper.onDrawBanners on every banner bind.
     */
    MainActivityKt activity;

    public HomeListAdapter(MainActivityKt activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // BannerViewHolder is tested first, and a holder of neither type is left unbound.
        if (holder instanceof HomeListAdapter.BannerViewHolder) {
            ((HomeListAdapter.BannerViewHolder) holder).bind(getItem(position),position);
        } else if (holder instanceof HomeListAdapter.SeeMoreViewHolder) {
            ((HomeListAdapter.SeeMoreViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        View v;

        // Only the SEE_MORE_BUTTON value gets the button layout, and every other view type becomes
        // a banner-capable Earlybird row.
        if(viewType == HomeAdapter.VIEW_TYPE.SEE_MORE_BUTTON.getValue()) {
            v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_seemore_button, parent, false);
            holder = new HomeListAdapter.SeeMoreViewHolder(v);

        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_main_earlybird_item, parent, false);
            holder = new HomeListAdapter.BannerViewHolder(v);
        }
        return holder;
    }

    public class BannerViewHolder extends EarlybirdViewHolder {

        TextView couponIcon;
        ImageView bannerImage;

        public BannerViewHolder(View itemView) {
            super(itemView);
            this.couponIcon = itemView.findViewById(ViewIds.icon_kakao_golf_coupon);
            this.bannerImage = itemView.findViewById(ViewIds.banner_image);
            // The listener is attached once per holder and reads the tag on each click, so it
            // follows whatever banner the last bind stored.
            bannerImage.setOnClickListener(new MyOnClickListener());
        }

        @Override
        public void bind(SelectableItem item) {
        }

        @Override
        public void bind(SelectableItem item, final int position) {

            Earlybird earlybird = (Earlybird) item.getContent();
            GolfInfo golfInfo = earlybird.getGolfInfo();

            // A missing GolfInfo is only logged; binding carries on, and the row is hidden below
            // unless a banner exists.
            if(golfInfo == null){
                AppUtils.INSTANCE.logcat_print("earlybird_GolfInfo", earlybird.golfInfoSeq);
            }

            // Visibility is reset on each bind because an earlier bind of this recycled row may
            // have set it to GONE.
            itemView.setVisibility(View.VISIBLE);
            // A banner takes precedence, and the coupon icon is left as it was in this branch.
            if(earlybird.getBanner() != null) {
                bannerImage.setVisibility(View.VISIBLE);
                bannerImage.setTag(earlybird.getBanner());
                ImageHelper.drawImage(bannerImage, earlybird.getBanner().getImageUrl());
                BannerHelper.onDrawBanners(activity, bannerImage, earlybird.getBanner(), 0);
            } else if(golfInfo != null){
                bannerImage.setVisibility(View.GONE);

                if(TextUtils.isEmpty(golfInfo.eventBadge)) {
                    couponIcon.setVisibility(View.GONE);
                }else {
                    // The badge shows only when isInPeriodDuration accepts the event start and end
                    // strings under the yyyyMMddHHmm pattern.
                    if(AppUtils.INSTANCE.isInPeriodDuration(golfInfo.eventStartDate, golfInfo.eventEndDate, "yyyyMMddHHmm")) {
                        couponIcon.setText(golfInfo.eventBadge);
                        couponIcon.setVisibility(View.VISIBLE);
                    } else {
                        couponIcon.setVisibility(View.GONE);
                    }
                }

            }else {
                // A row with neither a banner nor GolfInfo is hidden, but super.bind still runs.
                itemView.setVisibility(View.GONE);
            }
            // Called last in every branch, so the tag, click listener and discount are always set,
            // and the course fields are set only when GolfInfo exists.
            super.bind(item,position);
        }

    }

    /**
     * The item's content must be a View.OnClickListener, which becomes the whole row's click
     * handler.
     */
    public class SeeMoreViewHolder extends BaseViewHolder {

        TextView seeMoreText;

        public SeeMoreViewHolder(View itemView) {
            super(itemView);
            this.seeMoreText = itemView.findViewById(ViewIds.seemore_btn_name);
            this.seeMoreText.setText("특가 더보기");
        }

        @Override
        public void bind(SelectableItem item) {
            itemView.setOnClickListener((View.OnClickListener) item.getContent());
        }
    }

    /**
     * Static, so it holds no reference to the adapter and works from the clicked view alone.
     */
    static class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Banner banner = (Banner) v.getTag();
            if(banner != null && !TextUtils.isEmpty(banner.getLink())) {
                if(banner.getLink() != null && !banner.getLink().contains("kakaovxgolf://") && banner.getTarget() != null && banner.getTarget().contains("_blank")){
                    AppUtils.INSTANCE.startOutBrowser(v.getContext(), banner.getLink());
                }else {
                    KakaoWebActivity.startActivityWithContext(v.getContext(), banner.getLink(), banner.getName());
                }
            }


            // Logging sits in a try block whose catch swallows any exception, so a logging failure
            // never escapes the click. A missing name is logged as an empty string.
            try{
                if(banner != null && banner.getName() != null){
                    MainApplication.getMainApplication().getLogHelper().logmain_specialBanner__tap(banner.getName(), banner.getEventSeq());
                    MainApplication.getMainApplication().getLogHelper().logmain_specialBanner__tap2(banner.getName(), banner.getEventSeq());
                }else {
                    MainApplication.getMainApplication().getLogHelper().logmain_specialBanner__tap("", banner.getEventSeq());
                    MainApplication.getMainApplication().getLogHelper().logmain_specialBanner__tap2("", banner.getEventSeq());
                }
            }catch (Exception e) {}
        }
    }

}
