/*
 * Feeds one screen with two lists at once: hot topics under data.topicList.infos and strategies
 * under data.strategyList. Both item types keep isThumbs and upCount writable, so a screen can
 * change those two fields on a shown row without loading the list again. Every other field is
 * read-only.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class Discuss extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Topics sit one level deeper, inside an object with infos, while strategies are a plain
         * list.
         */
        private TopicListBean topicList;
        private List<StrategyListBean> strategyList;

        public TopicListBean getTopicList() {
            return topicList;
        }

        public List<StrategyListBean> getStrategyList() {
            return strategyList;
        }

        public static class TopicListBean {
            private List<InfosBean> infos;

            public List<InfosBean> getInfos() {
                return infos;
            }

            /**
             * One hot topic.
             */
            public static class InfosBean {
                /**
                 * DiscussList and MyHot entries subclass InfosBean without adding fields, so any
                 * change here changes them too.
                 */
                private int id;
                private String userName;
                private String userSchool;
                private String userUrl;
                /**
                 * Same long type as releaseDate in StrategyListBean, so times in both lists are
                 * read and formatted the same way.
                 */
                private long releaseDate;
                private String topicContent;
                private String imageUrl;
                private int replyCount;
                private int upCount;
                private int isThumbs;
                /**
                 * A String, unlike the int flags beside it, so compare it with equals.
                 */
                private String state;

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

                public long getReleaseDate() {
                    return releaseDate;
                }

                public String getTopicContent() {
                    return topicContent;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getReplyCount() {
                    return replyCount;
                }

                public int getUpCount() {
                    return upCount;
                }

                /**
                 * Changes only this object; the caller must refresh the row that shows it.
                 */
                public void setUpCount(int upCount) {
                    this.upCount = upCount;
                }

                public int getIsThumbs() {
                    return isThumbs;
                }

                /**
                 * Paired with setUpCount: changing one without the other leaves the flag and the
                 * count out of step.
                 */
                public void setIsThumbs(int isThumbs) {
                    this.isThumbs = isThumbs;
                }

                public String getState() {
                    return state;
                }
            }
        }

        /**
         * One job-search strategy.
         */
        public static class StrategyListBean {
            /**
             * Carries a title but no body or author, unlike a topic.
             */
            private int id;
            private String strategyTitle;
            private int isThumbs;
            private long releaseDate;
            private int upCount;
            private int replyCount;

            public int getId() {
                return id;
            }

            public String getStrategyTitle() {
                return strategyTitle;
            }

            public int getIsThumbs() {
                return isThumbs;
            }

            /**
             * Same pair of setters as on topics, so the same in-place update code fits both item
             * types.
             */
            public void setIsThumbs(int isThumbs) {
                this.isThumbs = isThumbs;
            }

            public long getReleaseDate() {
                return releaseDate;
            }

            public int getUpCount() {
                return upCount;
            }

            public void setUpCount(int upCount) {
                this.upCount = upCount;
            }

            public int getReplyCount() {
                return replyCount;
            }
        }
    }
}
