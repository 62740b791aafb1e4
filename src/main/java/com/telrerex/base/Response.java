/*
 * Result wrapper passed from view models to their consumers. Its status is LOAD, SUCCESS or ERROR,
 * and it carries a data and an error payload. Static factories build each case. The error
 * factories put the same object in both data and error, and the success factories leave error
 * null. requestID, requestedData and pageHolder stay mutable so later steps can attach them.
 */
package com.telrerex.base;

import com.google.gson.JsonObject;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;

public class Response {

    public enum Status {LOAD, SUCCESS, ERROR}

    public final Status status;        //상태(성공, 실패, 로딩중)
    public final Object error;         //에러시 내용
    public final Object data;          //데이터
    /**
     * Defaults to 0 unless set by a factory or a caller; BaseViewModel2 overwrites it when it
     * delivers a result.
     */
    public int requestID;
    public Object requestedData;
    public PageManager.PageHolder pageHolder;

    public Response(Status status, Object data, Object error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public boolean isError() {
        return status == Status.ERROR;
    }

    public void setRequestedData(Object requestedData) {
        this.requestedData = requestedData;
    }

    public static <T> Response error(T data, PageManager.PageHolder holder) {
        // Stores the payload as both data and error and attaches the holder; requestID stays 0.
        return new Response(Status.ERROR, data, data, holder);
    }

    public static <T> Response success(T data, Object requestedData) {
        // Also records what was requested, so the consumer can match the result to its input.
        Response copy = new Response(Status.SUCCESS, data, null);
        copy.setRequestedData(requestedData);
        return copy;
    }

    public static <T> Response error(T data) {
        return new Response(Status.ERROR, data, data);
    }

    public static Response createServerNotAvailableError() {
        JsonObject obj = new JsonObject();
        // Builds a JSON body with resultCode and resultMsg taken from SERVER_NOT_AVAILABLE, used
        // as both data and error.
        obj.addProperty("resultCode", ErrorCodes.SERVER_NOT_AVAILABLE.getValue());
        obj.addProperty("resultMsg", ErrorCodes.SERVER_NOT_AVAILABLE.getText());
        return new Response(Status.ERROR, obj, obj);
    }

    public static Response loading() {
        // Carries neither data nor error.
        return new Response(Status.LOAD, null, null);
    }

    public static <T> Response success(T data) {
        return new Response(Status.SUCCESS, data, null);
    }

    public static <T> Response error(T data, int requestID) {
        return new Response(Status.ERROR, data, data, requestID);
    }

    public static <T> Response success(T data, int requestID) {
        return new Response(Status.SUCCESS, data, null, requestID);
    }

    /**
     * requestID is set here; pageHolder stays null.
     */
    private Response(Status status, Object data, Object error, int requestID) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.requestID = requestID;
    }

    /**
     * pageHolder is set here; requestID stays 0.
     */
    private Response(Status status, Object data, Object error, PageManager.PageHolder pageHolder) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.pageHolder = pageHolder;
    }
}
