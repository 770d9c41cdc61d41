package ssmweb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: campus lectures from the seed data, their companies' sessions,
 * and the sessions each user follows.
 */
class Lectures {
    static class Lecture {
        int id, universityId;
        String lectureName, lectureImages, lectureContent;
        long startTime, endTime;
        List<Session> companies;
    }

    /** One company's session at a lecture. */
    static class Session {
        int lectureCompanyId, companyId;
    }

    private final SsmWebServer server;
    private final Jobs jobs;

    Lectures(SsmWebServer server, Jobs jobs) {
        this.server = server;
        this.jobs = jobs;
    }

    void routes() {
        server.route("/lecturePhone/getLectureList.json", (p, u) -> {
            List<Object> found = new ArrayList<>();
            for (Lecture lecture : server.seed.lectures) {
                if (Jobs.contains(lecture.lectureName, p.get("text")) || Jobs.contains(college(lecture), p.get("text"))) {
                    Map<String, Object> item = lectureItem(lecture);
                    item.put("lectureStartTime", lecture.startTime);
                    found.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", found.size());
            data.put("infos", Jobs.page(found, p));
            return SsmWebServer.result(1, "", data);
        });
        server.route("/lecturePhone/getLectureCompanyList.json", (p, u) -> {
            Lecture lecture = lecture(Jobs.number(p.get("lectureId")));
            if (lecture == null) {
                return SsmWebServer.result(0, "宣讲会不存在");
            }
            List<Object> infos = new ArrayList<>();
            for (Session session : lecture.companies) {
                infos.add(sessionItem(session));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("infos", infos);
            return SsmWebServer.result(1, "", data);
        });
        server.userRoute("/lecturePhone/getLectureDetail.json", (p, u) -> {
            int id = Jobs.number(p.get("id"));
            Lecture lecture = lectureOf(id);
            if (lecture == null) {
                return SsmWebServer.result(0, "宣讲会不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lectureTitle", lecture.lectureName);
            data.put("lectureStartTime", lecture.startTime);
            data.put("lectureCollegeName", college(lecture));
            data.put("companyName", jobs.company(Jobs.number(p.get("companyId"))).companyName);
            data.put("state", u.lectureCompanies.contains(id) ? 0 : 1);
            data.put("lectureContent", lecture.lectureContent);
            return SsmWebServer.result(1, "", data);
        });
        server.userRoute("/lecturePhone/concernLecture.json", (p, u) -> {
            int id = Jobs.number(p.get("lectureId"));
            if (lectureOf(id) == null) {
                return SsmWebServer.result(0, "宣讲会不存在");
            }
            if ("0".equals(p.get("state"))) {
                u.lectureCompanies.add(id);
            } else {
                u.lectureCompanies.remove(id);
            }
            return SsmWebServer.result(1, "");
        });
        server.userRoute("/lecturePhone/myLectureList.json", (p, u) -> {
            List<Object> infos = new ArrayList<>();
            for (Lecture lecture : server.seed.lectures) {
                List<Object> companies = new ArrayList<>();
                for (Session session : lecture.companies) {
                    if (u.lectureCompanies.contains(session.lectureCompanyId)) {
                        Map<String, Object> company = sessionItem(session);
                        company.put("qcLectureCompanyId", session.lectureCompanyId);
                        companies.add(company);
                    }
                }
                if (!companies.isEmpty()) {
                    Map<String, Object> item = lectureItem(lecture);
                    item.put("lectureStarttime", lecture.startTime);
                    item.put("companyInfos", companies);
                    infos.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("infos", infos);
            return SsmWebServer.result(1, "", data);
        });
    }

    private Lecture lecture(int id) {
        for (Lecture lecture : server.seed.lectures) {
            if (lecture.id == id) {
                return lecture;
            }
        }
        return null;
    }

    /** The lecture that holds this company session. */
    private Lecture lectureOf(int lectureCompanyId) {
        for (Lecture lecture : server.seed.lectures) {
            for (Session session : lecture.companies) {
                if (session.lectureCompanyId == lectureCompanyId) {
                    return lecture;
                }
            }
        }
        return null;
    }

    private String college(Lecture lecture) {
        for (SsmWebServer.Item school : server.seed.schools) {
            if (school.id == lecture.universityId) {
                return school.universityName;
            }
        }
        return "";
    }

    private Map<String, Object> lectureItem(Lecture lecture) {
        long now = System.currentTimeMillis();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", lecture.id);
        item.put("timeState", now < lecture.startTime ? 1 : now > lecture.endTime ? 2 : 3);
        item.put("lectureCollegeName", college(lecture));
        item.put("lectureName", lecture.lectureName);
        item.put("num", lecture.companies.size());
        item.put("lectureImages", lecture.lectureImages);
        return item;
    }

    private Map<String, Object> sessionItem(Session session) {
        Map<String, Object> item = jobs.companyItem(jobs.company(session.companyId));
        item.put("lectureCompanyId", session.lectureCompanyId);
        return item;
    }
}
