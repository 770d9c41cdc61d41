/*
 * Nests reply entries as data, then replyLists, then infos; each entry subclasses
 * Replay.DataBean.ReplyListsBean.InfosBean without adding fields, so it reads exactly like a reply
 * from Replay.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class Comment extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ReplyListsBean replyLists;

        public ReplyListsBean getReplyLists() {
            return replyLists;
        }

        public static class ReplyListsBean {
            private List<InfosBean> infos;

            public List<InfosBean> getInfos() {
                return infos;
            }

            public static class InfosBean extends Replay.DataBean.ReplyListsBean.InfosBean {
            }
        }
    }
}
