package com.tornevo.core.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tornevo.core.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private var service: ApiService? = null

    fun get(context: Context): ApiService = service ?: Retrofit.Builder()
        .baseUrl(context.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build().create(ApiService::class.java).also { service = it }
}

fun <T> Call<T>.enqueue(done: (T?) -> Unit) = enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) = done(response.body())
    override fun onFailure(call: Call<T>, t: Throwable) = done(null)
})
