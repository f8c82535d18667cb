/*
 * Loads an image URL with Glide into an ImageView, showing a placeholder, with the load scoped to
 * a Context or a View. Also builds YouTube thumbnail URLs from watch links.
 */
package com.tornevo.core.utils

import android.content.Context
import android.net.Uri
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

    /**
     * Uses the v query parameter, so watch?v=abc gives .../vi/abc/0.jpg, and a link without v
     * throws at the !!.
     */
    fun GetYoutubeThumbnail(link: String?) = "https://img.youtube.com/vi/" + Uri.parse(link).getQueryParameter("v")!! + "/0.jpg"
}
