package com.lordera.zntcqd.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The results half of OkHttpUtils.HttpCallBack. Declared in Java so that Kotlin callers may
 * override it with either nullability (onSuccess(JSONObject), onError(String) or onError(String?)).
 */
public interface OkHttpCallBack {
    /**
     * This may throw JSONException while reading data, and the caller of onSuccess has to handle
     * it.
     */
    void onSuccess(JSONObject data) throws JSONException;

    void onError(String meg);
}
