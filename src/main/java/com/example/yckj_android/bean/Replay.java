/*
 * Holds one page of replies: a state string and replyLists, which pairs a total with the entries
 * sent. Each InfosBean carries the author's name, school and image url, the text, time, sub-reply
 * count, up count and isThumbs. Only the last two have setters, so a caller can update them on the
 * parsed object without parsing again.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class Replay extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String state;
        private ReplyListsBean replyLists;

        public String getState() {
            return state;
        }

        public ReplyListsBean getReplyLists() {
            return replyLists;
        }

        public static class ReplyListsBean {
            /**
             * total is read as sent and need not equal infos.size().
             */
            private int total;
            private List<InfosBean> infos;

            public int getTotal() {
                return total;
            }

            public List<InfosBean> getInfos() {
                return infos;
            }

            /**
             * One reply.
             */
            public static class InfosBean {
                private int id;
                private String userName;
                private String userSchool;
                private String userUrl;
                private String replyContent;
                private long replyTime;
                private int replyCount;
                private int upCount;
                private int isThumbs;

                public int getId() {
                    return id;
                }

                public String getUserName() {
                    return userName;
                }

                public String getUserSchool() {
                    return userSchool;
                }

                public String getUserUrl() {
                    return userUrl;
                }

                public String getReplyContent() {
                    return replyContent;
                }

                public long getReplyTime() {
                    return replyTime;
                }

                public int getReplyCount() {
                    return replyCount;
                }

                public int getUpCount() {
                    return upCount;
                }

                /**
                 * Changes only this local object; nothing here sends the new count anywhere.
                 */
                public void setUpCount(int upCount) {
                    this.upCount = upCount;
                }

                public int getIsThumbs() {
                    return isThumbs;
                }

                /**
                 * The only other mutable field besides upCount; both change in memory only.
                 */
                public void setIsThumbs(int isThumbs) {
                    this.isThumbs = isThumbs;
                }
            }
        }
    }
}
