/*
 * Holds one recorded class and exposes read-only getters. Gson fills its private fields by name
 * when getRecentClasses parses a response. PaidCourseRecordAdapter reads the record and passes it
 * on to its listeners.
 */
package com.tornevo.core.model;

public class AllRecordModel {
    private String id;
    private String title;
    private String fileLink;
    private String thumbnail;
    private String quizTitleId;
    private String downloadLink;
    private String recordingSchedule;
    private String chatStatus;
    /**
     * An int, so it stays 0 when the JSON omits it. It travels with the id to updateVideoView.
     */
    private int ytFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * A null or empty value hides the quiz action in PaidCourseRecordAdapter.
     */
    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public int getYtFlag() {
        return ytFlag;
    }
}
