package com.elmemex.base.bean;

/** The account service's login answer (stored raw as "userbean"): msg is "OK" on success. */
public class UserBean {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /** The member plan; 13 is the permanent one. */
        private int vip;
        /** "yyyy-MM-dd HH:mm:ss"; null or empty when the user never was a member. */
        private String vipexpiretime;

        public int getId() {
            return id;
        }

        public int getVip() {
            return vip;
        }

        public String getVipexpiretime() {
            return vipexpiretime;
        }
    }
}
