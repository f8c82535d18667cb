package com.tornevo.core.listener

import com.tornevo.core.model.QuizTitleModel

interface VideoQuizListener {
    fun fetchingData(value: Boolean)
    fun setQuizTitleModel(quizTitleModel: QuizTitleModel?)
}
