/*
 * Holds a list of resume deliveries under data.infos. Each entry keeps all the fields of
 * InterView's entry and adds the position id, area, nature and education. One list item can
 * therefore show both the delivery and the position it was for.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class Record extends JL {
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
         * A delivery of my resume; state is its progress in words.
         */
        public static class InfosBean extends InterView.DataBean.InfosBean {
            /**
             * positionId reads as 0 when the key is absent.
             */
            private int positionId;
            private String areaName;
            private String positionNature;
            private String education;

            public int getPositionId() {
                return positionId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getPositionNature() {
                return positionNature;
            }

            public String getEducation() {
                return education;
            }
        }
    }
}
