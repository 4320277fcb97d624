package net.caldetra.mea.model.greenDao;

/**
 * Entity mapped to table "PERSON_LIST_SYNC": when the person list of a convention was last synced.
 */
public class PersonListSync {

    private String timestamp;
    private Long conventionId;

    public PersonListSync(String timestamp, Long conventionId) {
        this.timestamp = timestamp;
        this.conventionId = conventionId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Long getConventionId() {
        return conventionId;
    }

    public void setConventionId(Long conventionId) {
        this.conventionId = conventionId;
    }

}
