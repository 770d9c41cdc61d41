/*
 * Carries a list of notices under data.infos, each only a text and a long operation time.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class Message extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InfosBean> infos;

        public List<InfosBean> getInfos() {
            return infos;
        }

        public static class InfosBean {
            /**
             * Named operationTime here but operateTime in InterView, so code that reads one field
             * name cannot serve both.
             */
            private long operationTime;
            private String text;

            public long getOperationTime() {
                return operationTime;
            }

            public String getText() {
                return text;
            }
        }
    }
}
