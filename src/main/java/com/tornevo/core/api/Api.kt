/*
 * Declares the backend endpoints as a Retrofit interface and builds one lazily created service
 * whose callbacks run on the main thread. It also adds an enqueue helper that reduces success and
 * failure to a single nullable result. Screens call ApiClient.get(context), pick an endpoint and
 * pass a lambda to enqueue.
 */
package com.tornevo.core.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tornevo.core.R
import com.tornevo.core.model.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*

interface ApiService {
    @GET("recent_classes") fun getRecentClasses(@Query("start") start: Int): Call<List<AllRecordModel>>

    @GET("quiz/{id}") fun getQuiz(@Path("id") quizTitleId: String?): Call<QuizTitleModel>

    @FormUrlEncoded @POST("video_views") fun addVideoView(@Field("video_id") videoId: String?, @Field("yt_flag") ytFlag: Int): Call<Unit>

    // @Url takes a complete address, so this request does not use the configured base URL.
    @GET fun getVimeoConfig(@Url url: String): Call<VimeoConfig>

    @GET("courses") fun getCourses(@Query("purchased") purchased: Boolean): Call<List<CourseModel>>

    @GET("study_materials") fun getStudyMaterials(): Call<List<StudyModel>>

    @GET("purchased_test_series") fun getPurchasedTestSeries(): Call<List<TestSeriesModel>>

    @FormUrlEncoded @POST("payment") fun pay(
        @Field("item_id") itemId: Int, @Field("item_type") itemType: Int, @Field("price") price: String?,
        @Field("coupon_id") couponId: Int, @Field("discount") discount: Int
    ): Call<Map<String, Boolean>>

    // Mirrors the nested JSON path request.files.progressive. Every level is nullable, so readers
    // must check each step.
    class VimeoConfig(val request: Request?) {
        class Request(val files: Files?)
        class Files(val progressive: MutableList<Progressive>?)
    }
}

object ApiClient {
    /**
     * Cached after the first get. Later calls reuse this service and ignore their context.
     */
    private var service: ApiService? = null

    fun get(context: Context): ApiService = service ?: Retrofit.Builder()
        .baseUrl(context.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build().create(ApiService::class.java).also { service = it }
}

/**
 * done receives response.body() for any HTTP response, which Retrofit leaves null for non-success
 * codes. On a network failure it receives null. Callers therefore cannot tell an error apart from
 * an empty body.
 */
fun <T> Call<T>.enqueue(done: (T?) -> Unit) = enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) = done(response.body())
    override fun onFailure(call: Call<T>, t: Throwable) = done(null)
})
