/*
 * Gathers app-wide values in one non-instantiable holder: a character set name, endpoint URLs
 * built by prefixing each server path with one private base address, plain key strings, and a set
 * of mutable static fields and maps used as shared state. The final Strings are fixed once the
 * class is initialized. The non-final fields and the maps are process-wide and keep whatever the
 * last writer stored, so any reader depends on the order in which other code sets them.
 */
package com.example.yckj_android.entity;

import java.util.HashMap;
import java.util.Map;

public final class Constants {

    /**
     * Private and empty so the class can never be instantiated and serves only as a static holder.
     */
    private Constants() {
    }

    /**
     * Lowercase as written; a Java charset lookup ignores case, so this name still resolves to
     * UTF-8.
     */
    public static final String CHAR_SET = "utf-8";

    /**
     * Every endpoint below is this base plus a path; because this field and each endpoint are
     * compile-time constant expressions, the joined strings are inlined into calling classes, so
     * changing the base means recompiling those callers too.
     */
    private static final String HEADER = "https://home.example/ssm-web";

    /**
     * Public and not final, so any code can reassign it at runtime and later readers see the new
     * value; it ends with an empty title query parameter, so a caller appends the title text,
     * which needs URL encoding if it holds reserved characters.
     */
    public static String BaseUrl = "https://recruit.example/#/built-in?title=";

    /**
     * PWDLOGIN and LOGIN point to different index actions, loginByPassWord and loginByCode, so a
     * caller picks the login flow by choosing the constant.
     */
    public final static String PWDLOGIN = HEADER + "/index/loginByPassWord.json";

    public final static String LOGIN = HEADER + "/index/loginByCode.json";

    public final static String GETCODE = HEADER + "/index/getCode.json";

    public final static String GETHOME = HEADER + "/apphome/getHome.json";

    /**
     * Expands to the same URL as updateUserpassword further down, so both names reach one
     * endpoint.
     */
    public final static String UPDATEPWD = HEADER + "/my/updateUserpassword.json";

    public static final String getAllPosition = HEADER + "/apphome/getAllPosition.json";
    public static final String CITYLIST = HEADER + "/sys/getProvinceCity.json";
    public static final String CITYBYLIKELIST = HEADER + "/sys/getCityByLike.json";
    public static final String CITYNAME = HEADER + "/sys/getCityIdByCityName.json";
    public static final String searchCompanyByLike = HEADER + "/apphome/searchCompanyByLike.json";
    public static final String getSysEducation = HEADER + "/sys/getSysEducation.json";
    public static final String getSysPosition = HEADER + "/sys/getSysPosition.json";
    public static final String getLectureList = HEADER + "/lecturePhone/getLectureList.json";
    public static final String getLectureDetail = HEADER + "/lecturePhone/getLectureDetail.json";
    public static final String concernLecture = HEADER + "/lecturePhone/concernLecture.json";
    public static final String myLectureList = HEADER + "/lecturePhone/myLectureList.json";

    public static final String getLectureSchool = HEADER + "/sys/getLectureSchool.json";
    public static final String getLectureCompanyList = HEADER + "/lecturePhone/getLectureCompanyList.json";
    public static final String searchPositionByLike = HEADER + "/apphome/searchPositionByLike.json";


    /**
     * A plain key string, not a URL, even though it sits among the endpoints.
     */
    public static final String SHARED_KEY_ACCOUNT = "AccountInfo";

    public static final String getAreaByCitId = HEADER + "/sys/getAreaByCitId.json";

    public static final String selectPositionByCid = HEADER + "/apphome/selectPositionByCid.json";

    public static final String getPositionDetailsByid = HEADER + "/apphome/getPositionDetailsByid.json";
    public static final String getSysScale = HEADER + "/sys/getSysScale.json";
    public static final String getSysNature = HEADER + "/sys/getSysNature.json";
    public static final String getSysSkill = HEADER + "/sys/getSysSkill.json";
    public static final String getSysPositionLike = HEADER + "/sys/getSysPositionLike.json";
    public static final String getSysIndustryForTwo = HEADER + "/sys/getSysIndustryForTwo.json";
    public static final String deliveryResume = HEADER + "/apphome/deliveryResume.json";
    public static final String collectionCompanyList = HEADER + "/my/collectionCompanyList.json";
    public static final String cancelcollectionCompany = HEADER + "/my/cancelcollectionCompany.json";
    public static final String collectionCompany = HEADER + "/my/collectionCompany.json";
    public static final String collectionPosition = HEADER + "/my/collectionPosition.json";
    public static final String cancelCollectionPosition = HEADER + "/my/cancelCollectionPosition.json";
    public static final String collectionPositionList = HEADER + "/my/collectionPositionList.json";
    public static final String getBasicinformation = HEADER + "/my/getBasicinformation.json";
    public static final String updateBasicinformation = HEADER + "/my/updateBasicinformation.json";
    public static final String getResume = HEADER + "/my/getResume.json";
    public static final String updateResume = HEADER + "/my/updateResume.json";
    public static final String insertFeedback = HEADER + "/my/insertFeedback.json";
    public static final String getUploadCredential = HEADER + "/sys/getUploadCredential.json";
    public static final String getInterviewInvitation = HEADER + "/my/getInterviewInvitation.json";
    public static final String handleInterviewInvitation = HEADER + "/my/handleInterviewInvitation.json";
    public static final String selectInterviewInvitation = HEADER + "/my/selectInterviewInvitation.json";
    public static final String selectMyInformation = HEADER + "/my/selectMyInformation.json";
    public static final String selectQcInterviewList = HEADER + "/my/selectQcInterviewList.json";
    public static final String updateUserpassword = HEADER + "/my/updateUserpassword.json";
    public static final String updateUserTel = HEADER + "/my/updateUserTel.json";
    public static final String updateUserEmail = HEADER + "/my/updateUserEmail.json";
    public static final String forgetPassWord = HEADER + "/index/forgetPassWord.json";
    public static final String getEmailCode = HEADER + "/my/getEmailCode.json";
    public static final String selectForHome = HEADER + "/apphome/selectForHome.json";
    public static final String getHeatTopicList = HEADER + "/heatTopic/getHeatTopicList.json";
    public static final String topicDetail = HEADER + "/heatTopic/topicDetail.json";
    public static final String getMyPublishTopicList = HEADER + "/heatTopic/getMyPublishTopicList.json";
    public static final String deleteMyTopic = HEADER + "/heatTopic/deleteMyTopic.json";
    public static final String getStrategyList = HEADER + "/heatTopic/getStrategyList.json";
    public static final String strategyDetail = HEADER + "/heatTopic/strategyDetail.json";
    public static final String strategyDetailByTitle = HEADER + "/share/strategyDetailByTitle.json";
    public static final String updateThumbsUp = HEADER + "/heatTopic/updateThumbsUp.json";
    public static final String collectionTopic = HEADER + "/heatTopic/collectionTopic.json";
    public static final String releaseTopic = HEADER + "/heatTopic/releaseTopic.json";
    public static final String commentDetail = HEADER + "/heatTopic/commentDetail.json";
    public static final String insertComment = HEADER + "/heatTopic/insertComment.json";

    public static final String getTopicReadState = HEADER + "/heatTopic/getTopicReadState.json";
    public static final String updateReplyState = HEADER + "/heatTopic/updateReplyState.json";
    /**
     * These three strings start empty and the int below starts at 0; all are writable from
     * anywhere, so a reader sees whatever was last assigned.
     */
    public static String isCollrction = "";
    public static String isStrate = "";
    public static String isTopic = "";
    public static int strateIsThumbs;
    public static final String getMyColTopicList = HEADER + "/heatTopic/getMyColTopicList.json";
    public static final String getMyReplyList = HEADER + "/heatTopic/getMyReplyList.json";
    /**
     * A compile-time int constant, so its value is inlined into every reading class and changing
     * it means recompiling them.
     */
    public static final int pushNum = 1002456;
    public static final String USERBEAN = "userBean";
    /**
     * A default city name that any code can replace at runtime, because the field is not final.
     */
    public static String city = "沈阳市";
    /**
     * Has no initializer, so it stays null until some code assigns it, and readers must handle
     * null.
     */
    public static String Havepoint;
    /**
     * Four groups of three boxed counters, each starting at 0; as Integer fields they can also be
     * set to null, and unboxing a null into an int throws NullPointerException.
     */
    public static Integer cityPosition = 0;
    public static Integer scalePosition = 0;
    public static Integer naturePosition = 0;
    public static Integer cityPosition1 = 0;
    public static Integer scalePosition1 = 0;
    public static Integer naturePosition1 = 0;
    public static Integer cityPosition2 = 0;
    public static Integer scalePosition2 = 0;
    public static Integer naturePosition2 = 0;
    public static Integer cityPosition3 = 0;
    public static Integer scalePosition3 = 0;
    public static Integer naturePosition3 = 0;
    /**
     * All eight maps are created empty when the class loads and are shared by every caller for the
     * life of the process; entries stay until removed, and a missing key returns null, so Boolean
     * lookups in the isChecked maps need a null check before unboxing.
     */
    public static Map<String, String> map = new HashMap<>();
    public static Map<String, String> mapTopic = new HashMap<>();
    public static Map<String, String> mapPL = new HashMap<>();
    public static Map<String, String> mapPL2 = new HashMap<>();
    public static Map<String, Boolean> isChecked = new HashMap<>();
    public static Map<String, Boolean> isChecked1 = new HashMap<>();
    public static Map<String, Boolean> isChecked2 = new HashMap<>();
    public static Map<String, Boolean> isChecked3 = new HashMap<>();

    /**
     * Starts at -1, which no zero-based list index can equal, so comparing against -1 separates
     * the initial state from any stored position.
     */
    public static int selePosition = -1;


}
