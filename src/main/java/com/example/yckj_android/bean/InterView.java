/*
 * Carries a list of interview invitations under data.infos; each has an id, the position and
 * company, a pay range and a state, and InviteMessage extends it with contact and time details.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class InterView extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InfosBean> infos;

        public List<InfosBean> getInfos() {
            return infos;
        }

        /**
         * An interview invitation; state "2" awaits a reply, "4" accepted, "5" declined.
         */
        public static class InfosBean {
            private int interviewId;
            private String positionName;
            private long operateTime;
            /**
             * wagesMin and wagesMax are separate ints, so a screen builds the range text itself,
             * for example 8 and 12 shown as 8-12.
             */
            private int wagesMin;
            private int wagesMax;
            private String companyName;
            /**
             * Held as a String, so the codes must be compared as text, for example
             * "2".equals(state).
             */
            private String state;

            public int getInterviewId() {
                return interviewId;
            }

            public String getPositionName() {
                return positionName;
            }

            public long getOperateTime() {
                return operateTime;
            }

            public int getWagesMin() {
                return wagesMin;
            }

            public int getWagesMax() {
                return wagesMax;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getState() {
                return state;
            }
        }
    }
}
