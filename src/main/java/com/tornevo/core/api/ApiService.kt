package com.tornevo.core.api

import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.Progressive
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.TestSeriesModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    @GET("recent_classes") fun getRecentClasses(@Query("start") start: Int): Call<List<AllRecordModel>>

    @GET("quiz/{id}") fun getQuiz(@Path("id") quizTitleId: String?): Call<QuizTitleModel>

    @FormUrlEncoded @POST("video_views") fun addVideoView(@Field("video_id") videoId: String?, @Field("yt_flag") ytFlag: Int): Call<Unit>

    @GET fun getVimeoConfig(@Url url: String): Call<VimeoConfig>

    @GET("courses") fun getCourses(@Query("purchased") purchased: Boolean): Call<List<CourseModel>>

    @GET("study_materials") fun getStudyMaterials(): Call<List<StudyModel>>

    @GET("purchased_test_series") fun getPurchasedTestSeries(): Call<List<TestSeriesModel>>

    @FormUrlEncoded @POST("payment") fun pay(
        @Field("item_id") itemId: Int, @Field("item_type") itemType: Int, @Field("price") price: String?,
        @Field("coupon_id") couponId: Int, @Field("discount") discount: Int
    ): Call<Map<String, Boolean>>

    class VimeoConfig(val request: Request?) {
        class Request(val files: Files?)
        class Files(val progressive: MutableList<Progressive>?)
    }
}
