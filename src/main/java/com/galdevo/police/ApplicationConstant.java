/*
 * Holds global static settings: an image name, a package id, a share image link built from that
 * name, error texts, the camera frustum size, and an Activity reference that is set through
 * setActivity and read through getActivity.
 */
package com.galdevo.police;

import android.app.Activity;

public class ApplicationConstant {


    public static String gameImageName = "Bike.png";
    public static String packageName = "com.fundoo.bikestuntgame1";
    /**
     * The link is joined together once, when the class loads, so changing gameImageName later does
     * not update it.
     */
    public static String FBImage = "http://forum.example/ourforum/images/"
            + gameImageName;
    public static String ERROR_STRING = "Some error has occured";
    public static String NetworkError = "Network Not Available";
    public static float frustrumwidth = 680;
    public static float frustrumheight = 1024;
    public static Activity activity;

    public ApplicationConstant() {
        super();
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity activity2) {
        activity = activity2;
    }


}
