// The 生活家 service catalogue, services with their sub-services.
package com.altenix.hjhp.bean;

import java.util.List;

public class AppHomemark {
    private List<ServiceBean> service;

    public List<ServiceBean> getService() {
        return service;
    }

    public void setService(List<ServiceBean> service) {
        this.service = service;
    }

    public static class ServiceBean {
        private String cla_name;
        private List<SonBean> son;

        public String getCla_name() {
            return cla_name;
        }

        public void setCla_name(String cla_name) {
            this.cla_name = cla_name;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        public static class SonBean {
            private String id;
            private String cla_name;
            private String cla_img;
            private String cla_profile;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCla_name() {
                return cla_name;
            }

            public void setCla_name(String cla_name) {
                this.cla_name = cla_name;
            }

            public String getCla_img() {
                return cla_img;
            }

            public void setCla_img(String cla_img) {
                this.cla_img = cla_img;
            }

            public String getCla_profile() {
                return cla_profile;
            }

            public void setCla_profile(String cla_profile) {
                this.cla_profile = cla_profile;
            }
        }
    }
}
