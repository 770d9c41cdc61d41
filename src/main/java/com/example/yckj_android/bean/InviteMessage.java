/*
 * Details one interview invitation: every field of an InterView entry plus a contact name and
 * phone, the interview time and the address.
 */
package com.example.yckj_android.bean;

public class InviteMessage extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends InterView.DataBean.InfosBean {
        private String interviewContacts;
        private String interviewContactsTel;
        /**
         * A second time field beside the inherited operateTime; the two are kept apart.
         */
        private long interviewTime;
        private String interviewAddress;

        public String getInterviewContacts() {
            return interviewContacts;
        }

        public String getInterviewContactsTel() {
            return interviewContactsTel;
        }

        public long getInterviewTime() {
            return interviewTime;
        }

        public String getInterviewAddress() {
            return interviewAddress;
        }
    }
}
