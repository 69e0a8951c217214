/*
 * Holds server configuration entries, each one a setting record of four strings: setname, item,
 * content and numrow. There are five entries. Two of them, s_hd_file_max and s_market_file_max,
 * have their own nested types. The other three, voice max, image max and hotline, share
 * ParamsInfo. All three nested classes have the same fields and accessors, so values are read the
 * same way whichever type holds them. Any entry the source omits stays null.
 */
package com.altenix.hjhp.bean;

public class CommonConfig {
    /**
     * Although its fields match ParamsInfo, this entry's type cannot be assigned to ParamsInfo or
     * SMarketFileMaxBean. Code written for one of the three types cannot accept another without
     * copying fields.
     */
    private SHdFileMaxBean s_hd_file_max;
    private SMarketFileMaxBean s_market_file_max;
    private ParamsInfo wo_voice_max;
    private ParamsInfo wo_img_max;
    /**
     * The hotline reuses ParamsInfo like the two max entries above, so the same reading code
     * serves all three.
     */
    private ParamsInfo workorder_hotline;

    public ParamsInfo getWorkorder_hotline() {
        return workorder_hotline;
    }

    public void setWorkorder_hotline(ParamsInfo workorder_hotline) {
        this.workorder_hotline = workorder_hotline;
    }

    public SHdFileMaxBean getS_hd_file_max() {
        return s_hd_file_max;
    }

    public void setS_hd_file_max(SHdFileMaxBean s_hd_file_max) {
        this.s_hd_file_max = s_hd_file_max;
    }

    public SMarketFileMaxBean getS_market_file_max() {
        return s_market_file_max;
    }

    public void setS_market_file_max(SMarketFileMaxBean s_market_file_max) {
        this.s_market_file_max = s_market_file_max;
    }

    public ParamsInfo getWo_voice_max() {
        return wo_voice_max;
    }

    public void setWo_voice_max(ParamsInfo wo_voice_max) {
        this.wo_voice_max = wo_voice_max;
    }

    public ParamsInfo getWo_img_max() {
        return wo_img_max;
    }

    public void setWo_img_max(ParamsInfo wo_img_max) {
        this.wo_img_max = wo_img_max;
    }

    /**
     * All four fields are strings. A numeric setting must be parsed by whoever reads it, and a
     * field left unset stays null.
     */
    public static class ParamsInfo {
        private String s_setname;
        private String s_item;
        private String s_content;
        private String numrow;

        public String getS_setname() {
            return s_setname;
        }

        public void setS_setname(String s_setname) {
            this.s_setname = s_setname;
        }

        public String getS_item() {
            return s_item;
        }

        public void setS_item(String s_item) {
            this.s_item = s_item;
        }

        public String getS_content() {
            return s_content;
        }

        public void setS_content(String s_content) {
            this.s_content = s_content;
        }

        public String getNumrow() {
            return numrow;
        }

        public void setNumrow(String numrow) {
            this.numrow = numrow;
        }
    }

    /**
     * Same four string fields as ParamsInfo, kept as a separate type. Changes to one class do not
     * carry over to the others.
     */
    public static class SMarketFileMaxBean {
        private String s_setname;
        private String s_item;
        private String s_content;
        private String numrow;

        public String getS_setname() {
            return s_setname;
        }

        public void setS_setname(String s_setname) {
            this.s_setname = s_setname;
        }

        public String getS_item() {
            return s_item;
        }

        public void setS_item(String s_item) {
            this.s_item = s_item;
        }

        public String getS_content() {
            return s_content;
        }

        public void setS_content(String s_content) {
            this.s_content = s_content;
        }

        public String getNumrow() {
            return numrow;
        }

        public void setNumrow(String numrow) {
            this.numrow = numrow;
        }
    }

    /**
     * Same four string fields again, in its own class used only by s_hd_file_max.
     */
    public static class SHdFileMaxBean {
        private String s_setname;
        private String s_item;
        private String s_content;
        private String numrow;

        public String getS_setname() {
            return s_setname;
        }

        public void setS_setname(String s_setname) {
            this.s_setname = s_setname;
        }

        public String getS_item() {
            return s_item;
        }

        public void setS_item(String s_item) {
            this.s_item = s_item;
        }

        public String getS_content() {
            return s_content;
        }

        public void setS_content(String s_content) {
            this.s_content = s_content;
        }

        public String getNumrow() {
            return numrow;
        }

        public void setNumrow(String numrow) {
            this.numrow = numrow;
        }
    }
}
