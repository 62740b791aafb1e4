package com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

/** Makes and fills the view of one native ad item of the benefit hub. */
public interface BenefitHubAdViewAdapter {
    View onCreateView(Context context, ViewGroup parent);

    NativeAdView getNativeAdView();

    void onBindView(NativeAd nativeAd);

    void onDestroyView();
}
