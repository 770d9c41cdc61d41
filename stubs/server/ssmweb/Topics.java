package ssmweb;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: hot topics, strategies, replies, likes, follows and the read
 * state of replies to each user.
 */
class Topics {
    static class Topic {
        int id, userId;
        String userName, userSchool, userUrl, topicContent, imageUrl;
        long releaseDate;
    }

    /** A reply. replyType 0 comments a strategy, 1 answers such a comment, 2 replies to a topic, 3 answers such a reply. */
    static class Reply {
        int id, replyType, topicId, parentId, userId;
        String replyContent;
        long replyTime;
        boolean read;
    }

    private final SsmWebServer server;
    private final List<Topic> topics = new ArrayList<>();
    private final List<Reply> replies = new ArrayList<>();
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    private int nextId = 1000;

    Topics(SsmWebServer server) {
        this.server = server;
        topics.addAll(server.seed.topics);
    }

    void routes() {
        server.userRoute("/heatTopic/getHeatTopicList.json", (p, u) -> {
            List<Object> items = new ArrayList<>();
            for (Topic topic : newestFirst()) {
                items.add(topicItem(topic, u));
            }
            Map<String, Object> topicList = new LinkedHashMap<>();
            topicList.put("total", items.size());
            topicList.put("infos", Jobs.page(items, p));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("topicList", topicList);
            List<Object> strategies = strategies(u);
            data.put("strategyList", strategies.subList(0, Math.min(3, strategies.size())));
            return SsmWebServer.result(1, "", data);
        });
        server.userRoute("/heatTopic/getStrategyList.json", (p, u) -> SsmWebServer.result(1, "", infos(strategies(u))));
        server.userRoute("/heatTopic/topicDetail.json", (p, u) -> {
            Topic topic = topic(Jobs.number(p.get("topicId")));
            if (topic == null) {
                return SsmWebServer.result(0, "话题不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("state", u.topics.contains(topic.id) ? "0" : "1");
            data.put("replyLists", infos(replies(2, topic.id, 0, p.get("orderBy"), u)));
            return SsmWebServer.result(1, "", data);
        });
        server.userRoute("/heatTopic/strategyDetail.json", (p, u) ->
                SsmWebServer.result(1, "", infos(replies(0, Jobs.number(p.get("strategyId")), 0, p.get("orderBy"), u))));
        server.userRoute("/heatTopic/commentDetail.json", (p, u) -> {
            Reply parent = reply(Jobs.number(p.get("replyId")));
            if (parent == null) {
                return SsmWebServer.result(0, "回复不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("replyLists", infos(replies(parent.replyType == 2 ? 3 : 1, parent.topicId, parent.id, "0", u)));
            return SsmWebServer.result(1, "", data);
        });
        server.userRoute("/heatTopic/insertComment.json", (p, u) -> {
            Reply parent = reply(Jobs.number(p.get("parentId")));
            int type = Jobs.number(p.get("replyType"));
            if (SsmWebServer.empty(p.get("replyContent")) || type < 0 || type > 3 || (type % 2 == 1) != (parent != null)) {
                return SsmWebServer.result(0, "回复失败");
            }
            Reply reply = new Reply();
            reply.id = nextId++;
            reply.replyType = type;
            reply.topicId = parent != null ? parent.topicId : Jobs.number(p.get("topicId"));
            reply.parentId = parent != null ? parent.id : 0;
            reply.userId = u.userId;
            reply.replyContent = p.get("replyContent");
            reply.replyTime = System.currentTimeMillis();
            replies.add(reply);
            return SsmWebServer.result(1, "回复成功");
        });
        server.userRoute("/heatTopic/updateThumbsUp.json", (p, u) -> {
            Set<Integer> users = likes.computeIfAbsent(likeKey(p.get("type"), Jobs.number(p.get("thumbsId"))), k -> new HashSet<>());
            if ("0".equals(p.get("isThumbs"))) {
                users.add(u.userId);
            } else {
                users.remove(u.userId);
            }
            return SsmWebServer.result(1, "");
        });
        server.userRoute("/heatTopic/collectionTopic.json", (p, u) -> {
            Topic topic = topic(Jobs.number(p.get("topicId")));
            if (topic == null) {
                return SsmWebServer.result(0, "话题不存在");
            }
            if ("0".equals(p.get("state"))) {
                u.topics.add(topic.id);
                return SsmWebServer.result(1, "关注成功");
            }
            u.topics.remove(topic.id);
            return SsmWebServer.result(1, "取消关注成功");
        });
        server.userRoute("/heatTopic/releaseTopic.json", (p, u) -> {
            if (SsmWebServer.empty(p.get("topicContent")) && SsmWebServer.empty(p.get("imageUrl"))) {
                return SsmWebServer.result(0, "请输入要发表的文字或图片");
            }
            Topic topic = new Topic();
            topic.id = nextId++;
            topic.userId = u.userId;
            topic.topicContent = p.get("topicContent") == null ? "" : p.get("topicContent");
            topic.imageUrl = p.get("imageUrl") == null ? "" : p.get("imageUrl");
            topic.releaseDate = System.currentTimeMillis();
            topics.add(topic);
            return SsmWebServer.result(1, "发布成功");
        });
        server.userRoute("/heatTopic/getMyColTopicList.json", (p, u) -> {
            List<Object> items = new ArrayList<>();
            for (Topic topic : newestFirst()) {
                if (u.topics.contains(topic.id)) {
                    items.add(topicItem(topic, u));
                }
            }
            return SsmWebServer.result(1, "", infos(items));
        });
        server.userRoute("/heatTopic/getMyPublishTopicList.json", (p, u) -> {
            List<Object> items = new ArrayList<>();
            for (Topic topic : newestFirst()) {
                if (topic.userId == u.userId) {
                    items.add(topicItem(topic, u));
                }
            }
            return SsmWebServer.result(1, "", infos(items));
        });
        server.userRoute("/heatTopic/deleteMyTopic.json", (p, u) -> {
            Topic topic = topic(Jobs.number(p.get("topicId")));
            if (topic == null || topic.userId != u.userId) {
                return SsmWebServer.result(0, "不能删除");
            }
            topics.remove(topic);
            replies.removeIf(r -> r.replyType >= 2 && r.topicId == topic.id);
            return SsmWebServer.result(1, "删除成功");
        });
        server.userRoute("/heatTopic/getMyReplyList.json", (p, u) -> {
            List<Object> items = new ArrayList<>();
            for (Reply reply : toMe(u)) {
                items.add(replyToMe(reply, u));
            }
            return SsmWebServer.result(1, "", infos(items));
        });
        server.userRoute("/heatTopic/updateReplyState.json", (p, u) -> {
            Reply reply = reply(Jobs.number(p.get("replyId")));
            if (reply == null || !toMe(u).contains(reply)) {
                return SsmWebServer.result(0, "回复不存在");
            }
            reply.read = true;
            return SsmWebServer.result(1, "");
        });
        server.userRoute("/heatTopic/getTopicReadState.json", (p, u) -> {
            int unread = 0;
            for (Reply reply : toMe(u)) {
                unread += reply.read ? 0 : 1;
            }
            return SsmWebServer.result(1, "", unread);
        });
    }

    private static Map<String, Object> infos(List<Object> items) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", items.size());
        data.put("infos", items);
        return data;
    }

    /** Likes of a strategy (type 0), a topic (2) and a reply (1 and 3 alike) are kept apart. */
    private static String likeKey(String type, int id) {
        return ("0".equals(type) ? "strategy#" : "2".equals(type) ? "topic#" : "reply#") + id;
    }

    private int upCount(String type, int id) {
        Set<Integer> users = likes.get(likeKey(type, id));
        return users == null ? 0 : users.size();
    }

    private int isThumbs(String type, int id, SsmWebServer.User u) {
        Set<Integer> users = likes.get(likeKey(type, id));
        return users != null && users.contains(u.userId) ? 0 : 1;
    }

    private List<Topic> newestFirst() {
        List<Topic> sorted = new ArrayList<>(topics);
        sorted.sort(Comparator.comparingLong((Topic t) -> t.releaseDate).reversed());
        return sorted;
    }

    private Topic topic(int id) {
        for (Topic topic : topics) {
            if (topic.id == id) {
                return topic;
            }
        }
        return null;
    }

    private Reply reply(int id) {
        for (Reply reply : replies) {
            if (reply.id == id) {
                return reply;
            }
        }
        return null;
    }

    private SsmWebServer.User user(int userId) {
        for (SsmWebServer.User user : server.usersByTel.values()) {
            if (user.userId == userId) {
                return user;
            }
        }
        return null;
    }

    private void putWriter(Map<String, Object> item, int userId, String name, String school, String url) {
        SsmWebServer.User writer = user(userId);
        item.put("userName", writer != null ? writer.userName : name);
        item.put("userSchool", writer != null ? writer.schoolName : school);
        item.put("userUrl", writer != null ? writer.userUrl : url);
    }

    private int children(int type, int topicId, int parentId) {
        int count = 0;
        for (Reply reply : replies) {
            count += reply.replyType == type && reply.topicId == topicId && reply.parentId == parentId ? 1 : 0;
        }
        return count;
    }

    private Map<String, Object> topicItem(Topic topic, SsmWebServer.User u) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", topic.id);
        putWriter(item, topic.userId, topic.userName, topic.userSchool, topic.userUrl);
        item.put("releaseDate", topic.releaseDate);
        item.put("topicContent", topic.topicContent);
        item.put("imageUrl", topic.imageUrl);
        item.put("replyCount", children(2, topic.id, 0));
        item.put("upCount", upCount("2", topic.id));
        item.put("isThumbs", isThumbs("2", topic.id, u));
        item.put("state", u.topics.contains(topic.id) ? "0" : "1");
        return item;
    }

    private List<Object> strategies(SsmWebServer.User u) {
        List<Object> items = new ArrayList<>();
        for (SsmWebServer.Strategy strategy : server.seed.strategies) {
            if (strategy.listed) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", strategy.id);
                item.put("strategyTitle", strategy.strategyTitle);
                item.put("releaseDate", strategy.releaseDate);
                item.put("isThumbs", isThumbs("0", strategy.id, u));
                item.put("upCount", upCount("0", strategy.id));
                item.put("replyCount", children(0, strategy.id, 0));
                items.add(item);
            }
        }
        return items;
    }

    /** The replies of this type under a topic or strategy (and a parent reply), newest first or with most answers first. */
    private List<Object> replies(int type, int topicId, int parentId, String orderBy, SsmWebServer.User u) {
        List<Reply> found = new ArrayList<>();
        for (Reply reply : replies) {
            if (reply.replyType == type && reply.topicId == topicId && reply.parentId == parentId) {
                found.add(reply);
            }
        }
        Comparator<Reply> newest = Comparator.comparingLong((Reply r) -> r.replyTime).reversed();
        found.sort("1".equals(orderBy) ? Comparator.comparingInt((Reply r) -> -answers(r)).thenComparing(newest) : newest);
        List<Object> items = new ArrayList<>();
        for (Reply reply : found) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", reply.id);
            putWriter(item, reply.userId, "", "", "");
            item.put("replyContent", reply.replyContent);
            item.put("replyTime", reply.replyTime);
            item.put("replyCount", answers(reply));
            item.put("upCount", upCount("1", reply.id));
            item.put("isThumbs", isThumbs("1", reply.id, u));
            items.add(item);
        }
        return items;
    }

    private int answers(Reply reply) {
        return children(reply.replyType == 2 ? 3 : 1, reply.topicId, reply.id);
    }

    /** Replies to my topics, and answers to my replies, by others. */
    private List<Reply> toMe(SsmWebServer.User u) {
        List<Reply> found = new ArrayList<>();
        for (Reply reply : replies) {
            Reply parent = reply(reply.parentId);
            Topic topic = reply.replyType == 2 ? topic(reply.topicId) : null;
            boolean mine = parent != null ? parent.userId == u.userId : topic != null && topic.userId == u.userId;
            if (mine && reply.userId != u.userId) {
                found.add(reply);
            }
        }
        found.sort(Comparator.comparingLong((Reply r) -> r.replyTime).reversed());
        return found;
    }

    private Map<String, Object> replyToMe(Reply reply, SsmWebServer.User u) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", reply.id);
        item.put("replyType", reply.replyType);
        item.put("topicId", reply.topicId);
        item.put("parentId", reply.parentId);
        putWriter(item, reply.userId, "", "", "");
        item.remove("userSchool");
        item.put("replyContent", reply.replyContent);
        item.put("replyTime", reply.replyTime);
        item.put("replyState", reply.read ? 1 : 0);
        item.put("localUserName", u.userName);
        item.put("localUserUrl", u.userUrl);
        if (reply.replyType == 2) {
            Topic topic = topic(reply.topicId);
            Map<String, Object> writer = new LinkedHashMap<>();
            putWriter(writer, topic.userId, topic.userName, topic.userSchool, topic.userUrl);
            item.put("topicContent", topic.topicContent);
            item.put("topicContentImages", topic.imageUrl);
            item.put("tname", writer.get("userName"));
            item.put("tschool", writer.get("userSchool"));
            item.put("turl", writer.get("userUrl"));
            item.put("releaseDate", topic.releaseDate);
            item.put("isThumbs", isThumbs("2", topic.id, u));
        } else {
            Reply parent = reply(reply.parentId);
            item.put("topicContent", parent.replyContent);
            item.put("topicContentImages", "");
            item.put("releaseDate", parent.replyTime);
            item.put("isThumbs", isThumbs("1", parent.id, u));
        }
        return item;
    }
}
