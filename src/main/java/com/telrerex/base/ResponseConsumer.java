/*
 * A Consumer that holds a Response, a view model, a tag, three ids, a bottom sheet and a follow-on
 * consumer, fixed at construction. When it receives a value, it forwards all of them, with the
 * value cast to JsonObject, to MidazoOpenResponseHandler.onMidazoOpenResult.
 */
package com.telrerex.base;

import com.google.gson.JsonObject;

import app.dialog.sheet.ComposeBottomSheet;

import io.reactivex.functions.Consumer;
import com.dramedex.tf1.telrerex.base.CommonViewModel;

/**
 * Captures every argument ahead of time, so a single RxJava Consumer can pass the emitted JSON on
 * to MidazoOpenResponseHandler.
 */
public final class ResponseConsumer implements Consumer {

    public final Response response;
    public final CommonViewModel viewModel;
    public final String tag;
    public final Integer firstId;
    public final Integer secondId;
    public final Integer thirdId;
    public final ComposeBottomSheet listener;
    /**
     * The consumer to hand on to the handler, passed as given.
     */
    public final Consumer nextConsumer;

    public ResponseConsumer(Response response, CommonViewModel viewModel, String tag, Integer firstId, Integer secondId, Integer thirdId, ComposeBottomSheet listener, Consumer nextConsumer) {
        this.response = response;
        this.viewModel = viewModel;
        this.tag = tag;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        this.listener = listener;
        this.nextConsumer = nextConsumer;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value must be a JsonObject; anything else throws ClassCastException before
        // the handler runs.
        CommonViewModel.MidazoOpenResponseHandler.onMidazoOpenResult(response, viewModel, tag, firstId, secondId, thirdId, listener, nextConsumer, (JsonObject) obj);
    }
}
