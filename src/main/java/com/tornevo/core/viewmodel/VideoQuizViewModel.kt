package com.tornevo.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.api.ApiClient
import com.tornevo.core.api.enqueue
import com.tornevo.core.listener.VideoQuizListener

class VideoQuizViewModel(application: Application) : AndroidViewModel(application) {
    fun fetchQuizByTitleId(listener: VideoQuizListener, quizTitleId: String?) {
        listener.fetchingData(true)
        ApiClient.get(getApplication()).getQuiz(quizTitleId).enqueue {
            listener.fetchingData(false)
            if (it != null) listener.setQuizTitleModel(it)
        }
    }
}
