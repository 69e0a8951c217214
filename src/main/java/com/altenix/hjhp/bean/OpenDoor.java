// The door SDK's project and the doors the user may open.
package com.altenix.hjhp.bean;

import java.util.List;

public class OpenDoor {
    /** A number as text. */
    private String zenrelin_project_id;
    private String project_name;
    private List<String> zenrelin_eg_ids;

    public String getZenrelin_project_id() {
        return zenrelin_project_id;
    }

    public void setZenrelin_project_id(String zenrelin_project_id) {
        this.zenrelin_project_id = zenrelin_project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public List<String> getZenrelin_eg_ids() {
        return zenrelin_eg_ids;
    }

    public void setZenrelin_eg_ids(List<String> zenrelin_eg_ids) {
        this.zenrelin_eg_ids = zenrelin_eg_ids;
    }
}
