package ssmweb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in: cities and areas, the dictionaries, companies and positions
 * from the seed data, with search, filters and pages; follows, collections, deliveries and feedback.
 */
class Jobs {
    static class Province {
        int provinceId;
        String provinceName;
        List<City> cityList;
    }

    static class City {
        int cityId;
        String cityName;
        List<Area> areas;
    }

    static class Area {
        int areaId;
        String name;
    }

    static class Industry {
        int id;
        String text;
        List<Dict> sysIndustryList;
    }

    static class Dict {
        int id;
        String text;
        String content;
    }

    static class Company {
        int companyId, natureId, scaleId, industryId, cityId, areaId;
        String companyName, companyAddress, companyIntroduce, companyUrl;
    }

    static class Position {
        int positionId, companyId, wagesMin, wagesMax, positionNature, areaId;
        String positionName, education, positionAddress, reserve5, positionDescribe, positionSkill, positionLabel;
        long refreshTime;
    }

    private final SsmWebServer server;
    private final SsmWebServer.Seed seed;
    final List<Map<String, Object>> feedback = new ArrayList<>();

    Jobs(SsmWebServer server) {
        this.server = server;
        this.seed = server.seed;
    }

    void routes() {
        server.route("/sys/getCityIdByCityName.json", (p, u) -> {
            City city = cityNamed(p.get("cityName"));
            return city == null ? SsmWebServer.result(0, "没有这个城市") : SsmWebServer.result(1, "", city.cityId);
        });
        server.route("/sys/getProvinceCity.json", (p, u) -> SsmWebServer.result(1, "", seed.provinces));
        server.route("/sys/getCityByLike.json", (p, u) -> {
            List<City> found = new ArrayList<>();
            for (City city : cities()) {
                if (!SsmWebServer.empty(p.get("cityName")) && city.cityName.contains(p.get("cityName"))) {
                    found.add(city);
                }
            }
            return SsmWebServer.result(found.isEmpty() ? 0 : 1, "", found);
        });
        server.route("/sys/getAreaByCitId.json", (p, u) -> {
            City city = city(number(p.get("cityId")));
            return city == null ? SsmWebServer.result(0, "没有这个城市") : SsmWebServer.result(1, "", city.areas);
        });
        server.route("/sys/getSysIndustryForTwo.json", (p, u) -> SsmWebServer.result(1, "", seed.industries));
        server.route("/sys/getSysNature.json", (p, u) -> SsmWebServer.result(1, "", seed.natures));
        server.route("/sys/getSysScale.json", (p, u) -> SsmWebServer.result(1, "", seed.scales));
        server.route("/apphome/getHome.json", (p, u) -> {
            List<Object> companies = companies(p, c -> true);
            return SsmWebServer.result(1, "", infos(page(companies, p), companies.size()));
        });
        server.route("/apphome/searchCompanyByLike.json", (p, u) ->
                SsmWebServer.result(1, "", infos(companies(p, c -> contains(c.companyName, p.get("text"))), -1)));
        server.route("/apphome/searchPositionByLike.json", (p, u) ->
                SsmWebServer.result(1, "", infos(positions(p, o -> contains(o.positionName, p.get("text"))), -1)));
        server.route("/apphome/getAllPosition.json", (p, u) -> {
            List<Object> positions = positions(p, o -> String.valueOf(o.positionNature).equals(p.get("positionNature")));
            return SsmWebServer.result(1, "", infos(page(positions, p), positions.size()));
        });
        server.route("/apphome/selectForHome.json", (p, u) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("companyVoList", first(companies(p, c -> contains(c.companyName, p.get("text"))), 3));
            data.put("positionVoList", first(positions(p, o -> contains(o.positionName, p.get("text"))), 3));
            return SsmWebServer.result(1, "", data);
        });
        server.route("/apphome/selectPositionByCid.json", (p, u) -> {
            Company company = company(number(p.get("companyId")));
            if (company == null) {
                return SsmWebServer.result(0, "公司不存在");
            }
            Map<String, Object> data = companyItem(company);
            data.put("companyAddress", company.companyAddress);
            data.put("companyIntroduce", company.companyIntroduce);
            data.put("isConcern", u != null && u.companies.contains(company.companyId) ? 0 : 1);
            List<Object> positions = new ArrayList<>();
            for (Position position : seed.positions) {
                if (position.companyId == company.companyId) {
                    positions.add(positionItem(position));
                }
            }
            data.put("positionVoList", positions);
            return SsmWebServer.result(1, "", data);
        });
        server.route("/apphome/getPositionDetailsByid.json", (p, u) -> {
            Position position = position(number(p.get("positionId")));
            if (position == null) {
                return SsmWebServer.result(0, "职位不存在");
            }
            Company company = company(position.companyId);
            Map<String, Object> data = positionItem(position);
            data.put("companyId", company.companyId);
            data.put("companyVo", companyItem(company));
            data.put("positionDescribe", position.positionDescribe);
            data.put("positionSkill", position.positionSkill);
            data.put("positionLabel", position.positionLabel);
            data.put("reserve5", position.reserve5);
            data.put("positionRegion", city(company.cityId).cityName + area(company.cityId, position.areaId).name);
            data.put("positionAddress", position.positionAddress);
            data.put("isOk", u != null && u.deliveries.containsKey(position.positionId) ? 0 : 1);
            data.put("isCollrction", u != null && u.positions.contains(position.positionId) ? 0 : 1);
            List<Object> like = new ArrayList<>();
            for (Position other : seed.positions) {
                if (other != position && company(other.companyId).industryId == company.industryId && like.size() < 5) {
                    like.add(positionItem(other));
                }
            }
            data.put("list", like);
            return SsmWebServer.result(1, "", data);
        });
        server.userRoute("/apphome/deliveryResume.json", (p, u) -> {
            Position position = position(number(p.get("positionId")));
            if (position == null) {
                return SsmWebServer.result(0, "职位不存在");
            }
            if (SsmWebServer.empty(u.userName) || u.userSchool == null) {
                return SsmWebServer.result(-1, "请完善简历");
            }
            if (!u.deliveries.containsKey(position.positionId)) {
                u.deliveries.put(position.positionId, System.currentTimeMillis());
                u.messages.add(Mine.message("您已成功投递" + company(position.companyId).companyName + "的" + position.positionName + "职位"));
            }
            return SsmWebServer.result(1, "投递成功");
        });
        server.userRoute("/my/collectionCompany.json", (p, u) -> mark(u.companies, company(number(p.get("companyId"))) != null, number(p.get("companyId")), true));
        server.userRoute("/my/cancelcollectionCompany.json", (p, u) -> mark(u.companies, true, number(p.get("companyId")), false));
        server.userRoute("/my/collectionPosition.json", (p, u) -> mark(u.positions, position(number(p.get("positionId"))) != null, number(p.get("positionId")), true));
        server.userRoute("/my/cancelCollectionPosition.json", (p, u) -> mark(u.positions, true, number(p.get("positionId")), false));
        server.userRoute("/my/insertFeedback.json", (p, u) -> {
            if (SsmWebServer.empty(p.get("feedbackContent"))) {
                return SsmWebServer.result(0, "内容不能为空");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", u.userId);
            item.put("feedbackContent", p.get("feedbackContent"));
            item.put("feedbackImages", p.get("feedbackImages"));
            item.put("time", System.currentTimeMillis());
            feedback.add(item);
            return SsmWebServer.result(1, "反馈成功");
        });
    }

    private static Map<String, Object> mark(java.util.Set<Integer> set, boolean exists, int id, boolean add) {
        if (!exists) {
            return SsmWebServer.result(0, "不存在");
        }
        if (add) {
            set.add(id);
        } else {
            set.remove(id);
        }
        return SsmWebServer.result(1, add ? "关注成功" : "取消关注成功");
    }

    private List<City> cities() {
        List<City> cities = new ArrayList<>();
        for (Province province : seed.provinces) {
            cities.addAll(province.cityList);
        }
        return cities;
    }

    /** The city of this name; "沈阳" and "沈阳市" name the same city. */
    private City cityNamed(String name) {
        for (City city : cities()) {
            if (name != null && !name.isEmpty() && (city.cityName.equals(name) || city.cityName.equals(name + "市"))) {
                return city;
            }
        }
        return null;
    }

    City city(int id) {
        for (City city : cities()) {
            if (city.cityId == id) {
                return city;
            }
        }
        return null;
    }

    Area area(int cityId, int areaId) {
        for (Area area : city(cityId).areas) {
            if (area.areaId == areaId) {
                return area;
            }
        }
        return null;
    }

    Company company(int id) {
        for (Company company : seed.companies) {
            if (company.companyId == id) {
                return company;
            }
        }
        return null;
    }

    Position position(int id) {
        for (Position position : seed.positions) {
            if (position.positionId == id) {
                return position;
            }
        }
        return null;
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static boolean contains(String s, String text) {
        return SsmWebServer.empty(text) || s.contains(text);
    }

    /** Whether a filter param holds this id: an empty param holds every id; "1,2" holds 1 and 2. */
    private static boolean holds(String param, int id) {
        return SsmWebServer.empty(param) || Arrays.asList(param.split(",")).contains(String.valueOf(id));
    }

    private boolean companyMatches(Company c, Map<String, String> p) {
        return holds(p.get("cityId"), c.cityId) && holds(p.get("industryId"), c.industryId)
                && holds(p.get("natureId"), c.natureId) && holds(p.get("scaleId"), c.scaleId);
    }

    private List<Object> companies(Map<String, String> p, Predicate<Company> test) {
        List<Object> found = new ArrayList<>();
        for (Company company : seed.companies) {
            if (companyMatches(company, p) && holds(p.get("areaId"), company.areaId) && test.test(company)) {
                found.add(companyItem(company));
            }
        }
        return found;
    }

    private List<Object> positions(Map<String, String> p, Predicate<Position> test) {
        List<Object> found = new ArrayList<>();
        for (Position position : seed.positions) {
            if (companyMatches(company(position.companyId), p) && holds(p.get("areaId"), position.areaId) && test.test(position)) {
                found.add(positionItem(position));
            }
        }
        return found;
    }

    /** The page that pageNo and pageSize ask for; all when no size is given. */
    static List<Object> page(List<Object> all, Map<String, String> p) {
        int size = number(p.get("pageSize")), no = Math.max(number(p.get("pageNo")), 1);
        return size <= 0 ? all : first(all.subList(Math.min((no - 1) * size, all.size()), all.size()), size);
    }

    private static List<Object> first(List<Object> all, int n) {
        return new ArrayList<>(all.subList(0, Math.min(n, all.size())));
    }

    private static Map<String, Object> infos(List<Object> infos, int total) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (total >= 0) {
            data.put("total", total);
        }
        data.put("infos", infos);
        return data;
    }

    private String dict(List<Dict> dicts, int id) {
        for (Dict dict : dicts) {
            if (dict.id == id) {
                return dict.content;
            }
        }
        return "";
    }

    private String industry(int id) {
        for (Industry industry : seed.industries) {
            for (Dict child : industry.sysIndustryList) {
                if (child.id == id) {
                    return child.text;
                }
            }
        }
        return "";
    }

    Map<String, Object> companyItem(Company c) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("companyId", c.companyId);
        item.put("companyName", c.companyName);
        item.put("companyNature", dict(seed.natures, c.natureId));
        item.put("companyScale", dict(seed.scales, c.scaleId));
        item.put("companyIndustry", industry(c.industryId));
        item.put("companyUrl", c.companyUrl);
        List<Object> names = new ArrayList<>();
        for (Position position : seed.positions) {
            if (position.companyId == c.companyId) {
                Map<String, Object> name = new LinkedHashMap<>();
                name.put("name", position.positionName);
                name.put("positionId", position.positionId);
                names.add(name);
            }
        }
        item.put("positionNum", names.size());
        item.put("qcPositionList", names);
        return item;
    }

    Map<String, Object> positionItem(Position o) {
        Company company = company(o.companyId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("positionId", o.positionId);
        item.put("positionName", o.positionName);
        item.put("wagesMin", o.wagesMin);
        item.put("wagesMax", o.wagesMax);
        item.put("areaName", area(company.cityId, o.areaId).name);
        item.put("positionNature", o.positionNature == 1 ? "全职" : "实习");
        item.put("education", o.education);
        item.put("companyName", company.companyName);
        item.put("refreshTime", o.refreshTime);
        item.put("companylogo", company.companyUrl);
        return item;
    }
}
