// A forum post with its comments, and the forum's categories.
package com.altenix.hjhp.bean;

import java.util.List;

public class Community {
    private String id;
    private String a_title;
    private String a_head_img;
    private String a_nickname;
    private String project_name;
    private String message_count;
    private String create_time;
    private String a_profile;
    private List<String> a_show_imgs;
    private String is_coll;
    private List<ClaBean> cla;
    private List<MessageBean> message;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getA_title() {
        return a_title;
    }

    public void setA_title(String a_title) {
        this.a_title = a_title;
    }

    public String getA_head_img() {
        return a_head_img;
    }

    public void setA_head_img(String a_head_img) {
        this.a_head_img = a_head_img;
    }

    public String getA_nickname() {
        return a_nickname;
    }

    public void setA_nickname(String a_nickname) {
        this.a_nickname = a_nickname;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getMessage_count() {
        return message_count;
    }

    public void setMessage_count(String message_count) {
        this.message_count = message_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getA_profile() {
        return a_profile;
    }

    public void setA_profile(String a_profile) {
        this.a_profile = a_profile;
    }

    public List<String> getA_show_imgs() {
        return a_show_imgs;
    }

    public void setA_show_imgs(List<String> a_show_imgs) {
        this.a_show_imgs = a_show_imgs;
    }

    public String getIs_coll() {
        return is_coll;
    }

    public void setIs_coll(String is_coll) {
        this.is_coll = is_coll;
    }

    public List<ClaBean> getCla() {
        return cla;
    }

    public void setCla(List<ClaBean> cla) {
        this.cla = cla;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    public static class ClaBean {
        private String cla_name;

        public String getCla_name() {
            return cla_name;
        }

        public void setCla_name(String cla_name) {
            this.cla_name = cla_name;
        }
    }

    public static class DatasBean {
        private String id;
        private String user_id;
        private String a_head_img;
        private String a_nickname;
        private String project_name;
        private String create_time;
        private String message_count;
        private String cla_name;
        private String a_profile;
        private List<String> a_show_imgs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getA_head_img() {
            return a_head_img;
        }

        public void setA_head_img(String a_head_img) {
            this.a_head_img = a_head_img;
        }

        public String getA_nickname() {
            return a_nickname;
        }

        public void setA_nickname(String a_nickname) {
            this.a_nickname = a_nickname;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMessage_count() {
            return message_count;
        }

        public void setMessage_count(String message_count) {
            this.message_count = message_count;
        }

        public String getCla_name() {
            return cla_name;
        }

        public void setCla_name(String cla_name) {
            this.cla_name = cla_name;
        }

        public String getA_profile() {
            return a_profile;
        }

        public void setA_profile(String a_profile) {
            this.a_profile = a_profile;
        }

        public List<String> getA_show_imgs() {
            return a_show_imgs;
        }

        public void setA_show_imgs(List<String> a_show_imgs) {
            this.a_show_imgs = a_show_imgs;
        }
    }

    public static class MessageBean {
        private String user_head_img;
        private String user_nickname;
        private String user_floor;
        private String project_name;
        private String create_time;
        private String user_content;

        public String getUser_head_img() {
            return user_head_img;
        }

        public void setUser_head_img(String user_head_img) {
            this.user_head_img = user_head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_floor() {
            return user_floor;
        }

        public void setUser_floor(String user_floor) {
            this.user_floor = user_floor;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUser_content() {
            return user_content;
        }

        public void setUser_content(String user_content) {
            this.user_content = user_content;
        }
    }
}
