/*
 * Carries a page of topics under data.topicList.infos, with the same nesting as Discuss but no
 * strategies; its entries are Discuss topic items with no fields added.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class DiscussList extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TopicListBean topicList;

        public TopicListBean getTopicList() {
            return topicList;
        }

        public static class TopicListBean {
            private List<InfosBean> infos;

            public List<InfosBean> getInfos() {
                return infos;
            }

            public static class InfosBean extends Discuss.DataBean.TopicListBean.InfosBean {
            }
        }
    }
}
