/*
 * Lists replies under data.infos; each entry is flat, with reply fields, topic fields and user
 * fields side by side, so a screen reads everything from one object.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class MineReplay extends JL {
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
         * A reply to me, with the topic it stands under (tname, tschool, turl: its writer).
         */
        public static class InfosBean {
            private int id;
            /**
             * replyType and replyState are int codes, unlike the String state of a topic, so
             * compare them as numbers.
             */
            private int replyType;
            private int topicId;
            private int parentId;
            /**
             * userName and userUrl form one pair, tname and turl a second, and localUserName and
             * localUserUrl a third.
             */
            private String userName;
            private String userUrl;
            private String replyContent;
            /**
             * replyTime and releaseDate are two separate longs; releaseDate has the same name as a
             * topic's time in Discuss.
             */
            private long replyTime;
            private int replyState;
            private String topicContent;
            /**
             * A single String, like imageUrl in Discuss, rather than a list.
             */
            private String topicContentImages;
            private String tname;
            private String tschool;
            private String turl;
            private long releaseDate;
            /**
             * Has no setter here, unlike in Discuss, so entries in this list cannot change it in
             * place.
             */
            private int isThumbs;
            private String localUserName;
            private String localUserUrl;

            public int getId() {
                return id;
            }

            public int getReplyType() {
                return replyType;
            }

            public int getTopicId() {
                return topicId;
            }

            public int getParentId() {
                return parentId;
            }

            public String getUserName() {
                return userName;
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

            public int getReplyState() {
                return replyState;
            }

            public String getTopicContent() {
                return topicContent;
            }

            public String getTopicContentImages() {
                return topicContentImages;
            }

            public String getTname() {
                return tname;
            }

            public String getTschool() {
                return tschool;
            }

            public String getTurl() {
                return turl;
            }

            public long getReleaseDate() {
                return releaseDate;
            }

            public int getIsThumbs() {
                return isThumbs;
            }

            public String getLocalUserName() {
                return localUserName;
            }

            public String getLocalUserUrl() {
                return localUserUrl;
            }
        }
    }
}
