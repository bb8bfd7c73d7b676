/*
 * Plain entity for a stored record with an id, title, body and timestamp, saved through RecordDao.
 */
package com.belnofen.search.db.entity;

public class Record {

    /**
     * recordId and timestamp are boxed Longs, so they are null on a Record built with the
     * no-argument constructor until set.
     */
    private Long recordId;
    private String title;
    private String body;
    private Long timestamp;

    /**
     * Takes its values in field order.
     */
    public Record(Long recordId, String title, String body, Long timestamp) {
        this.recordId = recordId;
        this.title = title;
        this.body = body;
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getRecordId() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Record() {
    }
}
