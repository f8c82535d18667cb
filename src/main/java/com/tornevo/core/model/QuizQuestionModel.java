/*
 * One quiz question with its text, its option strings and an answer held as an int, Serializable
 * so it can travel inside a quiz.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class QuizQuestionModel implements Serializable {
    private String question;
    private List<String> options;
    private int answer;

    public String getQuestion() {
        return question;
    }

    public List<String> getOptions() {
        return options;
    }

    public int getAnswer() {
        return answer;
    }
}
