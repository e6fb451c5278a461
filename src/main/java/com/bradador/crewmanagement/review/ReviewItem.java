/*
 * Immutable row model for the review list, carrying an id, a title, optional check marks and
 * remarks, and a row type.
 */
package com.bradador.crewmanagement.review;

public class ReviewItem {
    private String remarks;
    private String title;
    private String checkMarks;
    private String id;
    /**
     * 0 marks a section header and 1 a field row; ReviewAdapter uses this value as its view type.
     */
    private int type;

    public ReviewItem(String id, String title,  String checkMarks, String remarks, int type) {
        this.id = id;
        this.title =  title;
        this.checkMarks = checkMarks;
        this.remarks = remarks;
        this.type = type;
    }

    /**
     * Creates a field row with no check marks and no remarks, which the adapter shows as an empty
     * answer.
     */
    public static ReviewItem ofQuestion(String id, String title) {
        return new ReviewItem(id, title, null, null, 1);
    }

    public String getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getType() {
        return type;
    }

    public String getCheckMarks() {
        return checkMarks;
    }

    public String getTitle() {
        return title;
    }
}
