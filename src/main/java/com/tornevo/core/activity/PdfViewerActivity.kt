/*
 * Downloads the PDF named by the "url" extra into one cache file on a background thread. Back on
 * the UI thread, it renders every page to a bitmap and stacks the bitmaps vertically inside a
 * scroll view. A failure during download or rendering shows a single toast instead of pages.
 */
package com.tornevo.core.activity

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tornevo.core.R
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

class PdfViewerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val pages = LinearLayout(this)
        pages.orientation = LinearLayout.VERTICAL
        setContentView(ScrollView(this).also { it.addView(pages) })
        // The file name is fixed, so each download overwrites the previous one.
        val file = File(cacheDir, "document.pdf")
        val url = intent.getStringExtra("url")
        thread {
            // runCatching holds any download exception instead of throwing it on the worker
            // thread, so it can be rethrown on the UI thread.
            val download = runCatching { URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
            runOnUiThread {
                try {
                    // Rethrowing here sends a download failure into the same catch block as a
                    // rendering failure.
                    download.getOrThrow()
                    PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                        for (index in 0 until renderer.pageCount) renderer.openPage(index).use { page ->
                            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(this).also { it.setImageBitmap(bitmap) })
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, R.string.pdf_failed, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
