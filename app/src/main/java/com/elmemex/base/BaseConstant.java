package com.elmemex.base;

public class BaseConstant {
    /** The home functions ask for a signed-in account first. */
    public static boolean functionNeedLogin = true;
}
