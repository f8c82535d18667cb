/*
 * Callback interfaces through which loaders and adapters hand results and clicks back to screens.
 * A screen implements the interface and passes itself to whatever does the loading.
 */
package com.tornevo.core.listener

import android.graphics.Bitmap
import com.tornevo.core.model.*

interface CourseListener {
    fun setCourses(list: List<CourseModel>)
}

interface DynamicLinkListener {
    fun generateDynamicLink(id: String?, name: String?, type: String, bitmap: Bitmap, message: String)
}

interface PDFNotesDynamicListener {
    fun categorizedOnClick(category: String)
}

interface RecentClassesListener {
    fun setData(list: List<AllRecordModel>)
    /**
     * The alternative to setData, for when a request brings back nothing to show.
     */
    fun noData()
}

interface StudyMaterialListener {
    fun setStudyMaterials(list: List<StudyModel>)
}

interface TestSeriesListener {
    fun setTestSeries(list: List<TestSeriesModel>)
}

interface VideoQuizListener {
    fun fetchingData(value: Boolean)
    /**
     * The quiz model is nullable, so implementations must handle a missing quiz.
     */
    fun setQuizTitleModel(quizTitleModel: QuizTitleModel?)
}

interface VideoRecordListener {
    fun updateVideoView(videoId: String?, ytFlag: Int)
}

interface VimeoListener {
    fun fetchingData(value: Boolean)
    /**
     * The list has the same type as ApiService.VimeoConfig.Files.progressive. Both arguments may
     * be null.
     */
    fun setVideoLinks(allRecordModel: AllRecordModel?, progressiveList: MutableList<Progressive>?)
}
