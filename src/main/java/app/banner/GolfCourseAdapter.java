/*
 * RecyclerView adapter for a golf course list whose rows are either a promotional banner or a
 * course card. Each SelectableItem wraps a Prefer. bind shows the banner layout when the Prefer
 * has a Banner and otherwise builds the course card from its GolfInfo, switching the visibility of
 * both layouts because holders are recycled. Banner taps are handled inside the holder, while
 * course-card taps go to the inherited clickListener with the GolfInfo as the view tag.
 */
package app.banner;

import app.common.model.SelectableItem;
import app.resources.ColorRes;
import app.resources.DrawableIds2;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.ImageHelper;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.data.model.Banner;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.Prefer;
import com.telrerex.view.common.KakaoWebActivity;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

/**
 * 골프장 목록조회 뷰 어댑터
 */
public class GolfCourseAdapter extends ItemListAdapter {

    /**
     * Overwritten on every onCreateViewHolder with findParentScrollView's result for that parent.
     */
    NestedScrollView parentScrollView;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casts so that the overload below binds through BaseViewHolder.bind.
        onBindViewHolder((ItemListAdapter.BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_elritro_type_card_item, parent, false);
        GolfViewHolder holder = new GolfViewHolder(view);
        parentScrollView = findParentScrollView(parent);
        return holder;
    }



    /**
     * Holds both the course-card views and the top-banner views from one layout; only one of the
     * two groups is visible for each bound item.
     */
    public class GolfViewHolder extends BaseViewHolder{
        // 골프장 이름
        TextView nameView;
        // 골프장 위치
        TextView addressView;
        // 골프장 거리
        TextView distanceView;
        // 골프장 평점
        TextView ratingView;
       // 골프장 이미지
        ImageView imageView;
        // 골프장 가격
        TextView priceView;
        // 전타임 오픈 wrapper
        View midazoWrapper;
        // 전타임오픈 텍스트
        View midazoText;
        // item layout
        LinearLayout itemLayout;

        // Top 배너 - Start
        ConstraintLayout bannerLayout;
        /**
         * Inner container for the banner's text views; shown only for banners with a title.
         */
        ConstraintLayout bannerItemLayout;
        ImageView bannerImage;
        TextView bannerTitle;
        TextView bannerSubtitle;
        TextView bannerPrice;
        // Top 배너 - End

        public GolfViewHolder(View itemView){
            // Looks up every view once, so bind only assigns content.
            super(itemView);
            nameView = itemView.findViewById(ViewIds.gf_name);
            addressView = itemView.findViewById(ViewIds.gf_address);
            distanceView = itemView.findViewById(ViewIds.gf_distance);
            ratingView = itemView.findViewById(ViewIds.gf_rating);
            imageView = itemView.findViewById(ViewIds.gf_image);
            priceView = itemView.findViewById(ViewIds.gf_price);
            midazoWrapper = itemView.findViewById(ViewIds.midazo_all_open_wrapper);
            midazoText = itemView.findViewById(ViewIds.midazo_all_open_text);
            itemLayout = itemView.findViewById(ViewIds.ll_item);

            // Top 배너 - Start
            bannerLayout = itemView.findViewById(ViewIds.cl_banner);
            bannerItemLayout = itemView.findViewById(ViewIds.cl_banner_item);
            bannerImage = itemView.findViewById(ViewIds.iv_banner_image);
            bannerTitle = itemView.findViewById(ViewIds.tv_banner_title);
            bannerSubtitle = itemView.findViewById(ViewIds.tv_banner_subtitle);
            bannerPrice = itemView.findViewById(ViewIds.tv_banner_price);
            // Registered once per holder. It reads the Banner from the view tag at click time, so
            // it follows whatever bind last stored.
            bannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Banner banner = (Banner) v.getTag();
                    if (banner != null && !TextUtils.isEmpty(banner.getLink())) {
                        if (banner.getLink() != null && !banner.getLink().contains("sampleapp://") && banner.getTarget() != null && banner.getTarget().contains("_blank")) {
                            AppUtils.INSTANCE .startOutBrowser(v.getContext(),banner.getLink());
                        } else {
                            KakaoWebActivity.startActivityWithContext(v.getContext(), banner.getLink(), banner.getName());
                        }
                    }
                }
            });
            // Top 배너 - End
        }

        @Override
        public void bind(SelectableItem item){
            try {
                // Throws ClassCastException if the content is not a Prefer, which the catch below
                // turns into a blank row.
                Prefer prefer = (Prefer) item.getContent();
                GolfInfo golfinfo = prefer.getGolfInfo();

                // A banner takes priority: even if golfInfo is also set, the row renders as a
                // banner.
                if(prefer.getBanner() != null){
                    itemLayout.setVisibility(View.GONE);
                    bannerLayout.setVisibility(View.VISIBLE);
                    bannerLayout.setTag(prefer.getBanner());
                    ImageHelper.drawImage(bannerImage, prefer.getBanner().getImageUrl());
                    // With a title, the image is pinned to the parent top at wrap-content height
                    // and the title, subtitle and price texts are shown. Without one, the image
                    // fills the whole banner and the texts are hidden.
                    if(prefer.getBanner().getBannerTitle() != null && !prefer.getBanner().getBannerTitle().isEmpty()) {
                        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        // New LayoutParams replace any set by a previous bind, which is why both
                        // branches assign them.
                        bannerImage.setLayoutParams(params);
                        bannerItemLayout.setVisibility(View.VISIBLE);
                        bannerTitle.setVisibility(View.VISIBLE);
                        bannerSubtitle.setVisibility(View.VISIBLE);
                        bannerPrice.setVisibility(View.VISIBLE);
                        bannerTitle.setText(prefer.getBanner().getBannerTitle());
                        bannerSubtitle.setText(prefer.getBanner().getBannerSubTitle());
                        // A missing price suffix becomes "" so the concatenation below never shows
                        // "null".
                        String bannerAdPriceOver = prefer.getBanner().getBannerAdPriceOver() != null ? prefer.getBanner().getBannerAdPriceOver() : "";
                        String bannerAdPrice;
                        // When parsing fails, Long.valueOf throws NumberFormatException and only
                        // the suffix is shown; for example, price "abc" with suffix "~" displays
                        // "~".
                        try {
                            bannerAdPrice = AppUtils.INSTANCE.numberWithCommaWithZero(Long.valueOf(prefer.getBanner().getBannerAdPrice()));
                        } catch (NumberFormatException e) {
                            bannerAdPrice = "";
                        }
                        bannerPrice.setText(bannerAdPrice + bannerAdPriceOver);
                    } else {
                        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        bannerImage.setLayoutParams(params);
                        bannerItemLayout.setVisibility(View.GONE);
                        bannerTitle.setVisibility(View.GONE);
                        bannerSubtitle.setVisibility(View.GONE);
                        bannerPrice.setVisibility(View.GONE);
                    }
                } else if(golfinfo != null){
                    // Course card: the banner views are hidden explicitly because this holder may
                    // last have shown a banner.
                    itemLayout.setVisibility(View.VISIBLE);
                    bannerLayout.setVisibility(View.GONE);
                    bannerItemLayout.setVisibility(View.GONE);

                    nameView.setText(golfinfo.getNameInformal());
                    addressView.setText(golfinfo.getAddressShort());
                    ratingView.setText(prefer.getAvgStarScore());
                    // The green fee is shown in faded black when isGreenFeeDP is true, otherwise
                    // in the default price color.
                    if(prefer.isGreenFeeDP()) {
                        priceView.setTextColor(ContextCompat.getColor(priceView.getContext(), ColorRes.default_text_black_alpha_30));

                    } else {
                        priceView.setTextColor(ContextCompat.getColor(priceView.getContext(), ColorRes.default_price));
                    }
                    priceView.setText(prefer.getGreenFeeString());
                    distanceView.setText(prefer.getTotalDistanceString());
                    ImageHelper.drawImage(imageView, golfinfo.imgB, DrawableIds2.img_b);

                    // click event
                    itemView.setTag(golfinfo);
                    // The shared clickListener receives the GolfInfo through the tag set just
                    // above.
                    itemView.setOnClickListener(clickListener);
                    // 전타임 오픈 관련
                    midazoText.setVisibility(View.GONE);
                    if(golfinfo.isMidazoAllOpen()) {
                        midazoWrapper.setVisibility(View.VISIBLE);
                    } else {
                        midazoWrapper.setVisibility(View.GONE);
                    }
                }
            }catch (Exception e){
                // Any failure while binding is logged and both layouts are hidden, leaving the row
                // blank instead of showing stale content from a recycled holder.
                Log.e("GolfCourseAdapter", "bind failed", e);
                itemLayout.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.GONE);
            }




        }

    }

}
