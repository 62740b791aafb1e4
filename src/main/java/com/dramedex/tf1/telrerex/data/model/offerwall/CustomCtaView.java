/*
 * Replaces the offerwall call-to-action button with a custom layout. The constructor inflates the
 * layout, caches its child views and records the starting text sizes. The overridden render hooks
 * for participated, participating, reward-available and reward-not-available restyle the same
 * cached views for each state. In the reward-available state, a ticket looked up through
 * OfferwallManager supplies the ticket count, colors and an optional icon. Each state resets text
 * size and hides or shows the icon itself, so leftovers from the previous state do not carry over.
 */
package com.dramedex.tf1.telrerex.data.model.offerwall;

import app.resources.ColorRes;
import app.resources.DrawableIds2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView;
import com.dramedex.tf1.telrerex.data.model.OfferwallTicketItem;

import app.offerwall.OfferwallManager;

public class CustomCtaView extends CtaView {

    private final ImageView rewardImageView;
    private final TextView actionTextView;
    private final TextView ctaTextView;
    private final CardView ctaWrapper;
    /**
     * Pixel sizes captured at construction; restoreDefaultTextSize puts them back after
     * setCtaTextSizeWithIcon has shrunk the text.
     */
    private final float defaultCtaTextSize;
    private final float defaultActionTextSize;

    public CustomCtaView(Context context) {
        this(context, null);
    }

    public CustomCtaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCtaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the findViewById calls below resolve only after
        // this inflate.
        inflate(getContext(), LayoutIds.view_customized_cta, this);
        rewardImageView = findViewById(ViewIds.imageReward);
        actionTextView = findViewById(ViewIds.textAction);
        ctaTextView = findViewById(ViewIds.textCta);
        ctaWrapper = findViewById(ViewIds.cta_wrapper);
        // getTextSize returns pixels, which is why restoreDefaultTextSize applies these with
        // COMPLEX_UNIT_PX.
        defaultCtaTextSize = ctaTextView.getTextSize();
        defaultActionTextSize = actionTextView.getTextSize();

        setVisibility(VISIBLE);
    }

    private boolean isShopping = false;

    // 보상 값을 티켓 가격으로 나눈 티켓 개수 (최소 1매, 가격이 0이면 0)
    private int calculateTicketCount(OfferwallTicketItem item, int rewardRatePercent) {
        // A zero price returns 0 before the integer division, which would otherwise throw.
        // Otherwise the quotient is floored and raised to at least 1: a reward of 250 with price
        // 100 gives 2, and a reward of 50 with price 100 gives 1.
        if (item.getTicketPrice() == 0) return 0;
        return Math.max(1, rewardRatePercent / item.getTicketPrice());
    }

    public void hideActionText() {
        actionTextView.setVisibility(View.GONE);
    }

    /**
     * Needed because a view restyled for the reward-available state with an icon keeps its 12dp
     * text until reset.
     */
    private void restoreDefaultTextSize() {
        ctaTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultCtaTextSize);
        actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultActionTextSize);
    }

    public void hideRewardIcon() {
        rewardImageView.setVisibility(View.GONE);
    }

    /**
     * The text argument is ignored; the label, colors and coin icon all come from resources.
     */
    @Override
    public void renderViewParticipatedState(String text) {
        setVisibility(VISIBLE);
        setBGColor(getContext().getColor(ColorRes.COLOR_OFFERWALL_CTA_STATE_COMPLETE));
        setRewardIcon(DrawableIds2.ic_coin);
        rewardImageView.setVisibility(VISIBLE);
        restoreDefaultTextSize();
        setCtaText(getContext().getString(StringResources.offerwall_completed));
        setCtaTextColor(getContext().getColor(ColorRes.COLOR_OFFERWALL_CTA_TEXT_P700));
        hideActionText();
    }

    /**
     * The text argument is ignored; the icon and action text are hidden and only the in-progress
     * label is shown.
     */
    @Override
    public void renderViewParticipatingState(String text) {
        setVisibility(View.VISIBLE);
        setBGColor(getContext().getColor(ColorRes.COLOR_OFFERWALL_CTA_STATE_ING));
        setCtaText(getContext().getString(StringResources.offerwall_ing));
        setCtaTextColor(getContext().getColor(ColorRes.color_white));
        hideRewardIcon();
        hideActionText();
        restoreDefaultTextSize();
    }

    /**
     * Starts by hiding the icon and restoring text sizes so that a previous ticket's icon and
     * shrunk text do not remain. The icon is shown again only if this ticket has an image URL.
     */
    @Override
    public void renderViewRewardAvailableState(String text, int rewardPerMillion) {
        setVisibility(View.VISIBLE);
        hideRewardIcon();
        restoreDefaultTextSize();

        // The reward value is passed unchanged both to the ticket lookup and, below, as the
        // numerator of the ticket count.
        OfferwallTicketItem topTicket = OfferwallManager.INSTANCE.findOfferwallTicket(rewardPerMillion);
        
        if (topTicket != null) {
            int ticketCount = calculateTicketCount(topTicket, rewardPerMillion);
            String ctaString = String.format(getContext().getString(StringResources.offerwall_ticket_text), ticketCount);
            setCtaText(ctaString);

            setActionText(text);
            showActionText();
            
            // 배경 색 설정
            String bgColor = topTicket.getBtnColor();
            // If the color string fails to parse, the exception is only printed and the background
            // keeps whatever color it had before.
            if (bgColor != null && !bgColor.isEmpty()) {
                try {
                    setBGColor(Color.parseColor(bgColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                setBGColor(getContext().getColor(ColorRes.COLOR_OFFERWALL_CTA_STATE_DEFAULT));
            }
            
            // 텍스트 색상 설정
            String textColor = topTicket.getTextColor();
            // Both text views use the same parsed color, so one bad string leaves both at their
            // previous colors.
            if (textColor != null && !textColor.isEmpty()) {
                try {
                    setCtaTextColor(Color.parseColor(textColor));
                    setActionTextColor(Color.parseColor(textColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                setCtaTextColor(getContext().getColor(ColorRes.color_white));
                setActionTextColor(getContext().getColor(ColorRes.color_white));
            }
            
            // 아이콘 설정 (이미지 URL)
            String imageUrl = topTicket.getImageUrl();
            if (imageUrl != null && !imageUrl.isEmpty()) {
                try {
                    // Text shrinks to 12dp only when an icon will be shown; without an image URL
                    // the icon stays hidden and the default sizes stay in place.
                    setCtaTextSizeWithIcon();  // 이미지가 있을 경우 텍스트 크기 축소
                    rewardImageView.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(imageUrl)
                            .into(rewardImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
        } else {
            // 적절한 티켓이 없으면 전체 숨김
            setVisibility(GONE);
        }
    }

    /**
     * Hides the whole view and ignores the text.
     */
    @Override
    public void renderViewRewardNotAvailableState(String text) {
        setVisibility(GONE);
    }

    public void setActionText(String text) {
        actionTextView.setText(text);
    }

    public void setActionTextColor(int color) {
        try {
            actionTextView.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBGColor(int color) {
        try {
            ctaWrapper.setCardBackgroundColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCtaText(String text) {
        ctaTextView.setText(text);
    }

    public void setCtaTextColor(int color) {
        try {
            ctaTextView.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses density-independent units, unlike the pixel values restored by restoreDefaultTextSize.
     */
    public void setCtaTextSizeWithIcon() {
        ctaTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
    }

    public void setRewardIcon(int resId) {
        rewardImageView.setImageResource(resId);
    }

    /**
     * Stores the flag only; nothing in this class reads isShopping.
     */
    public void setShopping(boolean shopping) {
        isShopping = shopping;
    }

    public void showActionText() {
        actionTextView.setVisibility(View.VISIBLE);
    }
}
