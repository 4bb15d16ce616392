package com.lordera.zntcqd.http

import com.lordera.zntcqd.bean.RpUser
import com.lordera.zntcqd.bean.UserBean
import com.lordera.zntcqd.bean.UserEdit
import com.lordera.zntcqd.bean.ValidationResponse
import com.lordera.zntcqd.constant.ApiConfig
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The server calls made through Retrofit, on the same base URL as ApiConfig.
 */
interface RetrofitApi {
    /**
     * Paths have no leading slash, so they resolve under the base URL's path instead of replacing
     * it.
     */
    @FormUrlEncoded
    @POST("tcq/app/channel")
    fun channel(@Field("app_id") app_id: String, @Field("channel") channel: String): Observable<RpChannel>

    /** Registers the device (mobile_code) or finds it; answers its token. */
    @FormUrlEncoded
    @POST("tcq/user/newSub")
    fun new_sub(@FieldMap map: Map<String, String>): Observable<LoginBean>

    @FormUrlEncoded
    @POST("tcq/user/info")
    fun getUser(@Field("token") token: String?): Observable<RpUser>

    /** Binds a mobile: parts mobile, msg_id, code, token. */
    @Multipart
    @POST("tcq/user/update")
    fun userUpdate(@Part parts: List<MultipartBody.Part>): Observable<UserBean>

    @GET("tcq/sms/getCode")
    fun getcode(@Query("mobile") mobile: String): Observable<ValidationResponse>

    /** Deletes the account. */
    @FormUrlEncoded
    @POST("tcq/user/logout")
    fun logout(@Field("token") token: String?, @Field("id") id: String): Observable<UserEdit>

    /** Restores an account by its old id: id_code, mobile, msg_id, code. */
    @FormUrlEncoded
    @POST("tcq/user/updateIdCode")
    fun updateidcode(@FieldMap map: Map<String, String>): Observable<LoginBean>

    companion object {
        // Every call builds a new Retrofit and reads api.base at that moment. baseUrl must end in
        // "/" or Retrofit throws IllegalArgumentException, so the slash BASE trims is added back.
        @JvmStatic
        fun init(): RetrofitApi = Retrofit.Builder()
            .baseUrl(ApiConfig.BASE + "/")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RetrofitApi::class.java)
    }
}
