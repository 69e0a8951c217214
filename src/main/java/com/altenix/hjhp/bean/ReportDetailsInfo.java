/*
 * Carries the full record for a single wo_id: its text, category, status fields, payment fields, a
 * voice clip reference, image links and an itemised bill, held as string and list fields with
 * plain accessors. The class and its nested BillDetailBean both implement Serializable, so an
 * instance can be written out with standard Java serialization as long as the lists it holds are
 * serializable too. Nothing is computed here, and every value reads back exactly as it was set.
 */
package com.altenix.hjhp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and data serialized before such a change then fails to
 * deserialize with InvalidClassException.
 */
public class ReportDetailsInfo implements Serializable {

    private String bill_time;
    private String cat_name;
    private String content;
    private String create_time;
    /**
     * is_over, pay_status and the three show_ flags are strings rather than booleans, so callers
     * must compare their text with equals, and a value that was never set reads back as null.
     */
    private String is_over;
    private String pay_status;
    private String should_pay;
    /**
     * voice_url and voice_length are separate, unlinked strings, and no length is worked out from
     * the clip.
     */
    private String voice_url;
    private String voice_length;
    private String wo_id;
    private String wo_status;
    private String full_name;
    private String show_pay;
    private String show_comment;
    private String show_detail;
    private String wo_status_text;
    private String project_id;

    private String orders_number;

    /**
     * Both lists are stored by reference with no copy and are null when never set. The List
     * implementation passed in must itself be serializable, or writing the enclosing object throws
     * NotSerializableException.
     */
    private List<String> img_url;

    private List<BillDetailBean> bill_detail;

    public String getOrders_number() {
        return orders_number;
    }

    public void setOrders_number(String orders_number) {
        this.orders_number = orders_number;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_over() {
        return is_over;
    }

    public void setIs_over(String is_over) {
        this.is_over = is_over;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getShould_pay() {
        return should_pay;
    }

    public void setShould_pay(String should_pay) {
        this.should_pay = should_pay;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public String getWo_id() {
        return wo_id;
    }

    public void setWo_id(String wo_id) {
        this.wo_id = wo_id;
    }

    public String getWo_status() {
        return wo_status;
    }

    public void setWo_status(String wo_status) {
        this.wo_status = wo_status;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getShow_pay() {
        return show_pay;
    }

    public void setShow_pay(String show_pay) {
        this.show_pay = show_pay;
    }

    public String getShow_comment() {
        return show_comment;
    }

    public void setShow_comment(String show_comment) {
        this.show_comment = show_comment;
    }

    public String getShow_detail() {
        return show_detail;
    }

    public void setShow_detail(String show_detail) {
        this.show_detail = show_detail;
    }

    public String getWo_status_text() {
        return wo_status_text;
    }

    public void setWo_status_text(String wo_status_text) {
        this.wo_status_text = wo_status_text;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getVoice_length() {
        return voice_length;
    }

    public void setVoice_length(String voice_length) {
        this.voice_length = voice_length;
    }

    public List<BillDetailBean> getBill_detail() {
        return bill_detail;
    }

    public void setBill_detail(List<BillDetailBean> bill_detail) {
        this.bill_detail = bill_detail;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }


    /**
     * Must implement Serializable because bill_detail holds instances of it; one non-serializable
     * element would stop the whole ReportDetailsInfo from being serialized.
     */
    public static class BillDetailBean implements Serializable {

        private String detail_content;
        /**
         * detail_price is text, so summing the lines to compare with should_pay needs each value
         * parsed first, and nothing here keeps the two in step.
         */
        private String detail_price;

        public String getDetail_content() {
            return detail_content;
        }

        public void setDetail_content(String detail_content) {
            this.detail_content = detail_content;
        }

        public String getDetail_price() {
            return detail_price;
        }

        public void setDetail_price(String detail_price) {
            this.detail_price = detail_price;
        }
    }
}
