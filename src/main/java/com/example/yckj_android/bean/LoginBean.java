/*
 * Holds the reply to a login request: a numeric result code, an error message, and a nested
 * DataBean with the user record and token. Both classes are plain mutable holders whose setters
 * store values unchanged and whose getters return them as stored. Both implement Serializable, so
 * instances can be written out and read back by Java serialization.
 */
package com.example.yckj_android.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {


    /**
     * Fixed explicitly so serialized LoginBean instances stay readable after the class is
     * recompiled; changing this value makes earlier serialized forms fail to load with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8469922958028218873L;
    private String errorMessage;
    /**
     * Primitive, so it reads 0 when never set, and callers cannot tell a missing code from a code
     * of 0.
     */
    private int resultCode;
    /**
     * Null until setData is called; getData does no check, so callers reading nested fields such
     * as the token must guard against null first.
     */
    private DataBean data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares no serialVersionUID, so the runtime derives one from the class shape; adding,
     * removing or retyping a field changes that ID and breaks reading DataBean objects serialized
     * before the change, even though the outer LoginBean keeps its fixed ID.
     */
    public static class DataBean implements Serializable {

        private int userId;
        private String userTel;
        private String userPassword;
        /**
         * This and the other Object-typed fields accept any value their setter is given and return
         * it uncast; they are null until set, so readers must check for null and for the runtime
         * type before casting.
         */
        private Object userName;
        private Object userCardid;
        private Object userUrl;
        private Object userSchool;
        private Object userMajor;
        private Object userEducation;
        private Object userSex;
        private Object userBirthday;
        private Object userEmail;
        private Object createTime;
        private Object userSessionid;
        private Object registrationId;
        private Object loginTime;
        /**
         * Stored and returned exactly as set with no validation, so an empty or null token passes
         * through unchanged.
         */
        private String token;
        /**
         * Like userId, a primitive that reads 0 when never assigned.
         */
        private int age;
        private Object schoolName;
        private Object educationName;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getUserPassword() {
            return userPassword;
        }

        public void setUserPassword(String userPassword) {
            this.userPassword = userPassword;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getUserCardid() {
            return userCardid;
        }

        public void setUserCardid(Object userCardid) {
            this.userCardid = userCardid;
        }

        public Object getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(Object userUrl) {
            this.userUrl = userUrl;
        }

        public Object getUserSchool() {
            return userSchool;
        }

        public void setUserSchool(Object userSchool) {
            this.userSchool = userSchool;
        }

        public Object getUserMajor() {
            return userMajor;
        }

        public void setUserMajor(Object userMajor) {
            this.userMajor = userMajor;
        }

        public Object getUserEducation() {
            return userEducation;
        }

        public void setUserEducation(Object userEducation) {
            this.userEducation = userEducation;
        }

        public Object getUserSex() {
            return userSex;
        }

        public void setUserSex(Object userSex) {
            this.userSex = userSex;
        }

        public Object getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(Object userBirthday) {
            this.userBirthday = userBirthday;
        }

        public Object getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(Object userEmail) {
            this.userEmail = userEmail;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUserSessionid() {
            return userSessionid;
        }

        public void setUserSessionid(Object userSessionid) {
            this.userSessionid = userSessionid;
        }

        public Object getRegistrationId() {
            return registrationId;
        }

        public void setRegistrationId(Object registrationId) {
            this.registrationId = registrationId;
        }

        public Object getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(Object loginTime) {
            this.loginTime = loginTime;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public Object getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(Object schoolName) {
            this.schoolName = schoolName;
        }

        public Object getEducationName() {
            return educationName;
        }

        public void setEducationName(Object educationName) {
            this.educationName = educationName;
        }
    }
}
