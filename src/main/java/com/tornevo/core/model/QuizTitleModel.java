/*
 * A titled quiz and its questions, where serializing it also serializes each QuizQuestionModel in
 * the list, which is Serializable.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class QuizTitleModel implements Serializable {
    private String title;
    private List<QuizQuestionModel> questions;

    public String getTitle() {
        return title;
    }

    public List<QuizQuestionModel> getQuestions() {
        return questions;
    }
}
