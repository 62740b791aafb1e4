/*
 * Supplies the feed header view: onCreateView inflates a header layout without attaching it,
 * leaving that to the parent. onBindView hides the reward layout found in the bound view; the
 * position argument is not used and nothing needs releasing on destroy.
 */
package com.dramedex.tf1.telrerex.data.model.offerwall;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;

public class CustomFeedHeaderViewAdapter implements FeedHeaderViewAdapter {
    @Override
    public void onBindView(View view, int i) {
        View rewardLayout = view.findViewById(ViewIds.rewardLayout);
        rewardLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public View onCreateView(Context context, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false to inflate means the view is not attached here; the ViewGroup only
        // supplies layout parameters.
        return inflater.inflate(LayoutIds.height_zero_view, viewGroup, false);
    }
}
