package com.tornevo.core.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tornevo.core.R

object Tools {
    fun displayImageOriginal(context: Context, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder).into(imageView)
    }

    fun displayImageOriginal(view: View, imageView: ImageView, url: String?) {
        Glide.with(view).load(url).placeholder(R.drawable.placeholder).into(imageView)
    }

    fun GetYoutubeThumbnail(link: String?): String {
        val match = Regex("(?:v=|youtu\\.be/|embed/)([\\w-]{11})").find(link.orEmpty())
            ?: throw IllegalArgumentException("No YouTube video id in $link")
        return "https://img.youtube.com/vi/${match.groupValues[1]}/0.jpg"
    }
}
