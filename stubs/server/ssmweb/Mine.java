package ssmweb;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the user's resume, profile, phone, mail and password, the
 * position dictionaries, deliveries, collections, interview invitations and messages. Invitations
 * come from the company's side, which the app does not hold: /company/inviteInterview.json is
 * what a company would call.
 */
class Mine {
    static class Education {
        int id;
        String education;
    }

    /** A position category; the leaves (third level) carry their skills. */
    static class Category {
        int id;
        String text;
        String skillName;
        List<Category> list = new ArrayList<>();
    }

    static class Resume {
        String experience = "", introduction = "", video = "", skillLabel = "", sysPositionText = "";
        int sysPositionId, cityId;
    }

    static class Invitation {
        int interviewId, userId, positionId;
        long operateTime, interviewTime;
        String interviewAddress, interviewContacts, interviewContactsTel, state = "2";
    }

    private final SsmWebServer server;
    private final Jobs jobs;
    private final List<Invitation> invitations = new ArrayList<>();

    Mine(SsmWebServer server, Jobs jobs) {
        this.server = server;
        this.jobs = jobs;
    }

    static Map<String, Object> message(String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", (int) (System.nanoTime() % 1000000));
        message.put("text", text);
        message.put("operationTime", System.currentTimeMillis());
        return message;
    }

    /** The fields that the profile screen sends; an empty one is left as it was. */
    static void updateBasicinformation(SsmWebServer.Seed seed, Map<String, String> p, SsmWebServer.User u) {
        if (!SsmWebServer.empty(p.get("major"))) {
            u.userMajor = p.get("major");
        }
        if (!SsmWebServer.empty(p.get("sex"))) {
            u.userSex = p.get("sex");
        }
        if (!SsmWebServer.empty(p.get("url"))) {
            u.userUrl = p.get("url");
        }
        if (!SsmWebServer.empty(p.get("birthday"))) {
            long birthday = Long.parseLong(p.get("birthday"));
            u.userBirthday = p.get("birthday").length() <= 10 ? birthday * 1000 : birthday;
            Calendar born = Calendar.getInstance();
            born.setTimeInMillis(u.userBirthday);
            u.age = Calendar.getInstance().get(Calendar.YEAR) - born.get(Calendar.YEAR);
        }
        for (Education education : seed.educations) {
            if (String.valueOf(education.id).equals(p.get("educationId"))) {
                u.userEducation = education.id;
                u.educationName = education.education;
            }
        }
    }

    void routes() {
        server.userRoute("/my/getResume.json", (p, u) -> SsmWebServer.result(1, "", u.resume));
        server.userRoute("/my/updateResume.json", (p, u) -> {
            Resume resume = u.resume;
            resume.experience = text(p.get("experience"));
            resume.introduction = text(p.get("introduction"));
            resume.skillLabel = text(p.get("skillLabel"));
            resume.sysPositionId = Math.max(Jobs.number(p.get("sysPositionId")), 0);
            resume.sysPositionText = text(p.get("sysPositionText"));
            resume.video = text(p.get("videoUrl"));
            resume.cityId = Math.max(Jobs.number(p.get("cityid")), 0);
            return SsmWebServer.result(1, "保存成功");
        });
        server.userRoute("/sys/getSysEducation.json", (p, u) -> SsmWebServer.result(1, "", server.seed.educations));
        server.userRoute("/sys/getSysPosition.json", (p, u) -> SsmWebServer.result(1, "", server.seed.categories));
        server.userRoute("/sys/getSysPositionLike.json", (p, u) -> {
            List<Object> found = new ArrayList<>();
            for (Category top : server.seed.categories) {
                for (Category middle : top.list) {
                    for (Category leaf : middle.list) {
                        if (!SsmWebServer.empty(p.get("text")) && leaf.text.contains(p.get("text"))) {
                            Map<String, Object> item = new LinkedHashMap<>();
                            item.put("id", leaf.id);
                            item.put("text", leaf.text);
                            item.put("textf", middle.text);
                            item.put("parentId", middle.id);
                            found.add(item);
                        }
                    }
                }
            }
            return SsmWebServer.result(found.isEmpty() ? 0 : 1, "", found);
        });
        server.userRoute("/sys/getSysSkill.json", (p, u) -> {
            for (Category top : server.seed.categories) {
                for (Category middle : top.list) {
                    for (Category leaf : middle.list) {
                        if (String.valueOf(leaf.id).equals(p.get("sysskillId"))) {
                            Map<String, Object> data = new LinkedHashMap<>();
                            data.put("skillName", leaf.skillName);
                            return SsmWebServer.result(1, "", data);
                        }
                    }
                }
            }
            return SsmWebServer.result(0, "没有这个职位");
        });
        server.userRoute("/my/updateUserTel.json", (p, u) -> {
            if (!server.takeCode(p.get("tel"), "1002", p.get("code"))) {
                return SsmWebServer.result(2, "验证码错误");
            }
            if (server.usersByTel.containsKey(p.get("tel"))) {
                return SsmWebServer.result(0, "手机号码已存在");
            }
            server.usersByTel.remove(u.userTel);
            u.userTel = p.get("tel");
            server.usersByTel.put(u.userTel, u);
            return SsmWebServer.result(1, "修改成功");
        });
        server.userRoute("/my/getEmailCode.json", (p, u) -> {
            if (SsmWebServer.empty(p.get("email"))) {
                return SsmWebServer.result(0, "邮箱不能为空");
            }
            server.sendCode(p.get("email"), "email");
            return SsmWebServer.result(1, "验证码已发送");
        });
        server.userRoute("/my/updateUserEmail.json", (p, u) -> {
            if (!server.takeCode(p.get("email"), "email", p.get("code"))) {
                return SsmWebServer.result(0, "验证码错误");
            }
            u.userEmail = p.get("email");
            return SsmWebServer.result(1, "修改成功");
        });
        server.userRoute("/my/updateUserpassword.json", (p, u) -> {
            if (!u.userTel.equals(p.get("tel"))) {
                return SsmWebServer.result(0, "请输入绑定的手机号码");
            }
            if (SsmWebServer.empty(p.get("password")) || !server.takeCode(p.get("tel"), "1003", p.get("code"))) {
                return SsmWebServer.result(0, "验证码错误");
            }
            u.password = p.get("password");
            return SsmWebServer.result(1, "修改成功");
        });
        server.userRoute("/my/selectQcInterviewList.json", (p, u) -> {
            List<Object> infos = new ArrayList<>();
            for (Map.Entry<Integer, Long> delivery : u.deliveries.entrySet()) {
                Map<String, Object> item = jobs.positionItem(jobs.position(delivery.getKey()));
                item.put("operateTime", delivery.getValue());
                item.put("state", deliveryState(u, delivery.getKey()));
                infos.add(item);
            }
            return SsmWebServer.result(1, "", infos(infos));
        });
        server.userRoute("/my/collectionPositionList.json", (p, u) -> {
            List<Object> infos = new ArrayList<>();
            for (Integer id : u.positions) {
                infos.add(jobs.positionItem(jobs.position(id)));
            }
            return SsmWebServer.result(1, "", infos(infos));
        });
        server.userRoute("/my/collectionCompanyList.json", (p, u) -> {
            List<Object> infos = new ArrayList<>();
            for (Integer id : u.companies) {
                infos.add(jobs.companyItem(jobs.company(id)));
            }
            return SsmWebServer.result(1, "", infos(infos));
        });
        server.userRoute("/my/selectMyInformation.json", (p, u) -> SsmWebServer.result(1, "", infos(new ArrayList<>(u.messages))));
        server.userRoute("/my/getInterviewInvitation.json", (p, u) -> {
            List<Object> infos = new ArrayList<>();
            for (Invitation invitation : invitations) {
                if (invitation.userId == u.userId) {
                    infos.add(invitationItem(invitation));
                }
            }
            return SsmWebServer.result(1, "", infos(infos));
        });
        server.userRoute("/my/selectInterviewInvitation.json", (p, u) -> {
            Invitation invitation = invitation(p.get("interviewId"), u);
            return invitation == null ? SsmWebServer.result(0, "邀请不存在") : SsmWebServer.result(1, "", invitationItem(invitation));
        });
        server.userRoute("/my/handleInterviewInvitation.json", (p, u) -> {
            Invitation invitation = invitation(p.get("interviewId"), u);
            if (invitation == null || !"2".equals(invitation.state) || !("4".equals(p.get("state")) || "5".equals(p.get("state")))) {
                return SsmWebServer.result(0, "无法处理该邀请");
            }
            invitation.state = p.get("state");
            String answer = "4".equals(invitation.state) ? "已接受" : "已拒绝";
            u.messages.add(message("您" + answer + jobs.company(jobs.position(invitation.positionId).companyId).companyName + "的面试邀请"));
            return SsmWebServer.result(1, answer);
        });
        server.route("/company/inviteInterview.json", (p, u) -> {
            SsmWebServer.User user = server.usersByTel.get(p.get("userTel"));
            Jobs.Position position = jobs.position(Jobs.number(p.get("positionId")));
            if (user == null || position == null || !user.deliveries.containsKey(position.positionId)) {
                return SsmWebServer.result(0, "该用户没有投递这个职位");
            }
            Invitation invitation = new Invitation();
            invitation.interviewId = invitations.size() + 1;
            invitation.userId = user.userId;
            invitation.positionId = position.positionId;
            invitation.operateTime = System.currentTimeMillis();
            invitation.interviewTime = Long.parseLong(p.get("interviewTime"));
            invitation.interviewAddress = p.get("interviewAddress");
            invitation.interviewContacts = p.get("interviewContacts");
            invitation.interviewContactsTel = p.get("interviewContactsTel");
            invitations.add(invitation);
            user.messages.add(message(jobs.company(position.companyId).companyName + "邀请您参加" + position.positionName + "职位的面试"));
            return SsmWebServer.result(1, "", invitation.interviewId);
        });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static Map<String, Object> infos(List<Object> infos) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("infos", infos);
        return data;
    }

    private String deliveryState(SsmWebServer.User u, int positionId) {
        for (Invitation invitation : invitations) {
            if (invitation.userId == u.userId && invitation.positionId == positionId) {
                return "2".equals(invitation.state) ? "邀请面试" : "4".equals(invitation.state) ? "面试邀请已接受" : "面试邀请已拒绝";
            }
        }
        return "已投递";
    }

    private Invitation invitation(String id, SsmWebServer.User u) {
        for (Invitation invitation : invitations) {
            if (String.valueOf(invitation.interviewId).equals(id) && invitation.userId == u.userId) {
                return invitation;
            }
        }
        return null;
    }

    private Map<String, Object> invitationItem(Invitation invitation) {
        Map<String, Object> item = jobs.positionItem(jobs.position(invitation.positionId));
        item.put("interviewId", invitation.interviewId);
        item.put("operateTime", invitation.operateTime);
        item.put("state", invitation.state);
        item.put("interviewTime", invitation.interviewTime);
        item.put("interviewAddress", invitation.interviewAddress);
        item.put("interviewContacts", invitation.interviewContacts);
        item.put("interviewContactsTel", invitation.interviewContactsTel);
        return item;
    }
}
