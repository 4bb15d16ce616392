/*
 * Sends HTTP requests asynchronously through OkHttp and hands results to an HttpCallBack on the
 * Android main thread. Each request method builds a Request (JSON body, form body, multipart
 * upload or query-string GET), calls OnStart directly on the caller's thread, then enqueues the
 * call. Results go through onSuccess, which parses the body into a JSONObject, or OnError, which
 * forwards a message; both post to one shared main-looper Handler. The JSON, form and GET methods
 * share one configured client, while each upload method builds its own default client.
 */
package com.lordera.zntcqd.utils

import android.os.Handler
import android.os.Looper
import android.util.Log

import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

class OkHttpUtils {


    companion object {
        /**
         * Shared instance, exposed to Java as a static field and through getInstance(); the
         * constructor stays public, so each further OkHttpUtils() builds its own client and
         * handler.
         */
        @JvmField val instance:OkHttpUtils = OkHttpUtils()
        fun getInstance() = instance
        /**
         * 3 * 10000 = 30000 ms, so the shared client's connect, read and write timeouts are each
         * 30 seconds.
         */
        const val TIMEOUT = 3 * 10000    //请求超时时间 毫秒
        /**
         * toMediaTypeOrNull gives null instead of throwing if the string cannot be parsed.
         */
        val JSON: MediaType? =
            "application/json; charset=utf-8".toMediaTypeOrNull()

    }

    /**
     * With retries off, a dropped connection reaches onFailure instead of being retried; BODY
     * level logs full request and response bodies for every call on this client.
     */
    private var client: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(false)
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        .connectTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        .writeTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        .build()

    /**
     * Bound to the main looper, so every result posted through onSuccess and OnError runs on the
     * UI thread, not OkHttp's worker thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun postJson(url: String,json:String,headerMap:MutableMap<String,String>?, callBack: HttpCallBack) {
        val body = json.toRequestBody(JSON)
        // A null or empty map takes this branch; both branches send the same body and a trailing
        // "Connection: close".
        val request = if (headerMap.isNullOrEmpty()) {
            Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Connection", "close")
                .build()
        }else{
            val builder = Request.Builder()
                .url(url)
                .post(body)
            // addHeader appends rather than replaces, so a caller-supplied Connection header is
            // sent alongside the "close" added next.
            for (mutableEntry in headerMap) {
                builder.addHeader(mutableEntry.key, mutableEntry.value)
            }
             builder.addHeader("Connection", "close").build()
        }
        Logger.v("url",url)
        OnStart(callBack)

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The IOException is dropped and a fixed message is reported instead.
                OnError(callBack, "请检查手机网络")
            }

            override fun onResponse(call: Call, response: Response) {
                    // string() reads the whole body and closes it, so only the failure branch
                    // needs its own close().
                    if (response.isSuccessful) {
                        onSuccess(callBack, response.body!!.string())
                    } else {
                        OnError(callBack, response.message)
                        response.close()
                    }
            }
        })

    }

    /**
     * Sends a form-encoded body; a null map sends an empty form.
     */
    fun postMap(url: String,postMap:MutableMap<String,String>?, callBack: HttpCallBack) {
        val builder = FormBody.Builder()
        postMap?.forEach {
            builder.add(it.key,it.value)
        }
        val body = builder
            .build()
        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Connection", "close")
            .build()
        OnStart(callBack)

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Unlike the JSON methods, the exception's own message is passed on, which can be
                // null.
                OnError(callBack, e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    onSuccess(callBack, response.body!!.string())
                } else {
                    OnError(callBack, response.message)
                    response.close()
                }
            }
        })
    }


    /**
     * Same request as the header-taking overload with an empty map, except the URL is logged at
     * error level.
     */
    fun postJson(url: String,json:String, callBack: HttpCallBack) {
        val body = json.toRequestBody(JSON)
        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Connection", "close")
            .build()
        Logger.e("请求url",url)
        OnStart(callBack)

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                OnError(callBack, "请检查手机网络")

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    onSuccess(callBack, response.body!!.string())
                } else {
                    OnError(callBack, response.message)
                    response.close()
                }

            }
        })
    }





    fun uploadFile(url:String, map: HashMap<String,String>?, file: File, callBack: HttpCallBack){

        // A fresh default OkHttpClient is built per call, so the shared client's 30-second
        // timeouts, logging and retry setting do not apply here.
        val client = OkHttpClient()
        // The file goes under the "video" part with the fixed filename "file.mp4" whatever the
        // real file is named; the token field falls back to a fixed literal when
        // SaveUtil.getToken() returns null.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("video", "file.mp4",
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            ).addFormDataPart("token",SaveUtil.getToken()?:"YOUR_DEFAULT_TOKEN")

            // Extra fields are added after the file and token, so a key named "token" here is sent
            // as a second token part.
            if (map != null){
                map.forEach{
                    builder.addFormDataPart(it.key,it.value)
                }
            }

            val requestBody = builder.build()

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        Logger.v("url",url)
        OnStart(callBack)
        client.newCall(request).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                OnError(callBack, "请检查手机网络")
            }


            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful){
                    onSuccess(callBack,response.body!!.string())
                }else{
                    OnError(callBack,response.message)
                    response.close()
                }

            }
        })
    }

    fun uploadFileImg(url:String, map: HashMap<String,String>?, file: File, callBack: HttpCallBack){

        val client = OkHttpClient()
        // Same shape as uploadFile, with the file under the "img" part and a fixed filename.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "img",
                "1231.png",
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            ).addFormDataPart("token",SaveUtil.getToken()?:"YOUR_DEFAULT_TOKEN")

        if (map != null){
            map.forEach{
                builder.addFormDataPart(it.key,it.value)
            }
        }

        val requestBody = builder.build()

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        Logger.v("url",url)
        OnStart(callBack)
        client.newCall(request).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                OnError(callBack, "请检查手机网络")
            }


            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful){
                    onSuccess(callBack,response.body!!.string())
                }else{
                    OnError(callBack,response.message)
                    response.close()
                }

            }
        })
    }

    fun uploadFileWav(name:String,url:String, map: HashMap<String,String>?, file: File, callBack: HttpCallBack){

        val client = OkHttpClient()
        // The caller's name becomes the filename of the "speech" part, and the format and rate
        // fields are always "wav" and "16000".
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("speech", name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            ).addFormDataPart("token",SaveUtil.getToken()?:"YOUR_DEFAULT_TOKEN")
            .addFormDataPart("format","wav").addFormDataPart("rate","16000")

        if (map != null){
            map.forEach{
                builder.addFormDataPart(it.key,it.value)
            }
        }

        val requestBody = builder.build()

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        Logger.v("url",url)
        OnStart(callBack)
        client.newCall(request).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                OnError(callBack, "请检查手机网络")
            }


            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful){
                    onSuccess(callBack,response.body!!.string())
                }else{
                    OnError(callBack,response.message)
                    response.close()
                }

            }
        })
    }


    fun getJson(url:String, map: MutableMap<String,String>, callBack: HttpCallBack) {
        // Keys and values are URL-encoded and concatenated. For {a=1, b=2} this gives
        // "url?a=1&b=2&", then the last character is trimmed. With an empty map only the "?" is
        // trimmed, leaving the bare url.
        var requrl = "$url?"
        for (mutableEntry in map) {
            requrl += URLEncoder.encode(mutableEntry.key, "UTF-8") + "=" + URLEncoder.encode(mutableEntry.value, "UTF-8") + "&"
        }
        // No method is set on the builder, so the request is a GET.
        val request = Request.Builder()
            .url(requrl.substring(0, requrl.length - 1))
            .addHeader("Connection", "close")
            .build()
        OnStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The exception is logged before the fixed message is reported.
                Log.d("TAG", "验证码 +++++++++++++++" + e)
                OnError(callBack, "请检查手机网络")

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    onSuccess(callBack, response.body!!.string())
                } else {
                    OnError(callBack, response.message)
                    response.close()
                }
            }
        })

    }


    /**
     * Runs synchronously on the calling thread before enqueue, unlike the success and error
     * callbacks, which are posted to the main thread.
     */
    fun OnStart(callBack: HttpCallBack?) {
        if (callBack != null) {
            callBack.onstart()
        }
    }

    /**
     * A body that is not a JSON object is reported through onError.
     */
    fun onSuccess( callBack: HttpCallBack?, data: String) {
        // With a null callback the body has already been read on the worker thread and is simply
        // discarded.
        if (callBack != null) {
            handler.post {
                try {
                    // Parsing runs inside the posted runnable, so large bodies are parsed on the
                    // main thread; a body such as "[1,2]" throws here.
                    val jsonObject = JSONObject(data)
                    Logger.e("请求结果", jsonObject.toString())
                    callBack.onSuccess(jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    callBack.onError(e.message)
                }
            }
        }
    }


    /**
     * msg is forwarded as given and may be null, for example from an IOException without a
     * message.
     */
    fun OnError( callBack: HttpCallBack?, msg: String?) {
        if (callBack != null) {
            handler.post { callBack.onError(msg) }
        }
    }


    /**
     * onstart has an empty body that no caller overrides; only onSuccess and onError (declared in
     * OkHttpCallBack) carry behaviour.
     */
    interface HttpCallBack : OkHttpCallBack {
        fun onstart() {}
    }
}
