// A flea market post with its seller phone and comments.
package com.altenix.hjhp.bean;

import java.util.List;

public class FleaAndCommunity extends FleaListBean {
    private String a_phone;
    private String is_coll;
    private String message_count;
    private List<MessageBean> message;

    public String getA_phone() {
        return a_phone;
    }

    public void setA_phone(String a_phone) {
        this.a_phone = a_phone;
    }

    public String getIs_coll() {
        return is_coll;
    }

    public void setIs_coll(String is_coll) {
        this.is_coll = is_coll;
    }

    public String getMessage_count() {
        return message_count;
    }

    public void setMessage_count(String message_count) {
        this.message_count = message_count;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    public static class MessageBean extends Community.MessageBean {
    }
}
